package lhyg.zywk.wkzj

import android.app.Activity
import android.graphics.Bitmap
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.storage.MMkvHelper
import lhyg.zywk.wkzj.utils.CommonUtils
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import java.io.File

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
     * (jobs 3 and 4 test the screen itself); with [store] the store role is chosen, as ChangeRoleActivity does.
     */
    protected fun loginAs(phone: String, password: String = "123456", store: Boolean = false) {
        val map = hashMapOf<String, Any>("loginType" to 2, "mobile" to phone, "pwd" to password)
        val ua = CommonUtils.getUserAgent()
        val bean = ApiBase.getHttpService().toLogin(CommonUtils.signMD5(map, "/user/login", ua), ua, map).blockingFirst().data
        CommonUtils.toSaveLoginData(bean, Robolectric.buildActivity(Activity::class.java).get())
        if (store) MMkvHelper.mkSaveDataInt("is_store_role", 1)
    }

    /** Hands a picture back from the picker the app opened, as PictureSelector's activity result, and waits for its upload. */
    protected fun pickPicture() {
        d.until(what = "picker") { d.top()!!.javaClass.name.startsWith("com.luck.picture") }
        val f = File(d.app.cacheDir, "picked.png")
        f.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val media = LocalMedia.generateLocalMedia(d.app, f.path)
        d.top()!!.apply { setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media))); finish() }
        d.until(what = "upload") { d.views("ivDelete").isNotEmpty() }
    }

    companion object {
        const val WORKER = "13800000001"
        const val NEW_WORKER = "13800000002"
        const val STORE = "13900000001"
    }
}
