/*
 * Walks the worker's Me tab into the wallet, withdrawal, account binding, bond and service-data
 * screens, checking both the screen texts and what the stub server stored. openMe logs in, puts
 * off any start dialog and opens the Me tab; each test then taps by id name or visible text.
 * WORKER has money and a bound Alipay account, while NEW_WORKER has neither, so the same screens
 * are tested on both sides of their checks. State keeps money in hundredths of a yuan, so a wallet
 * of 156800 shows as 1568. Payments started from the recharge screens are recorded but stay
 * unpaid, so balances do not move.
 */
package lhyg.zywk.wkzj

import lhyg.zywk.wkzj.ui.BindAlipayActivity
import lhyg.zywk.wkzj.ui.BindCardActivity
import lhyg.zywk.wkzj.ui.LgApplyListActivity
import lhyg.zywk.wkzj.ui.LgWalletActivity
import lhyg.zywk.wkzj.ui.LgWithdrawalMoneyActivity
import lhyg.zywk.wkzj.ui.LhBondBackActivity
import lhyg.zywk.wkzj.ui.LhBondDetailActivity
import lhyg.zywk.wkzj.ui.LhBondRechargeActivity
import lhyg.zywk.wkzj.ui.MainActivity
import lhyg.zywk.wkzj.ui.ServiceDataActivity
import lhyg.zywk.wkzj.utils.CommonKey
import lhyg.zywk.wkzj.widget.dg.CommonTipDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The worker's wallet, withdrawal accounts, bond and service data, from the Me tab. */
class WalletJobsTest : AppTest() {
    /**
     * If that view is not a TextView, the cast throws.
     */
    private fun text(name: String, i: Int = 0) = (d.view(name, i) as android.widget.TextView).text.toString()

    /** The worker home after login, the upgrade offer put off, on the Me tab (the new worker, who has no money, gets a password). */
    private fun openMe(phone: String = WORKER) {
        server.state().userByPhone(phone).password = "123456"
        loginAs(phone)
        d.start(MainActivity::class.java)
        d.settle(1000)
        // Any dialog, not only an upgrade offer, is closed through the text 以后再说; a dialog without
        // that text would make the tap fail.
        if (d.dialog() != null) d.tapText("以后再说")
        d.tap("fourth_tab")
    }

    @Test
    fun walletShowsBalanceAndStatementsByTab() {
        openMe()
        d.tap("text_label5")
        assertTrue(d.top() is LgWalletActivity)
        assertEquals("1568", text("text_bold_style")) // 1568 yuan withdrawable; 300 in transit
        assertEquals("300", text("text_view2"))
        assertEquals("订单结算", text("tv_title"))
        d.tapText("提现明细")
        assertEquals(listOf("提现到支付宝", "-500", "提现到账"), listOf(text("tv_title"), text("tv_money"), text("tv_finish")))
        d.tapText("在途明细")
        assertEquals("订单在途", text("tv_title"))
        d.tap("submit_button")
        assertTrue(d.top() is LgWithdrawalMoneyActivity)
    }

    @Test
    fun walletUnder10YuanRefusesWithdrawal() {
        openMe(NEW_WORKER)
        d.tap("text_label5")
        d.tap("submit_button")
        // The new worker's wallet is under the 10-yuan limit, so the app stays on the wallet
        // screen.
        assertEquals("钱包余额大于10元，才能提现", d.lastToast())
        assertTrue(d.top() is LgWalletActivity)
    }

    @Test
    fun withdrawToAlipay() {
        openMe()
        d.tap("shape_button_seventh")
        assertEquals("1568", text("text_view2_ac_withdrawal_money"))
        d.type("money_edit_text", "20")
        d.tap("shape_text_view")
        // An amount is typed but no method is chosen, and the method check answers first.
        assertEquals("请选择提现方式", d.lastToast())
        d.tapText("支付宝")
        d.type("money_edit_text", "2000")
        d.tap("shape_text_view")
        // 2000 yuan is more than 1568, and the toast carries the balance.
        assertEquals("1568", d.lastToast()) // more than the balance: the balance is shown
        d.type("money_edit_text", "20")
        d.tap("shape_text_view")
        assertEquals("提现发起成功，等待处理！", d.lastToast())
        assertTrue(d.top() is MainActivity)
        val me = server.state().users[10001L]!!
        // 20 yuan is 2000 hundredths, taken off the wallet of 156800 at once; a type-2 transaction
        // with status 1 records it.
        assertEquals(156800L - 2000, me.wallet)
        assertTrue(server.state().trans.any { it.userId == 10001L && it.type == 2 && it.amount == 2000L && it.status == 1 })
        d.tap("text_label5")
        d.tapText("提现明细")
        assertEquals(listOf("提现到支付宝", "-20", "审核中"), listOf(text("tv_title"), text("tv_money"), text("tv_finish")))
    }

    @Test
    fun bindAlipay() {
        openMe(NEW_WORKER)
        d.tap("shape_button_seventh")
        // NEW_WORKER has no Alipay account, so this row opens BindAlipayActivity instead of
        // choosing the method.
        d.tapText("支付宝") // not bound yet: the row opens the binding
        assertTrue(d.top() is BindAlipayActivity)
        d.type("etAlipayAccount", "13800000002")
        d.tap("btnBind")
        // The account is filled but the name is not, so the toast asks for the name.
        assertEquals("请输入支付宝姓名", d.lastToast())
        d.type("etAlipayName", "阿强")
        d.tap("btnBind")
        assertEquals("绑定成功", d.lastToast())
        assertTrue(d.top() is LgWithdrawalMoneyActivity)
        assertEquals(listOf("13800000002", "重绑"), listOf(text("tv_bank_num"), text("tv_set")))
        val a = server.state().accounts.single { it.userId == 10002L }
        // The stored Alipay account has typeId 1; the bank card below has 3.
        assertEquals(listOf(1, "阿强", "13800000002"), listOf(a.typeId, a.accoutName, a.accoutNo))
    }

