/*
 * Defines a callback that receives an integer type code.
 */
package lhyg.zywk.wkzj.listener

interface ChatMoreListener {
    fun opListener(type: Int)
}
