/*
 * Binds each task to a card: the type and subtype joined by a slash, the price passed through
 * MoneyUtils, the remark, the quantity, and the publish and deadline dates formatted through
 * DateUtils with its Chinese month-day pattern. The badge image is shown only when openType is
 * above 1. For example, openType 2 shows it and openType 1 removes it.
 */
package lhyg.zywk.wkzj.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.bean.TaskBean
import lhyg.zywk.wkzj.utils.DateUtils
import lhyg.zywk.wkzj.utils.MoneyUtils

class TaskAdapter : BaseQuickAdapter<TaskBean, BaseViewHolder>(R.layout.task_item) {

    /**
     * For example, typeName A and childTypeName B read A/B, and payNum 3 reads 数量x3.
     */
    override fun convert(helper: BaseViewHolder, item: TaskBean) {
        //类型
        helper.setText(R.id.jobtypename, item.typeName + "/" + item.childTypeName)
                //价格
                .setText(R.id.jobpayprice, MoneyUtils.formatCentsAsYuan(item.payPrice))
                //备注
                .setText(R.id.publishname, item.remarker)
                //数量
                .setText(R.id.jobpaynum, "数量x" + item.payNum)

        //发布时间
        val pubTime = DateUtils.formatMillis(item.pubTime, DateUtils.chineseMonthDayPattern)

        //截稿时间
        val expCmpTime = DateUtils.formatMillis(item.expCmpTime, DateUtils.chineseMonthDayPattern)

        // Each date gets its own prefix: 发布 (published) before the publish date and 截稿 (deadline)
        // before the due date.
        helper.setText(R.id.pubtime, "发布：" + pubTime)
                .setText(R.id.duetime, "截稿：" + expCmpTime)

        //状态
        helper.setGone(R.id.img_typestate, item.openType > 1)
    }
}
