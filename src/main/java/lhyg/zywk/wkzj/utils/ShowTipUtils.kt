/*
 * Shows fixed informational dialogs. One is a ShowLinkDialog of type SHOW_TYPE_RZ. The other two
 * are CommonTipDialog instances with a title, explanatory text and a single confirm button,
 * because isNeedCancel is false.
 */
package lhyg.zywk.wkzj.utils

import android.content.Context
import lhyg.zywk.wkzj.widget.dg.CommonTipDialog
import lhyg.zywk.wkzj.widget.dg.ShowLinkDialog

class ShowTipUtils {
    companion object {

        /**
         * Passes the fixed title, the values 1 and 1, and ShowLinkDialog.SHOW_TYPE_RZ.
         */
        fun showRzService(mContext: Context) {
            ShowLinkDialog(mContext,"服务商认证提示",1,1,
               ShowLinkDialog.SHOW_TYPE_RZ).show()
        }

        fun showBzj(mContext: Context) {
            CommonTipDialog(mContext)
                .setTitleStr("冻结保证金")
                .isNeedCancel(false)
                .setContentStr("冻结保证金为当前进行中的订单暂时冻结的保证金，订单结束后解冻回到余额账户。")
                .setSureStr("好的，我知道了！").show()
        }

        /**
         * Built in the same way as showBzj, with the confirm text set before the content. The
         * order of these builder calls does not change the result.
         */
        fun showZt(mContext: Context) {
            CommonTipDialog(mContext)
                .setTitleStr("在途金额")
                .isNeedCancel(false)
                .setSureStr("好的，我知道了！")
                .setContentStr("在途金额为订单结算7天内的订单款，7天后订单款会自动转到可提现账户，7天内如果订单有服务商原因的售后问题会扣除相应的订单款。")
                .show()
        }
    }
}
