package lhyg.zywk.wkzj

import lhyg.zywk.wkzj.ui.StartActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File

/**
 * The start (README): starts the replacement server, runs the app from StartActivity under Robolectric and
 * follows the user steps in the file named by -Dsteps, printing the screen after each step. Steps:
 * `tap <id name>[#n]`, `tap "<text>"`, `type <id name> <text>` (`@sms:<phone>` types the code the server
 * sent to that phone), `pick` (picks a new picture in the picker on top), `back`, `wait <ms>`, `show`. Lines starting with # are comments.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes pictures as a device does (saving one to the gallery needs it)
class StartRun {
    @Test
    fun run() {
        val server = StubServer.start()
        val d = AppDriver(server)
        println("server ${server.baseUrl()}  IM port ${server.imPort()}")
        d.start(StartActivity::class.java)
        println(d.screen())
        val steps = System.getProperty("steps")?.takeIf { it.isNotBlank() }?.let { File(it).readLines() } ?: emptyList()
        try {
            for (raw in steps) {
                val line = raw.trim()
                if (line.isEmpty() || line.startsWith("#")) continue
                println("> $line")
                val toasts = d.toasts.size
                val external = d.external.size
                try {
                    step(d, server, line)
                } catch (e: Throwable) {
                    println("step failed: ${e.message ?: e}")
                    break
                }
                d.toasts.drop(toasts).forEach { println("toast: $it") }
                d.external.drop(external).forEach { println("sent outside the app: $it") }
                println(d.screen())
            }
        } finally {
            d.close()
            server.stop()
        }
    }

    private fun step(d: AppDriver, server: StubServer, line: String) {
        val verb = line.substringBefore(' ')
        val rest = line.substringAfter(' ', "").trim()
        when (verb) {
            "tap" -> if (rest.startsWith("\"")) d.tapText(rest.trim('"'))
                     else d.tap(rest.substringBefore('#'), rest.substringAfter('#', "0").toInt())
            "type" -> {
                val text = rest.substringAfter(' ', "")
                d.type(rest.substringBefore(' '), if (text.startsWith("@sms:")) server.smsCode(text.removePrefix("@sms:"))
                    ?: error("no SMS code was sent to ${text.removePrefix("@sms:")}") else text)
            }
            "pick" -> d.pick()
            "back" -> d.back()
            "wait" -> d.advance(rest.toLong())
            "show" -> {}
            else -> error("unknown step: $line")
        }
    }
}
