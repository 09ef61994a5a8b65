/*
 * Pairs a total count with a nullable list of LgPbBean records; nothing ties total to the list's
 * size.
 */
package lhyg.zywk.wkzj.bean

class LgApplyProBean {
    var total = 0
    var records: List<LgPbBean>? = null

}
