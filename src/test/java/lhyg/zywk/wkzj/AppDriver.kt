package lhyg.zywk.wkzj

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.tencent.mmkv.MMKV
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.cim.CIMPushManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import stubserver.StubServer
import java.io.File
import java.time.Duration

/**
 * Runs the app under Robolectric the way Android would: activities that the app starts are created on top
 * of a stack, finished ones are popped (their results handed back), and the main looper is run while the
 * app's network calls to the replacement server come back. Used by the tests and by [StartRun].
 */
class AppDriver(val server: StubServer) {
    val app = RuntimeEnvironment.getApplication()!!
    private val stack = ArrayList<Pair<ActivityController<out Activity>, Int>>()
    private val callers = HashMap<Activity, Pair<Activity, Intent>>()
    /** Intents the app sent outside itself (browser, installer, share...). */
    val external = ArrayList<Intent>()
    val toasts = ArrayList<String>()
    private var toastCount = 0

    init {
        // Each test's clock starts over, but PictureSelector keeps the time of the last open in a static: a
        // time from an earlier test would read as a double click and the picker would not open.
        ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", 0L)
        MMKV.defaultMMKV().encode("host_url", server.baseUrl())
        ApiBase.setService(null)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T {
        launch(cls, intent, null)
        settle()
        @Suppress("UNCHECKED_CAST")
        return top() as T
    }

    fun top(): Activity? = stack.lastOrNull()?.first?.get()

    fun activities(): List<Activity> = stack.map { it.first.get() }

    /** The dialog on top of the top activity (dialogs of activities underneath are covered). */
    fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && owner(it).let { o -> o == null || o === top() } }

    private fun owner(d: Dialog): Activity? {
        var c: Context? = d.context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    /**
     * Runs the main looper for about [ms] of real time, the app's clock moving on with it (network replies
     * arrive, animations and short delays run meanwhile), and follows navigation.
     */
    fun settle(ms: Long = 700) {
        val end = System.currentTimeMillis() + ms
        do {
            step()
        } while (System.currentTimeMillis() < end)
    }

    private var lastStep = System.currentTimeMillis()

    private fun step() {
        val now = System.currentTimeMillis()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((now - lastStep).coerceIn(16, 100)))
        lastStep = now
        // Nothing draws here, and pagers and scroll views move on only in computeScroll(), which drawing calls.
        roots().forEach { r -> all(r).forEach { it.computeScroll() } }
        follow()
        Thread.sleep(15)
    }

