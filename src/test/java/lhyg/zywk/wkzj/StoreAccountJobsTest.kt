/*
 * Drives the store's Me tab into the merchant account, its recharge and refund, and the business
 * data, then checks each screen against the stub server's state, which the tests both seed and
 * read back. Every test logs in through openStoreMe, then taps by id name or visible text and
 * reads labels through text. Server state keeps money in hundredths of a yuan while the screens
 * show whole yuan, so a balance of 500000 reads as "5000". Paging is tested through pullUp, which
 * needs the list already scrolled to its last row.
 */
package lhyg.zywk.wkzj

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lhyg.zywk.wkzj.ui.store.LhStoreBackMoneyActivity
import lhyg.zywk.wkzj.ui.store.LhStoreDataActivity
import lhyg.zywk.wkzj.ui.store.LhStoreMoneyDslActivity
import lhyg.zywk.wkzj.ui.store.LhStoreRechargeActivity
import lhyg.zywk.wkzj.ui.store.PbLgListActivity
import lhyg.zywk.wkzj.ui.store.StoreMainActivity
import lhyg.zywk.wkzj.utils.CommonKey
import lhyg.zywk.wkzj.widget.dg.CommonTipDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.State

/** The store's merchant account, its recharge and refund, and the business data, from the store's Me tab. */
class StoreAccountJobsTest : AppTest() {
    /**
     * Reads the i-th view with that id name as a TextView; if that view is not a TextView, the
     * cast throws.
     */
    private fun text(name: String, i: Int = 0) = (d.view(name, i) as TextView).text.toString()

    /**
     * Defaults to STORE; a second call with another phone switches the account in the middle of a
     * test, as refundFromTheAccount does for a company member.
     */
    private fun openStoreMe(phone: String = STORE) {
        loginAs(phone, store = true)
        d.start(StoreMainActivity::class.java)
        d.settle(1000)
        d.tapText("我的")
    }

    /** Scrolls the list to its end and pulls up on the refresh layout, as a finger would. */
    private fun pullUp() {
        val list = d.view("recycler_view") as RecyclerView
        // Scrolling to the last adapter position first puts the list at its end, so the drag that
        // follows asks for the next page instead of just scrolling the rows.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        d.settle(300)
        val srl = d.view("refresh_layout")
        val t = SystemClock.uptimeMillis()
        // All three events share one down time and stay at the layout's horizontal centre, moving
        // the finger from 80% to 20% of its height: an upward drag of 60% of the height.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 0.8f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_UP to 0.2f))
            srl.dispatchTouchEvent(MotionEvent.obtain(t, t, action, srl.width / 2f, srl.height * y, 0))
        d.settle()
    }

    @Test
    fun accountBalanceAndStatementsByTabWithPaging() {
        // Twelve recharge rows for store 20001, with amounts from 1000 to 12000 hundredths and
        // times from one to twelve hours ago, so i = 0 is both the newest row and the smallest
        // one, 10 yuan.
        repeat(12) { i ->
            server.state().trans.add(State.Trans().apply {
                userId = 20001; userType = 2; type = 4; inflag = 1; amount = 1000L * (i + 1); remarker = "账户充值"; typeName = "支付宝充值"
                subTime = System.currentTimeMillis() - 3600_000L * (i + 1)
            })
        }
        openStoreMe()
        d.tap("fans_text")
        assertTrue(d.top() is LhStoreMoneyDslActivity)
        assertEquals("5000", text("text_bold_style"))
        d.tapText("订单资金明细")
        assertEquals(listOf("托管项目金", "-200"), listOf(text("tv_title"), text("tv_price")))
        d.tapText("充值明细")
        assertEquals("+10", text("tv_price")) // the newest first
        val list = d.view("recycler_view") as RecyclerView
        // Only one page has loaded so far, so reaching 13 rows after pullUp needs a second load.
        assertEquals(CommonKey.PAGE_SIZE, list.adapter!!.itemCount)
        pullUp()
        assertEquals(13, list.adapter!!.itemCount) // the next page: two more added rows and the seeded one
    }

