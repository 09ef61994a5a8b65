/*
 * Drives the message tab, order notices and order chat end to end against the stub server, whose
 * IM side pushes the other member's messages and read receipts. Each test goes through
 * openMessages, which logs in, optionally binds the IM client to the host the API reports, and
 * opens the message tab. The tests then act through the driver and check both the screen and the
 * stub server's state. Reads of that state that must see a consistent picture lock on it, since
 * the server updates it from its own threads. Picture tests build a real JPEG, compress it with
 * the app's engine and feed it back as the picker's result.
 */
package lhyg.zywk.wkzj

import android.app.Activity
import android.content.ClipboardManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.photoview.PhotoView
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.cim.CIMListenerManager
import lhyg.zywk.wkzj.cim.CIMPushManager
import lhyg.zywk.wkzj.ui.LgCommitDetailActivity
import lhyg.zywk.wkzj.ui.LhChatActivity
import lhyg.zywk.wkzj.ui.MainActivity
import lhyg.zywk.wkzj.ui.MsgFragment
import lhyg.zywk.wkzj.ui.SystemNotificationActivity
import lhyg.zywk.wkzj.ui.store.LgStoreDetailActivity
import lhyg.zywk.wkzj.ui.store.StoreMainActivity
import lhyg.zywk.wkzj.utils.CommonKey
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.widget.dg.PreviewPictureDialog
import lhyg.zywk.wkzj.widget.dg.SavePictureDialog
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.Random
import javax.imageio.ImageIO

