/*
 * Read-only detail strings defaulting to empty, plus a serviceId that only this class can assign
 * and that otherwise stays 0.
 */
package lhyg.zywk.wkzj.bean

class LhSimpleDetailBean {
    val childTypeName: String = ""
    val typeName: String = ""
    val userId: String = ""
    val rqNo: String = ""
    val userName: String = ""
    var serviceId: Long = 0
        private set
}
