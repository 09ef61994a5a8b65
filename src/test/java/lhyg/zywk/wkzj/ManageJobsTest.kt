/*
 * Opens an order's detail as a store through 我的 and one of its order lists, then tests each action
 * the store can take on it, checking the result on screen and in the stub server's order map.
 * openOrder logs in, starts the store home and walks down to the detail, so it can be called again
 * in the same test to reach another order. Amounts in the server state are kept in fen while the
 * screens show yuan, so 300元 is 30000. The more helper opens the detail's menu for the actions
 * that are not shown as buttons.
 */
package lhyg.zywk.wkzj

import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import lhyg.zywk.wkzj.ui.store.LgStoreDetailActivity
import lhyg.zywk.wkzj.ui.store.PbLgListActivity
import lhyg.zywk.wkzj.ui.store.PbLgContentActivity
import lhyg.zywk.wkzj.ui.store.StoreMainActivity
import lhyg.zywk.wkzj.widget.dg.ShowLinkDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * An order's detail and what the store does with it, from the store home
 * through 我的 and an order list.
 */
class ManageJobsTest : AppTest() {

    /**
     * A getter, so each read sees the server's current order map keyed by order id.
     */
    private val odds get() = server.state().odds

    /** Store home of [phone] → 我的 → the order list behind [entry] (and its [tab]) → the row of order [rqNo]. */
    private fun openOrder(entry: String, rqNo: String, tab: String? = null, phone: String = STORE) {
        // Logs in again on each call, which lets one test open orders from several lists.
        loginAs(phone, store = true)
        d.start(StoreMainActivity::class.java)
        d.tapText("我的")
        d.until(what = "store me") { d.texts().contains(entry) }
        d.tapText(entry)
        if (tab != null) d.tapText(tab)
        // The list loads asynchronously, so the row is waited for before it is tapped.
        d.until(what = "row $rqNo") { d.texts().contains(rqNo) }
        d.tapText(rqNo)
        d.until(what = "detail $rqNo") { d.top() is LgStoreDetailActivity && d.texts().contains("订单编号：$rqNo") }
    }

    /**
     * A failed check prints the missing text together with a dump of the screen.
     */
    private fun shows(vararg texts: String) = texts.forEach { assertTrue(it + "\n" + d.screen(), d.texts().contains(it)) }

    /** The detail's "more" menu (an icon), then [item]. */
    private fun more(item: String) {
        // first_image is the menu icon of the detail.
        d.tap("first_image")
        d.tapText(item)
    }


    @Test
    fun detailShowsTheOrderItsDeliveredFilesAndLog() {
        openOrder("待审核", "WK2024060013")
        shows("主图设计/淘宝主图", "￥180", "待审核", "三张男鞋主图。", "旺旺 xiezi", "小李设计", "审核稿件")
        d.tapText("交稿规范")
        shows("设计风格", "科技")
        d.tapText("交付文档")
        shows("主图1.jpg", "主图2.jpg")
        d.tapText("订单日志")
        d.until(what = "log") { d.texts().contains("服务商已提交稿件") }
        // Opening a second order in the same test goes again through login and the store home.
        openOrder("经营数据", "WK2024060015", tab = "已完成") // a document opens outside the app
        d.tapText("交付文档")
        d.tapText("品牌故事.docx")
        // The document is not shown in the app: d.external records the intent that leaves it,
        // which carries the file's URL.
        assertEquals(server.baseUrl() + "wkzj/seed/story.docx", d.external.last().dataString)
    }

    @Test
    fun raisePriceFromBalance() {
        openOrder("全部订单", "WK2024060011", tab = "已接单")
        d.tapText("加价")
        // The input drops the dot, so "12.5" becomes "125".
        d.type("price_input", "12.5") // whole yuan only
        assertEquals("125", (d.view("price_input") as android.widget.TextView).text.toString())
        // Zero is refused with a toast and no payment is made.
        d.type("price_input", "0")
        d.tapText("确认支付")
        assertEquals("请输入加价的金额", d.lastToast())
        d.type("price_input", "50")
        // second_row switches the payment to the balance, as the debited balance below shows.
        d.tap("second_row")
        d.tapText("确认支付")
        d.until(what = "new price") { d.texts().contains("￥350") }
        // 300元 + 50元 = 350元, stored as 35000; the balance goes from 500000 to 495000.
        assertEquals(35000, odds["3011"]!!.totalPrice)
        assertEquals(495000, server.state().users[20001]!!.balance)
    }

