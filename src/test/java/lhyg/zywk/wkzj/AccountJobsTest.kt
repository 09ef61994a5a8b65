/*
 * Drives the real activities through an AppDriver against a stub server, then checks what the
 * screen shows together with what the server state and local storage hold afterwards. Views are
 * found by resource id name or by visible text. Results that arrive asynchronously, such as IM
 * binding, downloads and saved files, are polled with until instead of asserted at once. SMS codes
 * are read back from the stub server, so no test depends on a fixed code.
 */
package lhyg.zywk.wkzj

import android.Manifest
import android.app.NotificationManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import app.version.UpgradeDialog
import lhyg.zywk.wkzj.login.PhoneLoginActivity
import lhyg.zywk.wkzj.storage.MMkvHelper
import lhyg.zywk.wkzj.ui.CommonWebActivity
import lhyg.zywk.wkzj.ui.MainActivity
import lhyg.zywk.wkzj.ui.StartActivity
import lhyg.zywk.wkzj.ui.store.StoreMainActivity
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.widget.dg.CommonTipDialog
import lhyg.zywk.wkzj.widget.dg.LhServiceDialog
import lhyg.zywk.wkzj.widget.dg.LhStoreContactDialog
import lhyg.zywk.wkzj.widget.dg.XyTipDialog
import lhyg.zywk.wkzj.widget.openview.LSwitch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Login, agreement pages, role switch, logout, account cancel, update, settings, service QR, invite code. */
class AccountJobsTest : AppTest() {

    /** The worker home as a logged-in worker sees it, the update put off ("以后再说"), on the Me tab. */
    private fun workerMe() {
        loginAs(WORKER)
        d.start(MainActivity::class.java)
        // Whether the update dialog shows depends on the server config and the stored version
        // code, so it is dismissed only when present.
        if (d.dialog() is UpgradeDialog) d.tap("primaryButton")
        d.tapText("我的")
    }

    /**
     * Looks the id up in the server state, so tests compare the app's stored ids with what the
     * server assigned.
     */
    private fun userId(phone: String) = server.state().userByPhone(phone).id

    private fun webView(): WebView {
        // A depth-first search that returns the first WebView found. The !! makes a missing
        // WebView fail the test at once.
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(d.top()!!.window.decorView)!!
    }

    /**
     * lastLoadedUrl also records javascript: URLs, which is how the agreement test sees the app's
     * reply to the page.
     */
    private fun loadedUrl(): String? = shadowOf(webView()).lastLoadedUrl

    @Test
    fun smsLoginWithInviteCodeOpensWorkerHome() {
        d.start(PhoneLoginActivity::class.java)
        d.type("phoneInput", NEW_WORKER)
        d.tap("tipText")
        d.type("codeInput", server.smsCode(NEW_WORKER)!!)
        d.type("inviteCodeInput", "8888")
        // Without this tap the password login shows the agreement dialog first, as
        // passwordLoginAsksForTheAgreementFirst shows.
        d.tap("passwordToggle")
        d.tap("submitButton")
        assertTrue(d.screen(), d.top() is MainActivity)
        // The login screen finishes itself instead of staying under the home.
        assertTrue(d.activities().none { it is PhoneLoginActivity })
        assertEquals(NEW_WORKER, CommonUtils.getLoginPhone())
        assertEquals(userId(NEW_WORKER), CommonUtils.getUserId())
        // The server maps each issued token to a user id, so this proves the stored token was
        // issued for this user.
        assertEquals(userId(NEW_WORKER), server.state().tokens[CommonUtils.getToken()])
        assertEquals("8888", server.state().userByPhone(NEW_WORKER).inviteCode)
        // isShowQr: the customer-service QR for the invite code opens over the home
        assertTrue(ShadowDialog.getShownDialogs().any { it is LhStoreContactDialog && it.isShowing })
        // IM binding completes asynchronously, so it is polled.
        d.until(what = "IM bound") { server.im().isBound(userId(NEW_WORKER)) }
    }

