/*
 * Holds a unit's name and unified social credit code, both empty by default.
 */
package lhyg.zywk.wkzj.bean

class LgCmpBillBean {
    var cmpName/*单位名称*/ = ""
    var creditNo/*统一社会信用编码*/ = ""
}