    @Test
    fun rechargeOrdersAndStaysUnpaid() {
        openStoreMe()
        d.tap("vip_button")
        assertTrue(d.top() is LhStoreRechargeActivity)
        assertEquals("商家账户充值", text("header_title"))
        d.tap("tvRecharge")
        assertEquals("请输入充值金额", d.lastToast())
        d.tapText("200元")
        d.tap("tvRecharge")
        // The test waits for the Alipay failure toast before it switches to WeChat, which keeps
        // the two payments in the order asserted below.
        d.until(what = "the Alipay answer") { d.lastToast() == "支付失败" }
        d.tapText("微信支付")
        d.tap("tvRecharge")
        val pays = server.state().payments
        assertEquals(listOf(CommonKey.PAY_MODE_ALIPAY, CommonKey.PAY_MODE_WX), pays.map { it.payMethod })
        // 200 yuan is 20000 hundredths; both orders stay unpaid, so the balance keeps its 500000.
        assertTrue(pays.all { it.kind == "charge" && it.amount == 20000L && !it.paid })
        assertEquals(500000L, server.state().users[20001L]!!.balance)
    }

    @Test
    fun refundFromTheAccount() {
        openStoreMe()
        d.tap("fans_text")
        d.tapText("退款")
        assertTrue(d.top() is LhStoreBackMoneyActivity)
        assertEquals("5000", text("hintText"))
        // 5000.01 is one hundredth over the 5000 shown, and the confirm button refuses it with the
        // toast below.
        d.type("amountInput", "5000.01")
        d.tap("confirmButton")
        assertEquals("退款金额大于可退款金额", d.lastToast())
        d.type("amountInput", "100")
        d.tap("confirmButton")
        assertTrue(d.dialog() is CommonTipDialog)
        assertEquals("您的退款申请已提交！", text("content_tv"))
        // 500000 less the 100-yuan refund, which is 10000 hundredths.
        assertEquals(490000L, server.state().users[20001L]!!.balance)
        // Tapping name_tv in the dialog goes back to the refund screen, whose hint now reads 4900.
        d.tap("name_tv")
        assertEquals("4900", text("hintText"))
        d.back()
        assertEquals("4900", text("text_bold_style"))
        d.tapText("退款明细")
        assertEquals(listOf("商家账户退款", "-100"), listOf(text("tv_title"), text("tv_price")))
        openStoreMe("13900000002") // a company member: the company's balance, no recharge or refund
        assertEquals(listOf("从属企业：星河设计工作室", "3000"), listOf(text("tag_text"), text("bold_subtitle")))
        d.tap("fans_text")
        assertEquals("3000", text("text_bold_style"))
        assertTrue(d.views("submit_button").isEmpty() && d.views("title_view").isEmpty())
    }

    @Test
    fun businessDataAndItsOrderLists() {
        openStoreMe()
        d.tap("like_text")
        assertTrue(d.top() is LhStoreDataActivity)
        // The expected counts come from server state, not fixed numbers: every order of store
        // 20001 except those with status 0, then the ones with status 8 and with status 30.
        val odds = server.state().odds.values.filter { it.storeId == 20001L && it.status != 0 }
        assertEquals("星光门店", text("bold_note"))
        assertEquals(listOf(odds.size, odds.count { it.status == 8 }, odds.count { it.status == 30 }).map { "$it" },
            listOf(text("score_style"), text("rating_style"), text("name_style")))
        d.tap("title_layout")
        assertTrue(d.top() is PbLgListActivity)
        d.settle(1000)
        // The list opened from title_layout must hold exactly the status-8 orders, compared by
        // order number and in the same order.
        assertEquals(odds.filter { it.status == 8 }.map { it.rqNo }, d.views("order_num_tv").map { (it as TextView).text.toString() })
    }
}
