package lhyg.zywk.wkzj.bean

class BondAmountBean {
    val gived: Int =
        0//非空，用户缴纳保证金标志。1缴纳，0未缴纳
    val bondsAmount: Long =
        0//非空，保证金总额度 在建工程数相加
    val frozenAmount: Long =
        0//非空，冻结保证资金,最新冻结的保证
    val refundAmount: Long =
        0//非空，已退保证资金,退款最新流水的累积总额
    /**
     * Per its comment: total 1000, refunded 200, frozen 300 gives 500 available.
     */
    val balAmount: Long =
        0//非空，可用余额 总保证-累计退款-冻结余额（忽略不生效的冻结保证资金）
}