    @Test
    fun loginRejectsBadInput() {
        d.start(PhoneLoginActivity::class.java)
        d.tap("tipText")
        assertEquals("请输入手机号码", d.lastToast())
        d.type("phoneInput", "1380000")
        d.tap("tipText")
        assertEquals("请输入正确的手机号码", d.lastToast())
        // The short number is refused locally, so the server never issued a code for it.
        assertNull(server.smsCode("1380000"))
        d.type("phoneInput", WORKER)
        d.tap("tipText")
        // Picks a code that surely differs from the real one: if the server issued 000000, 111111
        // is typed.
        d.type("codeInput", if (server.smsCode(WORKER) == "000000") "111111" else "000000")
        d.tap("passwordToggle")
        d.tap("submitButton")
        assertEquals("验证码错误", d.lastToast())
        // an invite code that the server does not know stops the login with its message
        d.type("codeInput", server.smsCode(WORKER)!!)
        d.type("inviteCodeInput", "NOPE")
        d.tap("submitButton")
        // An unknown invite code comes back as a dialog here, not a toast.
        assertTrue(d.dialog() is CommonTipDialog)
        assertTrue(d.texts().contains("邀请码不存在"))
        d.tapText("我知道了")
        // password mode: an empty password is refused before any request
        d.tap("subtitleText")
        d.type("nameInput", WORKER)
        d.tap("submitButton")
        assertEquals("请输入登录密码", d.lastToast())
        assertTrue(d.top() is PhoneLoginActivity)
        assertFalse(CommonUtils.isLogin())
    }

    @Test
    fun passwordLoginAsksForTheAgreementFirst() {
        d.start(PhoneLoginActivity::class.java)
        d.tap("subtitleText")
        assertFalse(d.views("phoneInput").any())
        d.type("nameInput", WORKER)
        d.type("passwordInput", "123456")
        d.tap("submitButton")
        assertTrue(d.dialog() is XyTipDialog)
        d.tap("firstText")
        assertTrue(d.screen(), d.top() is MainActivity)
        // This is the same id that the logout test polls for IM binding.
        assertEquals(10001L, CommonUtils.getUserId())
        // 0 is the worker role, and switchingRoleOpensTheOtherHome reads 1 after choosing the
        // store.
        assertEquals(0, CommonUtils.issStoreRole())
    }

    @Test
    fun agreementLinksOpenThePages() {
        d.start(StartActivity::class.java)
        val links = (d.view("noteView") as TextView).text as Spanned
        // Sorted by start offset, so index 0 is the first link in the text and index 1 the second.
        val spans = links.getSpans(0, links.length, ClickableSpan::class.java).sortedBy { links.getSpanStart(it) }
        spans[0].onClick(d.view("noteView"))
        d.settle()
        assertTrue(d.top() is CommonWebActivity)
        assertTrue(d.screen(), d.texts().contains("协议"))
        assertEquals("https://docs.example/xy/user_agreement.html", loadedUrl())
        // Returns to the start screen so its note view is showing again for the second link.
        d.back()
        spans[1].onClick(d.view("noteView"))
        d.settle()
        assertEquals("https://docs.example/xy/privacy_policy.html", loadedUrl())
        // The page asks for a photo and is handed the picked file's path.
        val native = shadowOf(webView()).getJavascriptInterface("native")
        // Called through reflection, as the page's JavaScript would call it. isAccessible lets the
        // call go through even when the method is not reachable from Kotlin.
        native.javaClass.getMethod("getImg").apply { isAccessible = true }.invoke(native)
        d.pick()
        // The picked path comes back as a javascript: URL that calls nativeThen with JSON whose
        // data holds the file.
        assertTrue(loadedUrl(), loadedUrl()!!.startsWith("javascript:nativeThen({\"data\":\"") && loadedUrl()!!.contains("picked.png"))
    }

