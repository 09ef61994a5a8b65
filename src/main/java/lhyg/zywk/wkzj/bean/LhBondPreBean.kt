/*
 * One page of bond records, made of a nullable list plus a Long total count.
 */
package lhyg.zywk.wkzj.bean

class LhBondPreBean {
    var records: List<LhBondBean>? = null
    var total: Long = 0
}
