/*
 * Lists withdrawal accounts with an icon, type name, account number and a bind or rebind button,
 * and outlines the row at selPosition. The owning screen sets selPosition, refreshes the list and
 * reads the choice back through getAccountItem. Taps on tv_set are registered as child clicks, so
 * they reach the adapter's item-child click listener, not the item click listener.
 */
package lhyg.zywk.wkzj.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.RelativeLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.utils.ImageUtils

/**
 * 提现方式
 */
class LgWithdrawalTypeAdapter : BaseQuickAdapter<LgAccountBean, BaseViewHolder>(R.layout.lv_i_lg_account) {

    /**
     * -1 means nothing is selected; getAccountItem then returns null because getItem range-checks.
     */
    var selPosition = -1

    override fun convert(helper: BaseViewHolder, item: LgAccountBean) {
        // typeId 3 uses a bundled image; every other type loads item.icon with corner radius 8.
        if(item.typeId == 3){
            ImageUtils.loadResourceImage(mContext, R.mipmap.lv_ic_gz,helper.getView<ImageView>(R.id.iv_thumb), 8)
        }else{
            ImageUtils.loadRoundedImage(mContext, item.icon,helper.getView<ImageView>(R.id.iv_thumb), 8)
        }
        helper.setText(R.id.tv_type, item.typeName)
                .setText(R.id.tv_bank_num, item.accoutNo)
                .addOnClickListener(R.id.tv_set)

        // An empty account number is replaced by the unbound placeholder text set just above.
        if(TextUtils.isEmpty(item.accoutNo)){
            helper.setText(R.id.tv_bank_num,"未绑定")
        }
        // status 1 hides the button. Otherwise a positive id means an account record exists, so
        // the button shows the rebind label; an id of 0 or less shows the bind label.
        if(item.status == 1){
            helper.setGone(R.id.tv_set,false)
        }else{
            helper.setGone(R.id.tv_set,true)
            if(item.id > 0){
                helper.setText(R.id.tv_set, "重绑")
            }else{
                helper.setText(R.id.tv_set, "绑定")
            }
        }

        val parent = helper.getView<RelativeLayout>(R.id.rl_info)
        // selPosition is compared with layoutPosition but passed to getItem as a data index, so
        // the two match only while the adapter has no header views.
        if(selPosition == helper.layoutPosition){
            parent.setBackgroundResource(R.drawable.lv_bg_blue_line);
            helper.setVisible(R.id.iv_sel,true)
        }
        else
        {
            parent.setBackgroundResource(R.drawable.lv_bg_gray_line);
            helper.setVisible(R.id.iv_sel,false)
        }

    }

    fun getAccountItem(): LgAccountBean? = getItem(selPosition)
}