    @Test
    fun switchingRoleOpensTheOtherHome() {
        workerMe()
        d.tap("shape_button_third")
        d.tap("selStore")
        assertTrue(d.screen(), d.top() is StoreMainActivity)
        // The worker home is finished, not kept underneath.
        assertTrue(d.activities().none { it is MainActivity })
        assertEquals(1, CommonUtils.issStoreRole())
        d.tapText("我的")
        d.tap("login_button")
        d.tap("selStore") // the current role: just closes
        assertTrue(d.top() is StoreMainActivity)
        d.tap("login_button")
        d.tap("selUser")
        assertTrue(d.screen(), d.top() is MainActivity)
        // The stack holds only the worker home, so the store home was finished as well.
        assertEquals(listOf(MainActivity::class.java), d.activities().map { it.javaClass })
        assertEquals(0, CommonUtils.issStoreRole())
    }

    @Test
    fun logoutClearsTheLoginAndStopsIm() {
        d.start(PhoneLoginActivity::class.java)
        d.tap("subtitleText")
        d.type("nameInput", WORKER)
        d.type("passwordInput", "123456")
        d.tap("passwordToggle")
        d.tap("submitButton")
        if (d.dialog() is UpgradeDialog) d.tap("primaryButton")
        d.tapText("我的")
        d.until(what = "IM bound") { server.im().isBound(10001) }
        d.tap("image_icon2")
        d.tap("secondItemText")
        assertTrue(d.texts().contains("退出登录账号：$WORKER?"))
        d.tapText("确定")
        assertTrue(d.screen(), d.top() is PhoneLoginActivity)
        assertEquals(listOf(PhoneLoginActivity::class.java), d.activities().map { it.javaClass })
        assertFalse(CommonUtils.isLogin())
        assertEquals("", CommonUtils.getToken())
        // Dropping the token and closing IM happen after the screen changes, so they are polled.
        d.until(what = "token dropped and IM closed") { server.state().tokens.isEmpty() && !server.im().isBound(10001) }
    }

    @Test
    fun cancellingTheAccountNeedsTheSmsCode() {
        workerMe()
        d.tap("image_icon2")
        d.tap("thirdItemText")
        // The phone is shown with its middle four digits masked.
        assertTrue(d.texts().any { it.startsWith("确认注销账号：138****0001") })
        d.tap("title_text_dg_cancel_user")
        d.tap("label_two")
        assertEquals("请填写验证码", d.lastToast())
        // Types 000000 unless that is the real code, in which case it types 111111.
        d.type("reason_input", "000000".takeIf { it != server.smsCode(WORKER) } ?: "111111")
        d.tap("label_two")
        assertEquals("验证码错误", d.lastToast())
        // A wrong code keeps the login.
        assertTrue(CommonUtils.isLogin())
        d.tap("thirdItemText")
        d.tap("title_text_dg_cancel_user")
        d.type("reason_input", server.smsCode(WORKER)!!)
        d.tap("label_two")
        assertEquals("注销成功", d.lastToast())
        assertTrue(d.top() is PhoneLoginActivity)
        assertFalse(CommonUtils.isLogin())
        // The account is removed on the server too.
        assertNull(server.state().userByPhone(WORKER))
    }

