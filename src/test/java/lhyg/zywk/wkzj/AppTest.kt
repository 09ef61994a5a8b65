package lhyg.zywk.wkzj

import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Each test gets a fresh replacement server and the app pointed at it, driven by an [AppDriver]. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected lateinit var server: StubServer
    protected lateinit var d: AppDriver

    @Before
    fun startServer() {
        server = StubServer.start()
        d = AppDriver(server)
    }

    @After
    fun stopServer() {
        d.close()
        server.stop()
    }
}