    @Test
    fun raisingByAlipayStaysUnpaid() {
        openOrder("全部订单", "WK2024060011", tab = "已接单")
        d.tapText("加价")
        d.type("price_input", "50")
        d.tapText("确认支付")
        // The Alipay path ends with 支付失败 here, so the price stays 30000 and the 5000 payment is
        // left unpaid.
        d.until(what = "pay result") { d.lastToast() == "支付失败" }
        assertEquals(30000, odds["3011"]!!.totalPrice)
        assertTrue(server.state().payments.any { it.oddId == "3011" && it.amount == 5000L && !it.paid })
    }

    @Test
    fun extendDeadline() {
        openOrder("待接单", "WK2024060001")
        val deadline = odds["3001"]!!.expCmpTime
        d.tapText("延长截稿时间")
        d.tapText("确定")
        assertEquals("请输入延长截稿时间", d.lastToast())
        d.type("endTimeInput", "5")
        d.tapText("确定")
        d.until(what = "extended") { d.lastToast() == "延长截稿时间成功" }
        // The category's 48 hours plus 5 gives 53, and the deadline moves by 5 × 3600000 ms.
        assertEquals(53, odds["3001"]!!.endHours)
        assertEquals(deadline + 5 * 3600_000L, odds["3001"]!!.expCmpTime)
        // A paused order's detail offers no extension; its row in the list extends it.
        d.back()
        d.back()
        d.tapText("已暂停")
        d.until(what = "paused row") { d.texts().contains("WK2024060018") }
        d.tapText("延长截稿时间")
        d.type("endTimeInput", "2")
        d.tapText("确定")
        // The paused order's 240 hours plus 2 gives 242.
        d.until(what = "row extended") { odds["3018"]!!.endHours == 242L }
        // Extending from the row keeps the user on the list.
        assertTrue(d.top() is PbLgListActivity)
    }

    @Test
    fun urgeByVoiceCallOnce() {
        openOrder("已暂停", "WK2024060018")
        d.tapText("语音催单")
        d.tapText("立即催单")
        d.until(what = "urged") { d.lastToast() == "语音催单成功" }
        // The voice call is counted once; a second attempt only shows the notice that it was used.
        assertEquals(1, odds["3018"]!!.notifyTimes)
        d.tapText("语音催单")
        shows("当前订单已使用过语音催单了。")
    }

    @Test
    fun claimForReview() {
        // This order is not yet claimed, so its detail offers 领取审核 instead of 审核稿件.
        openOrder("待审核", "WK2024060020", phone = "13900000002") // a company member's order, not yet claimed
        d.tapText("领取审核")
        d.tapText("立即领取")
        d.until(what = "claimed") { d.lastToast() == "领取成功" }
        shows("审核稿件")
        // The claim records 20002 as the order's checker.
        assertEquals(20002, odds["3020"]!!.checkerId)
    }

    @Test
    fun rejectDeliveredWorkWithAReason() {
        openOrder("待审核", "WK2024060013")
        d.tapText("审核稿件")
        d.tapText("驳回")
        d.tapText("确定")
        assertEquals("请输入驳回原因", d.lastToast())
        d.type("input_edit", "颜色不对")
        d.tapText("确定")
        d.until(what = "rejected") { d.texts().contains("已驳回") }
        shows("颜色不对")
        // Status 6 marks the rejection and the reason is stored on the order.
        assertEquals(6, odds["3013"]!!.status)
        assertEquals("颜色不对", odds["3013"]!!.checkReason)
    }