    @Test
    fun updateDownloadsTheApkAndAsksToInstall() {
        loginAs(WORKER)
        shadowOf(d.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        d.start(MainActivity::class.java)
        assertTrue(d.dialog() is UpgradeDialog)
        // Newlines are flattened so that multi-line texts compare as a single line.
        assertEquals(listOf("v1.0.7", "1. 优化接单流程 2. 修复已知问题", "关闭", "以后再说", "立即更新"), d.texts().map { it.replace('\n', ' ') })
        d.tap("upgradeIcon")
        // The installer is outside the app, so the install shows up as an external intent with the
        // APK MIME type.
        d.until(what = "install request") { d.external.any { it.type == "application/vnd.android.package-archive" } }
        val install = d.external.last()
        assertEquals(Intent.ACTION_VIEW, install.action)
        // An APK is a ZIP archive, and a ZIP archive starts with the bytes PK.
        assertTrue(File(d.app.getExternalFilesDir(null), "tjz_user.apk").readText().startsWith("PK"))
        assertTrue(d.dialog() !is UpgradeDialog)
    }

    @Test
    fun laterHidesTheUpdateUntilANewerOneAndForcedCannotBeSkipped() {
        loginAs(WORKER)
        d.start(MainActivity::class.java)
        d.tap("primaryButton")
        // Putting the update off stores the offered version code 7, and the same version is then
        // not offered again.
        assertEquals(7, MMkvHelper.getMKDataInt("versionCode", 0))
        d.close()
        // A fresh driver over the same server acts as a restart, while the stored versionCode
        // survives.
        d = AppDriver(server)
        d.start(MainActivity::class.java)
        assertTrue(d.dialog() !is UpgradeDialog)
        // Changes the server config in place, so the manual check below is offered version 8 as a
        // forced update.
        server.state().config.getAsJsonObject("version").apply {
            addProperty("numVersion", 8); addProperty("version", "1.0.8"); addProperty("forceUpdate", 1)
        }
        d.tapText("我的")
        d.tap("image_icon2")
        d.tap("firstItemText")
        d.tap("text_author")
        assertTrue(d.dialog() is UpgradeDialog)
        // The forced dialog has no close or later buttons, so it shows three texts against five in
        // the earlier update test.
        assertEquals(listOf("v1.0.8", "1. 优化接单流程 2. 修复已知问题", "立即更新"), d.texts().map { it.replace('\n', ' ') })
        d.back()
        assertTrue(d.dialog() is UpgradeDialog)
    }

    @Test
    fun noNewerVersionSaysSo() {
        // Sets the offered version below the 7 used elsewhere, so neither the launch nor the
        // manual check finds an update.
        server.state().config.getAsJsonObject("version").addProperty("numVersion", 6)
        loginAs(WORKER)
        d.start(MainActivity::class.java)
        assertNull(d.dialog())
        d.tapText("我的")
        d.tap("image_icon2")
        d.tap("firstItemText")
        d.tap("text_author")
        assertEquals("已是最新版本", d.lastToast())
        assertNull(d.dialog())
    }

    @Test
    fun settingsSwitchesKeepTheirState() {
        workerMe()
        d.tap("image_icon2")
        assertTrue((d.view("firstSwitch") as LSwitch).isChecked())
        assertTrue((d.view("secondSwitch") as LSwitch).isChecked())
        d.tap("secondSwitch")
        // The default 1 would fail the assertion, so reading 0 proves the switch wrote the value.
        assertEquals(0, MMkvHelper.getMKDataInt("is_push", 1))
        // the first switch opens the system settings; the screen follows the system state when shown again
        d.tap("firstSwitch")
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, d.external.last().action)
        // Notifications are turned off while the app is away in the settings screen. The switches
        // then read this system state when the screen is shown again.
        shadowOf(d.app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        d.back()
        d.tap("image_icon2")
        assertFalse((d.view("firstSwitch") as LSwitch).isChecked())
        assertFalse((d.view("secondSwitch") as LSwitch).isChecked())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun serviceQrShowsAndSaves() {
        workerMe()
        d.tap("text_label8")
        assertTrue(d.dialog() is LhServiceDialog && d.texts().contains("联系客服"))
        d.tap("actionButton")
        val camera = File(d.app.getExternalFilesDir(null), "DCIM/Camera")
        d.until(what = "QR saved") { camera.listFiles()?.any { it.length() > 0 } == true }
    }

    @Test
    fun inviteCodeBindsAndShowsTheContactQr() {
        workerMe()
        d.tap("shape_button_fourth")
        d.tap("label_two")
        assertEquals("请输入邀请码", d.lastToast())
        d.type("invite_code_edit", "NOPE")
        d.tap("label_two")
        // An unknown code is shown inline here, whereas at login it comes as a dialog.
        assertEquals("邀请码不存在", (d.view("date_text") as TextView).text.toString())
        d.type("invite_code_edit", "WKZJ01")
        d.tap("label_two")
        assertTrue(d.dialog() is LhStoreContactDialog)
        assertTrue(d.texts().contains("联系客服"))
        // The server records the bound invite code.
        assertEquals("WKZJ01", server.state().userByPhone(WORKER).inviteCode)
    }
}
