/*
 * Immutable value type for one notice-hall entry: as a data class it gets value equality and copy,
 * and every constructor argument is required and non-null.
 */
package lhyg.zywk.wkzj.bean

data class NoticeHallBean(
        val addTime: Long,
        val alias: String,
        val amount: Long,
        val applyId: String,
        val id: String,
        val logo: String,

        /**
         * 任务id
         */
        val oddId: String,

        val opType: Int,

        /**
         * 操作 状态(0：待审核，1：同意，2：拒绝)
         */
        val status: Int,
        val typeName: String,

        /**
         * 要同意的人
         */
        val userId: String
)
