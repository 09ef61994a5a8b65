/*
 * Balance holder: cmpId starts at -1L and every amount starts at 0L.
 */
package lhyg.zywk.wkzj.bean

class PbUserBalBean {
    var cmpId = -1L
    var ownerd = 0 //是否需要更换公司 是则选择的是原公司
    var personalAmount = 0L
    var cmpAmount = 0L
}
