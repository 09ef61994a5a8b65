/*
 * Int counters plus a nullable StaCountPbBean, which is null until assigned.
 */
package lhyg.zywk.wkzj.bean

class LhPbCountBean {
    var concatFail: Int = 0
    var rejectCount: Int = 0
    var staCount: StaCountPbBean? = null
    var subFile: Int = 0
    var timeout: Int = 0
}
