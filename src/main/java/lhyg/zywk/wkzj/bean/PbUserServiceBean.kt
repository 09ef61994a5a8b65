/*
 * Read-only id and cmpName, both declared val with empty-string defaults.
 */
package lhyg.zywk.wkzj.bean

class PbUserServiceBean {
    val id: String = ""
    val cmpName: String = ""
}