    @Test
    fun bindBankCard() {
        openMe()
        d.tap("shape_button_seventh")
        // Index 1 picks the second tv_set, the bank-card row.
        d.tap("tv_set", 1)
        assertTrue(d.top() is BindCardActivity)
        assertEquals("李明", text("etCardName")) // the name of the bound Alipay account
        // Clearing the prefilled name makes the name check answer first.
        d.type("etCardName", "")
        d.type("etCardNo", "6222020000001234")
        d.tap("btnBind")
        assertEquals("请输入持卡人的姓名", d.lastToast())
        d.type("etCardName", "李明")
        d.tap("btnBind")
        // The bank name is checked only after the holder name.
        assertEquals("请输入开户银行", d.lastToast())
        d.tap("tvBankName")
        d.tapText("招商银行")
        d.tap("btnBind")
        assertEquals("绑定成功", d.lastToast())
        assertTrue(d.top() is LgWithdrawalMoneyActivity)
        // The card number shows in the second row, index 1.
        assertEquals("6222020000001234", text("tv_bank_num", 1))
        val a = server.state().accounts.single { it.userId == 10001L && it.typeId == 3 }
        assertEquals(listOf("李明", "6222020000001234", "招商银行"), listOf(a.accoutName, a.accoutNo, a.bankName))
    }

    @Test
    fun bondBalanceAndHistoryByTab() {
        openMe()
        d.tap("text_label3")
        assertTrue(d.top() is LhBondDetailActivity)
        assertEquals(listOf("150", "60"), listOf(text("text_bold_style"), text("text_view2")))
        d.tapText("冻结中")
        assertTrue(d.views("tv_title").all { (it as android.widget.TextView).text == "保证金冻结" })
        // The time text must end in a year-month-day date with hours and minutes.
        assertTrue(text("tv_time"), Regex("冻结时间：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d$").containsMatchIn(text("tv_time")))
        d.tapText("已退回")
        // The returned bond for order WK2024060015 shows as +10.
        assertEquals(listOf("保证金退款", "+10", "WK2024060015"), listOf(text("tv_title"), text("tv_money"), text("tv_num")))
        d.tap("submit_button")
        assertTrue(d.top() is LhBondRechargeActivity)
    }

    @Test
    fun bondRechargeOrdersAndStaysUnpaid() {
        openMe()
        d.tap("shape_button_sixth")
        assertEquals("保证金充值", text("header_title"))
        d.tap("tvRecharge")
        assertEquals("请输入充值金额", d.lastToast())
        d.tapText("50元")
        // The 50元 chip fills the amount field.
        assertEquals("50", text("etMoney"))
        d.tap("tvRecharge")
        d.until(what = "the Alipay answer") { d.lastToast() == "支付失败" }
        d.tapText("微信支付")
        d.tap("tvRecharge")
        assertTrue(d.top() is LhBondRechargeActivity)
        val pays = server.state().payments
        assertEquals(listOf(CommonKey.PAY_MODE_ALIPAY, CommonKey.PAY_MODE_WX), pays.map { it.payMethod })
        assertTrue(pays.all { it.kind == "bond" && it.amount == 5000L && !it.paid })
        // 15000 stays as it was, since neither payment was completed.
        assertEquals(15000L, server.state().users[10001L]!!.bondBal)
    }

    @Test
    fun bondRefund() {
        openMe()
        d.tap("text_label3")
        d.tap("amount_view")
        assertTrue(d.top() is LhBondBackActivity)
        assertTrue(text("tipTextView").startsWith("100 元")) // 150 less the 50 given
        d.type("amountEditText", "0")
        d.tap("submitButton")
        // 0 is under the 1-yuan minimum; 101 is above the 100 yuan that can be refunded.
        assertEquals("退款金额要大于1元", d.lastToast())
        d.type("amountEditText", "101")
        d.tap("submitButton")
        assertEquals("退款金额大于可退款金额", d.lastToast())
        // fillMaxButton fills in the largest refundable amount, 100, which then goes through.
        d.tap("fillMaxButton")
        d.tap("submitButton")
        assertTrue(d.dialog() is CommonTipDialog)
        assertEquals("您的退款申请已提交，审核通过后会原路退回。", text("content_tv"))
        // 15000 less the 10000 refunded leaves 5000, the given part.
        assertEquals(5000L, server.state().users[10001L]!!.bondBal)
        d.tap("name_tv")
        // Nothing is left to refund, because the remaining 50 yuan is the given part.
        assertTrue(text("tipTextView").startsWith("0 元"))
        d.back()
        assertEquals("50", text("text_bold_style"))
        d.tapText("充值退款")
        assertEquals(listOf("保证金退款", "-100"), listOf(text("tv_title"), text("tv_money")))
    }

    @Test
    fun serviceData() {
        openMe()
        d.tap("text_label7")
        assertTrue(d.top() is ServiceDataActivity)
        assertEquals("小李设计", text("label6Text"))
        assertEquals("五年平面设计经验，擅长LOGO与品牌视觉。", text("label3Text"))
        // The four figures are compared as shown on screen, percent signs included.
        assertEquals(listOf("200", "1", "14%", "0%"), listOf(text("value13Text"), text("value11Text"), text("value6Text"), text("value4Text")))
        assertFalse(d.views("label5Text").isEmpty()) // a certified provider
        d.tap("headerLayout")
        assertTrue(d.top() is LgApplyListActivity)
    }
}