    @Test
    fun passThenShareDeliveredFiles() {
        openOrder("待审核", "WK2024060013")
        d.tapText("审核稿件")
        d.tapText("确定")
        d.until(what = "passed") { d.texts().contains("已完成") }
        // Passing the work sets status 8, shown as 已完成.
        assertEquals(8, odds["3013"]!!.status)
        d.tapText("分享交付稿件")
        // The link shown ends with the share path and the order id, and the copied text is the
        // full URL on the server's base.
        d.until(what = "link") { d.dialog() is ShowLinkDialog && d.texts().any { it.endsWith("web/share?oddId=3013") } }
        d.tapText("复制链接")
        val clip = d.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(server.baseUrl() + "web/share?oddId=3013", clip.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun editOrder() {
        openOrder("待接单", "WK2024060001")
        // An extended deadline is above the category's 48 h, and the edit form keeps it.
        d.tapText("延长截稿时间")
        d.type("endTimeInput", "5")
        d.tapText("确定")
        d.until(what = "extended") { odds["3001"]!!.endHours == 53L }
        more("修改订单")
        d.until(what = "prefilled") { d.top() is PbLgContentActivity && d.texts().contains("TB1001") }
        shows("简约") // the single choice's name
        // The price config arrives after the form is filled, and the deadline field must survive
        // it.
        d.settle(1500) // the category's price config arrives
        // 53 hours show as "2天5小时": the extended deadline is kept instead of the category's 48
        // hours.
        assertEquals("2天5小时", (d.view("text_six") as TextView).text.toString())
        d.type("input_two", "餐饮品牌LOGO，主色改为蓝色。")
        d.tapText("保存修改")
        d.until(what = "edited") { d.top() is LgStoreDetailActivity && d.texts().contains("餐饮品牌LOGO，主色改为蓝色。") }
        assertEquals("订单已修改", d.toasts.last { it.isNotEmpty() })
        // Editing the text leaves the price at 30000.
        assertEquals(30000, odds["3001"]!!.totalPrice)
    }

    @Test
    fun cancelOrderWithScreenshot() {
        openOrder("待接单", "WK2024060001")
        more("取消订单")
        d.until(what = "reasons") { d.texts().contains("重复下单") }
        d.tapText("重复下单")
        d.tapText("提交")
        // A reason alone is not enough; a screenshot must be uploaded before the cancel goes
        // through.
        assertEquals("请上传截图", d.lastToast())
        d.tap("ivImg")
        pickPicture()
        d.tapText("提交")
        d.until(what = "cancelled") { d.top() is LgStoreDetailActivity && d.texts().contains("已取消") }
        // Status 30 marks the cancel, and the cancel's log entry keeps the reason and the uploaded
        // picture's URL.
        assertEquals(30, odds["3001"]!!.status)
        val log = server.state().dys.last { it.oddId == "3001" }
        assertEquals("重复下单", log.reason)
        // Uploads are stored under the store's user id, 20001.
        assertTrue(log.picList, log.picList.startsWith(server.baseUrl() + "wkzj/20001/"))
    }

    @Test
    fun resetOrder() {
        openOrder("全部订单", "WK2024060011", tab = "已接单")
        more("重置订单")
        d.until(what = "reasons") { d.texts().contains("想换一位服务商") }
        d.tapText("提交")
        // Reset refuses to submit until a picture is uploaded.
        assertEquals("请上传图片", d.lastToast())
        d.tap("ivImg")
        pickPicture()
        d.tapText("提交")
        d.until(what = "reset") { d.top() is LgStoreDetailActivity && d.texts().contains("等待接单") }
        assertEquals(1, odds["3011"]!!.status)
        // Reset returns the order to 等待接单 with no worker, status 1 and worker id 0.
        assertEquals(0, odds["3011"]!!.workerId)
    }

    @Test
    fun republishCancelledOrder() {
        openOrder("全部订单", "WK2024060017", tab = "已取消")
        d.tapText("重新发布")
        // The form is prefilled from the cancelled order, including its remark.
        d.until(what = "prefilled") { d.top() is PbLgContentActivity && d.texts().contains("开业活动混剪（已取消）。") }
        d.type("input_one_ac_pb_content", "微信 kaiye")
        d.tapText("支付")
        d.until(what = "pay") { d.texts().contains("需支付金额：150元") }
        // The copy is the last order added and gets a new id; it stays unpaid with status 0, keeps
        // the category and remark, and the original remains cancelled at 30.
        val copy = odds.values.last()
        assertTrue(copy.id != "3017")
        assertEquals(listOf(0, "20102", "开业活动混剪（已取消）。"), listOf(copy.status, copy.childTypeId, copy.remarker))
        assertEquals(30, odds["3017"]!!.status)
    }
}
