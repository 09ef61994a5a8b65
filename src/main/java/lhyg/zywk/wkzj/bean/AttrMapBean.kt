/*
 * Pairs an integer key with a text value and a mutable selection flag.
 */
package lhyg.zywk.wkzj.bean

class AttrMapBean(val k: Int, val v: String) {
    var isSel: Boolean = false/*是否选中*/
}
