/*
 * Holds a host and port pair, defaulting to an empty host and port 0.
 */
package lhyg.zywk.wkzj.bean

class ImPortBean {
    var host = ""
    var port = 0
}
