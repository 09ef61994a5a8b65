/*
 * Binds each UserMsgBean into a list_item_msg row: a date or time label, a name, the last message,
 * an unread badge, an optional status image, an optional job line with pay, and, for session types
 * 10 and 12, a coloured text avatar. The content and tv_delete views are registered as child click
 * targets, so the hosting screen's item-child listener receives those taps. curTime holds today's
 * date in the slash pattern, which lets convert show only the time for today's messages. getHeadBg
 * picks the avatar background for the type 10 and 12 rows.
 */
package lhyg.zywk.wkzj.ui.adapter

import android.text.TextUtils
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import lhyg.zywk.wkzj.R

import lhyg.zywk.wkzj.bean.UserMsgBean
import lhyg.zywk.wkzj.utils.MoneyUtils
import lhyg.zywk.wkzj.utils.DateUtils

/**
 * 消息适配器
 */
class MsgAdapter : BaseQuickAdapter<UserMsgBean, BaseViewHolder>(R.layout.list_item_msg) {
    /**
     * Filled lazily on the first convert and then reused for every later row; only an empty value
     * triggers formatting of the current date.
     */
    var curTime: String = ""

    /**
     * Maps a numeric id to one of four circle backgrounds by its remainder mod 4, e.g. "10" gives
     * 2 and so shape_bg_circle_2. An empty or null id, and negative ids whose remainder is -1 to
     * -3, fall to shape_bg_circle_3. A non-empty id must parse as a Long.
     */
    private fun getHeadBg(id: String?): Int {
        if (!TextUtils.isEmpty(id)) {
            val i = id!!.toLong() % 4
            if (i == 0L) {
                return R.drawable.shape_bg_circle_0
            } else if (i == 1L) {
                return R.drawable.shape_bg_circle_1
            } else if (i == 2L) {
                return R.drawable.shape_bg_circle_2
            } else {
                return R.drawable.shape_bg_circle_3
            }
        } else {
            return R.drawable.shape_bg_circle_3
        }
    }

    override fun convert(helper: BaseViewHolder?, item: UserMsgBean?) {

        helper!!.addOnClickListener(R.id.content).addOnClickListener(R.id.tv_delete)

        if (TextUtils.isEmpty(curTime))
            curTime = DateUtils.formatMillis(System.currentTimeMillis(), DateUtils.slashDatePattern)

        var time = DateUtils.formatTimestamp(item!!.lastTime, DateUtils.slashDatePattern)
        // The message date equals today, so the row shows the timePattern form of lastTime instead
        // of the date.
        if (curTime == time) {
            time = DateUtils.formatTimestamp(item.lastTime, DateUtils.timePattern)
            helper.setText(R.id.type_tv, time)
        } else
            helper.setText(R.id.type_tv, time)
        helper.setText(R.id.time_tv, item.truename)

        helper.setText(R.id.msg_tv, item.lastContent)

        // In BaseViewHolder, setGone(id, true) makes the view visible and false sets it GONE, so
        // the badge takes no space when nothing is unread.
        if (item.unRead > 0) {
            helper.setGone(R.id.count_tv, true)
            helper.setText(R.id.count_tv, item.unRead.toString() + "")
        } else
            helper.setGone(R.id.count_tv, false)

        if (item.sessionType != null && item.sessionType == 1) {
            helper.setImageResource(R.id.statusImg, R.mipmap.banner_ad).setGone(R.id.statusImg, true)
        } else if (item.sessionType != null && item.sessionType == 4) {
            helper.setImageResource(R.id.statusImg, R.mipmap.banner_seize).setGone(R.id.statusImg, true)
        } else {
            // setVisible false makes the image INVISIBLE, so it keeps its space rather than being
            // removed.
            helper.setVisible(R.id.statusImg, false)
        }

        if (!TextUtils.isEmpty(item.jobTitle)) {
            helper.setGone(R.id.tvTitleContent, true)
            var sMoney: String
            // salaryMethod 1 shows a range, e.g. jobTitle followed by "（min~max元/unit）"; any other
            // value, including null, shows the single salary field.
            if (item.salaryMethod != null && item.salaryMethod == 1)
                sMoney = MoneyUtils.formatCentsAsYuan(item.minSalary) + "~" + MoneyUtils.formatCentsAsYuan(item.maxSalary)
            else
                sMoney = MoneyUtils.formatCentsAsYuan(item.salary)
            helper.setText(R.id.tvTitleContent, item.jobTitle + "（" + sMoney + "元/" + item.salaryunit + "）")
        } else
            helper.setGone(R.id.tvTitleContent, false)

        if (!TextUtils.isEmpty(item.lastContent)) helper.setGone(R.id.msg_tv, true)
        else helper.setGone(R.id.msg_tv, false)

        if (item.sessionType == 10 || item.sessionType == 12) {
            var sTitle = item.sessionTitle
            var applyHead = helper.getView<TextView>(R.id.tvApplyHead)
            var bgId = 0
            // Type 12 uses the fixed text "N" and getHeadBg("3"); 3 mod 4 is 3, so the background
            // is shape_bg_circle_3.
            if (item.sessionType != null && item.sessionType == 12) {
                sTitle = "N"
                bgId = getHeadBg("3")
            } else {
                // Type 10 rows replace the truename set above with the session title.
                helper.setText(R.id.time_tv, item.sessionTitle)

                // Only the last two characters become the avatar text, e.g. "ABCDE" gives "DE";
                // titles of two characters or fewer stay whole.
                if (!TextUtils.isEmpty(sTitle) && sTitle.length > 2) sTitle = sTitle!!.substring(sTitle.length - 2)
                bgId = getHeadBg(item.id)
            }

            applyHead.setBackground(mContext.getDrawable(bgId))

            helper.setVisible(R.id.tvApplyHead, true).setText(R.id.tvApplyHead, sTitle)
        } else
            helper.setVisible(R.id.tvApplyHead, false)
    }
}
