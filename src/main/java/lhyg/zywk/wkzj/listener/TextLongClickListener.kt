/*
 * Defines a no-argument callback for a long-press on text.
 */
package lhyg.zywk.wkzj.listener

interface TextLongClickListener {
    fun clickListener()
}
