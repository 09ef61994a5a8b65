/*
 * Holds integer counters that default to zero, plus a nested StaCountBean that stays null until
 * assigned.
 */
package lhyg.zywk.wkzj.bean

class LhServiceCountBean {
    var rejectCount: Int = 0
    var concatFail: Int = 0
    var subFile: Int = 0
    var timeout: Int = 0
    var staCount: StaCountBean? = null
}
