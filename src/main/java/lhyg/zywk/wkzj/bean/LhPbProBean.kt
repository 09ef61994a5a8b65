/*
 * Holds a total count and a list of LgPbBean records, with private setters so that code outside
 * this class can only read them.
 */
package lhyg.zywk.wkzj.bean

class LhPbProBean {
    var total = 0
        private set
    var records: MutableList<LgPbBean>? = null
        private set
}
