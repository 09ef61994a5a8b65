/*
 * Holds a single text field of URLs for a home-page case, empty by default.
 */
package lhyg.zywk.wkzj.bean

class HomeCaseBean {
    var urls = ""
}
