/*
 * Immutable bond record whose values have no defaults, and whose generated equals, hashCode and
 * copy use all eleven values.
 */
package lhyg.zywk.wkzj.bean

data class LhBondBean(
        val amount: Long,
        val deTime: Long,
        val id: String,
        val oddId: String,
        val ops: Int,
        val reason: String,
        val refundAmount: Long,
        val remarker: String,
        val rqNo: String,
        val status: Int,
        val subTime: Long
)