/**
 * Message sessions, notices, order chat, and previewing and saving a picture, with the IM client
 * (cim) carrying the other side's messages. Seed: order chat 5001 between worker 10001 and store 20001.
 * Real image decoding for the picture jobs.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatJobsTest : AppTest() {

    @Test
    fun sessionsFollowImPushesAreMarkedReadAndDeleted() {
        openMessages(WORKER, 10001)
        // counts() reads the unread numbers of the session rows in screen order, so the third row
        // is the order chat with the store.
        assertEquals(listOf("1", "2", "1"), counts())
        // The stub server pushes this through the bound IM connection, so the row updates without
        // any reload of the list.
        server.sendMessage(20001, "5001", "新消息来了")
        d.until(what = "pushed row") { "新消息来了" in d.texts() }
        assertEquals(listOf("1", "2", "2"), counts())
        // The unread badge belongs to the home's tab bar rather than the fragment, so it is looked
        // up from the root view.
        val badge = d.view("label_three").rootView.findViewById<TextView>(d.idOf("badge_text"))
        assertEquals("4", badge.text.toString())

        // The clear icon asks for confirmation first; the counts only go away after 确定.
        d.tap("empty_icon")
        assertTrue(d.screen(), "将所有消息标记为已读？" in d.texts())
        d.tapText("确定")
        d.until(what = "counts cleared") { counts().isEmpty() }
        assertFalse(badge.isShown)
        // The server thread writes this state, so both checks run under its lock to see one
        // snapshot.
        synchronized(server.state()) {
            assertTrue(server.state().msgs.all { it.readed == 1 })
            assertTrue(server.state().notices.filter { it.userId == 10001L }.all { it.read })
        }

        // Index 3 is the order chat's delete button; the server only hides the session for this
        // user instead of dropping it.
        d.tap("tv_delete", 3)
        d.until(what = "chat row gone") { "视频剪辑/口播剪辑" !in d.texts() }
        assertTrue(10001L in server.state().sessions["5001"]!!.hiddenFor)
        // Each delete shifts the remaining rows up, so index 0 is tapped three times to empty the
        // list.
        repeat(3) { d.tap("tv_delete", 0) }
        // Leaving the tab and coming back reloads the list, which proves the deletions held on the
        // server.
        d.tapText("首页")
        d.tapText("消息")
        d.until(what = "empty hint") { "你还没有和商家沟通的消息～" in d.texts() }
    }

    /** A message list that the system recreates leaves only the new one listening for pushes. */
    @Test
    fun recreatedSessionsListenOnce() {
        openMessages(WORKER, 10001)
        d.recreate()
        // The registry is a static list, so a fragment that did not unregister on destroy would
        // still be counted here.
        val listeners = ReflectionHelpers.getStaticField<List<*>>(CIMListenerManager::class.java, "listeners")
        assertEquals(1, listeners.count { it is MsgFragment })
    }

    @Test
    fun orderNoticesAreReadAndLeadToTheOrder() {
        openMessages(WORKER, 10001)
        d.tapText("订单消息")
        d.until(what = "notices") { "订单被驳回" in d.texts() }
        assertTrue(d.top() is SystemNotificationActivity)
        assertTrue("订单消息" in d.texts())
        assertTrue(d.screen(), "订单WK2024060014被驳回驳回原因：字体太小，请调整后重新提交" in d.texts())
        // The rejected notice has to be listed above the completed one.
        assertTrue(d.texts().indexOf("订单被驳回") < d.texts().indexOf("订单已完成"))
        // Showing the notice list marks the user's notices read on the server, which happens after
        // the rows appear, so this is polled.
        d.until(what = "notices read") { synchronized(server.state()) { server.state().notices(10001, 4).all { it.read } } }

        d.tapText("订单被驳回")
        d.until(what = "order detail") { d.top() is LgCommitDetailActivity }
        // The notice carries the order's job id, which the detail screen receives as its intent
        // extra.
        assertEquals("3014", d.top()!!.intent.getStringExtra(CommonKey.INTENT_JOB_ID))
    }

    @Test
    fun chatSendsTextGetsImMessagesAndReadReceipts() {
        openMessages(WORKER, 10001)
        d.tapText("视频剪辑/口播剪辑")
        d.until(what = "chat header") { "项目编号：WK2024060012" in d.texts() }
        assertEquals(listOf("视频剪辑/口播剪辑", "星光门店"), listOf(text("tvTypeName"), text("tvUserName")))
        // Opening the chat marked the store's unread message read on the server.
        d.until(what = "6003 read") { synchronized(server.state()) { server.state().msgs.first { it.id == "6003" }.readed == 1 } }

        d.tap("btn_send")
        // An empty input is refused locally: only a toast, and the seeded three messages stay
        // three.
        assertEquals("请输入发送的文字", d.lastToast())
        assertEquals(3, server.state().msgs.size)

        d.type("etText", "你好")
        d.tap("btn_send")
        d.until(what = "own message") { "你好" in d.texts() }
        // The own message shows 未读 until the store marks the session read.
        assertEquals("未读", statusOf("你好"))
        assertEquals("10001", server.state().msgs.last().senderId)

        // The store reads it, and then answers; both reach the chat through the IM server.
        asUser(20001, "/im/markMsgRead", mapOf("sessionId" to "5001"))
        d.until(what = "read receipt") { statusOf("你好") == "已读" }
        server.sendMessage(20001, "5001", "收到你的消息")
        d.until(what = "store answer") { "收到你的消息" in d.texts() }
        // Because the chat is open, the incoming answer is marked read on the server as well.
        d.until(what = "answer read") { server.state().msgs.last().readed == 1 }
    }

    @Test
    fun ownTextsAreCopiedAndAFreshOneRecalled() {
        openMessages(WORKER, 10001)
        d.tapText("视频剪辑/口播剪辑")
        d.type("etText", "发错了")
        d.tap("btn_send")
        d.until(what = "own message") { "发错了" in d.texts() }

        // Older than two minutes: a long press copies at once.
        longPress(d.viewWithText("收到，今天开始剪辑。"))
        assertEquals("收到，今天开始剪辑。", clipboard())
        longPress(d.viewWithText("发错了"))
        popupTap("复制")
        assertEquals("发错了", clipboard())
        longPress(d.viewWithText("发错了"))
        popupTap("撤回")
        d.until(what = "recalled") { "发错了" !in d.texts() }
        // Recall flags the server's message as cancelled rather than removing it, which is why it
        // is still the last one.
        assertTrue(server.state().msgs.last().cancelled)
    }

    @Test
    fun pictureIsCompressedUploadedSentPreviewedAndSaved() {
        // With im = false no IM connection exists, so later incoming messages arrive only through
        // polling.
        openMessages(STORE, 20001, store = true, im = false)
        d.tapText("视频剪辑/口播剪辑")
        val chat = d.top() as LhChatActivity
        d.view("image_view5").performClick()
        // Robolectric records the started picker instead of running it, so its intent can be
        // answered by hand below.
        val picker = shadowOf(chat).nextStartedActivityForResult
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", picker.intent.component!!.className)

        // The picker hands back the picked picture after compressing it with the app's compress engine.
        val picked = File(d.app.cacheDir, "picked.jpg")
        // An 800×800 image of random pixels from the fixed seed 1 gives the same input file on
        // every run.
        val img = BufferedImage(800, 800, BufferedImage.TYPE_INT_RGB)
        val r = Random(1)
        for (x in 0 until 800) for (y in 0 until 800) img.setRGB(x, y, r.nextInt())
        ImageIO.write(img, "jpg", picked)
        var compressed: String? = null
        SelectorProviders.getInstance().selectorConfig.compressFileEngine
            .onStartCompress(d.app, arrayListOf(Uri.fromFile(picked))) { _, out -> compressed = out ?: "" }
        d.until(what = "compressed") { compressed != null }
        val media = LocalMedia.generateLocalMedia(d.app, picked.path).apply { compressPath = compressed }
        // The picker's result is delivered to the chat as if the picker activity had returned it.
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))

        d.until(what = "picture message") { server.state().msgs.last().msgType == 2 && d.views("ivContent").isNotEmpty() }
        val url = server.state().msgs.last().content
        // Removing the base URL and the wkzj/ prefix from the message URL gives the upload key,
        // and its bytes must be the compressed file's, not the original's.
        val key = url.removePrefix(server.baseUrl() + "wkzj/")
        assertArrayEquals(File(compressed!!).readBytes(), server.state().uploads[key])

        // Without the IM connection the worker's answer comes with the 8-second poll.
        server.sendMessage(10001, "5001", "图片收到")
        // The driver's clock moves eight seconds forward so that the poll fires without a real
        // wait.
        d.advance(8000)
        d.until(what = "polled answer") { "图片收到" in d.texts() }

        d.tap("ivContent")
        assertTrue(d.dialog() is PreviewPictureDialog)
        // The preview dialog's view tree is flattened with all() to find its PhotoView.
        val photo = all(d.dialog()!!.window!!.decorView).first { it is PhotoView }
        d.until(what = "picture shown") { (photo as PhotoView).drawable != null }
        longPress(photo)
        assertTrue(d.dialog() is SavePictureDialog)
        d.tapText("保存图片")
        val dir = File(d.app.getExternalFilesDir(null), "DCIM/Camera")
        // The saved copy is recognised by having the compressed file's length.
        d.until(what = "saved picture") { dir.listFiles()?.any { it.length() == File(compressed!!).length() } == true }

        // A tap closes the preview; the order header leads the publisher to its own order.
        press(photo, 50)
        assertTrue(d.dialog() == null)
        // The logged-in store published this order, so the header opens the store's own order
        // detail.
        d.tap("layoutJobInfo")
        assertTrue(d.top() is LgStoreDetailActivity)
    }

    // ---- helpers ---------------------------------------------------------------------------------------

    /**
     * Logs in, connects the IM client with the host and port of /im/queryImserverList as the login screen
     * does after login, and opens the message tab of the home.
     */
    private fun openMessages(phone: String, uid: Long, store: Boolean = false, im: Boolean = true) {
        loginAs(phone, store = store)
        if (im) {
            val map = hashMapOf<String, Any>("type" to 1)
            val ua = CommonUtils.getUserAgent()
            // The request is signed over the map, the path and the user agent as the app signs it;
            // the first listed server is used.
            val host = ApiBase.getHttpService().queryImserverList(CommonUtils.signMD5(map, "/im/queryImserverList", ua), ua, map)
                .blockingFirst().data[0]
            CIMPushManager.connect(d.app, host.host, host.port)
            // The test waits until the stub IM server has bound this user id, or pushes sent next
            // could be lost.
            d.until(what = "IM bound") { server.im().isBound(uid) }
        }
        d.start(if (store) StoreMainActivity::class.java else MainActivity::class.java)
        // The worker home may open an upgrade offer first, which has to be dismissed before the
        // tab bar can be tapped.
        if (d.dialog() != null) d.tapText("以后再说") // the upgrade offer over the worker home
        d.tapText("消息")
        d.until(what = "sessions") { "视频剪辑/口播剪辑" in d.texts() }
    }

    /** The other member of the chat calls the server as its own client would, with its own login. */
    private fun asUser(uid: Long, path: String, body: Map<String, Any>) {
        // Registering this token maps it to uid on the stub server, so the call below is made as
        // that user.
        synchronized(server.state()) { server.state().tokens["other-$uid"] = uid }
        val ua = CommonUtils.getUserAgent()
        // baseUrl() ends in a slash, so the path's leading slash is cut: "/im/markMsgRead" becomes
        // "im/markMsgRead".
        val request = Request.Builder().url(server.baseUrl() + path.substring(1))
            .header("token", "other-$uid").header("userAgent", ua).header("sign", CommonUtils.signMD5(body, path, ua))
            .post(RequestBody.create(MediaType.get("application/json"), Gson().toJson(body))).build()
        // On failure the response body becomes the assertion message.
        OkHttpClient().newCall(request).execute().use { assertTrue(it.body()!!.string(), it.isSuccessful) }
    }

    private fun counts() = d.views("count_tv").map { (it as TextView).text.toString() }

    private fun text(id: String) = (d.view(id) as TextView).text.toString()

    /** The read status shown beside an own chat message. */
    private fun statusOf(message: String): String {
        var row: View = d.viewWithText(message)
        // Walks up from the text view until the ancestor holds a send status, which is the
        // message's row.
        while (row.findViewById<View>(d.idOf("tvSendStatus")) == null) row = row.parent as View
        return row.findViewById<TextView>(d.idOf("tvSendStatus")).text.toString()
    }

    private fun longPress(v: View) = press(v, 1000)

    /** Touches the middle of [v] for [ms]. */
    private fun press(v: View, ms: Long) {
        // Both events share the down time t; the up event is stamped t + ms.
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.width / 2f, v.height / 2f, 0))
        // Idling the main looper for ms lets the view's long-press timer fire between down and up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + ms, MotionEvent.ACTION_UP, v.width / 2f, v.height / 2f, 0))
        d.settle()
    }

    /** Taps the action [label] in the chat message's popup. */
    private fun popupTap(label: String) {
        // Robolectric's shadow application exposes the popup window shown last.
        val popup = shadowOf(d.app).latestPopupWindow
        assertTrue(popup.isShowing)
        all(popup.contentView).first { it is TextView && it.text == label }.performClick()
        d.settle()
        // Choosing an action must also dismiss the popup.
        assertFalse(popup.isShowing)
    }

    private fun clipboard() =
        (d.app.getSystemService(ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text.toString()

    /**
     * Collects v and all its descendants depth first, parents before children.
     */
    private fun all(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
}
