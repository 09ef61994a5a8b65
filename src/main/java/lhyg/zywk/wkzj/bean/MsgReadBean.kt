/*
 * Wraps a single nullable content string that defaults to empty.
 */
package lhyg.zywk.wkzj.bean

class MsgReadBean {
    var content: String?= ""
}
