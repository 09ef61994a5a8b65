package lhyg.zywk.wkzj.bean

class ProviderBondAmountBean {
    var balAmount:Long=0
    var frozenAmount:Long=0
    /**
     * An Int flag holding 0 or 1, while the amounts are Long.
     */
    var gived:Int=0 //是否给予认证 0:未认证 1:已认证
}