    /** Runs the main looper until [cond] holds, failing after [ms]. */
    fun until(ms: Long = 8000, what: String = "condition", cond: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (true) {
            step()
            if (cond()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; screen:\n" + screen())
        }
    }

    /** Moves the app's clock on by [ms] (delayed posts run) and settles. */
    fun advance(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        settle()
    }

    /** Recreates the top activity from its saved state, as the system does on rotation, and settles. */
    fun recreate() {
        stack.last().first.recreate()
        settle()
    }

    /** With the picture picker on top, hands back a newly made picture as the user's choice, then settles. */
    fun pick() {
        until(what = "picker") { top()!!.javaClass.name.startsWith("com.luck.picture") }
        val f = File(app.cacheDir, "picked.png")
        f.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        top()!!.apply { setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(LocalMedia.generateLocalMedia(app, f.path)))); finish() }
        settle()
    }

    private fun launch(cls: Class<out Activity>, intent: Intent, caller: Activity?) {
        stack.lastOrNull()?.first?.let { if (!it.get().isFinishing) it.pause().stop() }
        val c = Robolectric.buildActivity(cls, intent).setup()
        if (caller != null) callers[c.get()] = caller to intent
        stack.add(c to 0)
    }

    private fun follow() {
        while (true) {
            val top = top()
            val started = top?.let { shadowOf(it).nextStartedActivityForResult }
            if (started != null) {
                val intent = started.intent
                val cls = intent.component?.className?.let { runCatching { Class.forName(it) }.getOrNull() }
                if (cls != null && Activity::class.java.isAssignableFrom(cls)) {
                    @Suppress("UNCHECKED_CAST")
                    launch(cls as Class<out Activity>, intent, if (started.requestCode >= 0) top else null)
                } else external.add(intent)
                continue
            }
            val done = stack.lastOrNull { it.first.get().isFinishing || it.first.get().isDestroyed } ?: break
            val wasTop = done === stack.last()
            stack.remove(done)
            val act = done.first.get()
            if (!act.isDestroyed) done.first.pause().stop().destroy()
            callers.remove(act)?.let { (caller, req) ->
                val sa = shadowOf(act)
                shadowOf(caller).receiveResult(req, sa.resultCode, sa.resultIntent)
            }
            if (wasTop) stack.lastOrNull()?.first?.let { if (!it.get().isFinishing) it.start().resume().topActivityResumed(true) }
        }
        ShadowToast.shownToastCount().let { n ->
            if (n > toastCount) {
                toasts.add(ShadowToast.getTextOfLatestToast() ?: "")
                toastCount = n
            }
        }
    }

    fun lastToast(): String? = toasts.lastOrNull()

    // ---- views -----------------------------------------------------------------------------------------

    private fun roots(): List<View> = listOfNotNull(dialog()?.window?.decorView, top()?.window?.decorView)

    fun idOf(name: String): Int = app.resources.getIdentifier(name, "id", app.packageName)

    /** Visible views with the id [name]: in the dialog on top first, then the top activity. */
    fun views(name: String): List<View> {
        val id = idOf(name)
        require(id != 0) { "no id named $name" }
        for (r in roots()) {
            val found = all(r).filter { it.id == id && it.isShown }
            if (found.isNotEmpty()) return found
        }
        return emptyList()
    }

    fun view(name: String, index: Int = 0): View =
        views(name).getOrNull(index) ?: throw AssertionError("no visible view $name#$index; screen:\n" + screen())

    /** The visible text view whose text is [text] (or contains it), searched like [views]. */
    fun viewWithText(text: String): View {
        for (r in roots()) {
            val shown = all(r).filter { it is TextView && onScreen(it) }.map { it as TextView }
            (shown.firstOrNull { it.text.toString() == text } ?: shown.firstOrNull { it.text.toString().contains(text) })
                ?.let { return it }
        }
        throw AssertionError("no visible text \"$text\"; screen:\n" + screen())
    }

    /** Clicks [v], or its nearest ancestor that takes clicks, and settles. */
    fun tap(v: View) {
        var t: View? = v
        while (t != null && !t.hasOnClickListeners()) t = t.parent as? View
        (t ?: v).performClick()
        settle()
    }

    fun tap(name: String, index: Int = 0) = tap(view(name, index))

    fun tapText(text: String) = tap(viewWithText(text))

    fun type(name: String, text: String) {
        val v = view(name) as? EditText ?: throw AssertionError("$name is not an edit text")
        v.requestFocus()
        v.setText("")
        v.text.append(text) // as a keyboard does: the field's input type filters what it takes
        settle(100)
    }

    /** Presses and releases the Back key (dialogs and screens that swallow it keep it). */
    fun back() {
        val d = dialog()
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            val e = KeyEvent(action, KeyEvent.KEYCODE_BACK)
            if (d != null) d.dispatchKeyEvent(e) else top()?.dispatchKeyEvent(e)
        }
        settle()
    }

    fun texts(): List<String> = roots().firstOrNull()?.let { r ->
        all(r).filter { it is TextView && onScreen(it) && it.text.isNotBlank() }.map { (it as TextView).text.toString() }
    } ?: emptyList()

    /** The activity or dialog on top and the visible texts of its views, one a line, with their id names. */
    fun screen(): String {
        val d = dialog()
        val sb = StringBuilder()
        sb.append(if (d != null) "dialog ${d.javaClass.simpleName} over ${top()?.javaClass?.simpleName}" else "activity ${top()?.javaClass?.simpleName}").append('\n')
        val root = d?.window?.decorView ?: top()?.window?.decorView ?: return sb.toString()
        for (v in all(root)) {
            if (!onScreen(v) || v !is TextView) continue
            val text = v.text.toString().replace('\n', ' ')
            val shown = if (text.isBlank() && v is EditText) "(${v.hint ?: ""})" else text
            if (shown.isBlank()) continue
            val id = if (v.id != View.NO_ID && v.id ushr 24 == 0x7f) runCatching { app.resources.getResourceEntryName(v.id) }.getOrNull() else null
            sb.append("  ").append(if (id != null) "[$id] " else "").append(shown).append('\n')
        }
        return sb.toString()
    }

    /** Shown and inside the window (pages of a pager that are off to the side are not). */
    fun onScreen(v: View): Boolean = v.isShown && v.getGlobalVisibleRect(android.graphics.Rect())

    private fun all(v: View): List<View> {
        val out = ArrayList<View>()
        fun walk(x: View) {
            out.add(x)
            if (x is ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i))
        }
        walk(v)
        return out
    }

    fun close() {
        CIMPushManager.stop(app)
        for ((c, _) in stack.reversed()) runCatching { if (!c.get().isDestroyed) c.pause().stop().destroy() }
        stack.clear()
        ApiBase.setService(null)
    }
}
