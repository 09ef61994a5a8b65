/*
 * Mutable holder with a single integer field that defaults to zero.
 */
package lhyg.zywk.wkzj.bean

class UserSimpleBean {
    var stars: Int = 0
}
