/*
 * A mutable price record with id and type ids, a price and an hour count, each defaulting to empty
 * or zero.
 */
package lhyg.zywk.wkzj.bean

class LhPbPriceBean {
    var dsTypeId: String = ""
    var price: Long = 0
    var id: String = ""
    var endHours: Long = 0
    var typeId: String = ""
}
