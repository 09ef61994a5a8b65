package lhyg.zywk.wkzj

import android.app.Activity
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.storage.MMkvHelper
import lhyg.zywk.wkzj.utils.CommonUtils
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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

    /**
     * Logs in with the password through the app's own API and stores the login as the login screen does
     * (AccountJobsTest tests the screen itself); with [store] the store role is chosen, as ChangeRoleActivity does.
     */
    protected fun loginAs(phone: String, password: String = "123456", store: Boolean = false) {
        val map = hashMapOf<String, Any>("loginType" to 2, "mobile" to phone, "pwd" to password)
        val ua = CommonUtils.getUserAgent()
        val bean = ApiBase.getHttpService().toLogin(CommonUtils.signMD5(map, "/user/login", ua), ua, map).blockingFirst().data
        CommonUtils.toSaveLoginData(bean, Robolectric.buildActivity(Activity::class.java).get())
        if (store) MMkvHelper.mkSaveDataInt("is_store_role", 1)
    }

    /** Picks a picture in the picker the app opened ([AppDriver.pick]) and waits for its upload. */
    protected fun pickPicture() {
        d.pick()
        d.until(what = "upload") { d.views("ivDelete").isNotEmpty() }
    }

    companion object {
        const val WORKER = "13800000001"
        const val NEW_WORKER = "13800000002"
        const val STORE = "13900000001"
    }
}
