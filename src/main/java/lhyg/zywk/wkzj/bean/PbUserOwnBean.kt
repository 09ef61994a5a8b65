/*
 * identityType can be set only inside the class; the rest are vals with empty defaults.
 */
package lhyg.zywk.wkzj.bean

class PbUserOwnBean {
    var identityType = 0 //0散户 1公司 2个人
        private set
    val id: String = ""
    val logo: String = ""
    val name: String = ""
    val alias: String = ""
}
