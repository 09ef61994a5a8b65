/*
 * Walks the store's side of publishing, from the home's categories and common categories through
 * the publish form and its payment, to the published orders by status and paying one that is still
 * unpaid. home logs in as the store and waits for the home's categories; fillForm then fills the
 * 中文LOGO form and save opens the payment dialog, so a test calls them in that order. Each test
 * checks the screens and the stub server's orders and balance, kept in fen, so the store's 5000元
 * is 500000. One test then switches to a fresh driver as the worker to find the new order in the
 * hall.
 */
package lhyg.zywk.wkzj

import app.version.UpgradeDialog
import android.widget.TextView
import lhyg.zywk.wkzj.ui.MainActivity
import lhyg.zywk.wkzj.ui.store.LgStoreDetailActivity
import lhyg.zywk.wkzj.ui.store.PbLgContentActivity
import lhyg.zywk.wkzj.ui.store.PbLgListActivity
import lhyg.zywk.wkzj.ui.store.StoreMainActivity
import lhyg.zywk.wkzj.utils.CommonKey
import lhyg.zywk.wkzj.widget.dg.PbLhPayDg
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The store's categories, common categories, publishing and paying, the published orders by
 * status and paying an unpaid order, from the store's home as a user taps through.
 */
class PublishJobsTest : AppTest() {

    /**
     * Getters, so each read sees the server's current state and the store user 20001.
     */
    private val state get() = server.state()
    private val store get() = state.users[20001L]!!

    private fun home() {
        loginAs(STORE, store = true)
        d.start(StoreMainActivity::class.java)
        // The home is ready once the common category 中文LOGO shows.
        d.until(what = "categories") { d.texts().contains("中文LOGO") }
    }

    private fun shows(vararg texts: String) = texts.forEach { assertTrue(it + "\n" + d.screen(), d.texts().contains(it)) }

    private fun textOf(id: String) = (d.view(id) as TextView).text.toString()

    /**
     * The order numbers of the list rows in screen order.
     */
    private fun rows() = d.views("order_num_tv").map { (it as TextView).text.toString() }

    /** The publish form of the common category 中文LOGO, filled in as a user would, [count] pieces. */
    private fun fillForm(count: String) {
        d.tapText("中文LOGO")
        // The form is ready once the category's unit price, 300, is filled in.
        d.until(what = "publish form") { d.top() is PbLgContentActivity && textOf("money_edit_text") == "300" }
        d.type("input_two", "奶茶店LOGO，清新风格")
        d.type("input_one_ac_pb_content", "微信 naicha")
        d.type("editText", "茶语")
        d.type("money_input_two", count)
    }

    /** Taps 支付 and waits for the escrow dialog. */
    private fun save() {
        d.tapText("支付")
        d.until(what = "pay dialog") { d.dialog() is PbLhPayDg }
    }

    /**
     * Order ids are numeric strings, so the newest is the one with the largest number.
     */
    private fun newest() = state.odds.values.maxByOrNull { it.id.toLong() }!!

    @Test
    fun browseCategoriesAndSearchOneToPublishIn() {
        home()
        shows("平面设计", "视频制作", "文案策划", "品牌设计", "LOGO设计", "名片设计", "常用类别", "淘宝主图")
        d.tapText("视频制作")
        d.until(what = "video types") { d.texts().contains("短视频") }
        shows("视频剪辑", "MG动画")
        d.tapText("MG动画")
        // Picking MG动画 opens the form on 产品动画 with that category's price, 800, and deadline, 5天.
        d.until(what = "publish form") { d.top() is PbLgContentActivity && textOf("text_three") == "产品动画" }
        assertEquals("800", textOf("money_edit_text"))
        assertEquals("5天", textOf("text_six"))
        d.back()

        d.tapText("搜索类别")
        d.type("searchInput", "名片")
        // Search results show as "category>child type".
        d.until(what = "search results") { d.texts().contains("名片设计>双面名片") }
        shows("名片设计>单面名片")
        d.tapText("名片设计>双面名片")
        d.until(what = "publish form") { d.top() is PbLgContentActivity && textOf("text_three") == "双面名片" }
        assertEquals("双面名片", textOf("header_title"))
        assertEquals("80", textOf("money_edit_text"))
    }

    @Test
    fun addAndDeleteCommonCategories() {
        home()
        d.tapText("添加常用类别")
        d.tapText("确定")
        assertEquals("请选择常用类别", d.lastToast())
        d.type("input_edit", "名片")
        d.until(what = "search results") { d.texts().contains("名片设计>单面名片") }
        d.tapText("添加")
        shows("已添加", "单面名片")
        d.tapText("确定")
        d.until(what = "new common category") { d.dialog() == null && d.texts().contains("单面名片") }
        // The added category goes to the end of the list of common categories.
        assertEquals(listOf("10101", "10301", "10201"), state.cqs.map { it.childTypeId })

        d.tapText("管理常用类别")
        d.tapText("淘宝主图")
        shows("是否删除")
        d.tapText("确定")
        d.until(what = "deleted") { state.cqs.size == 2 }
        // Deleting 淘宝主图 drops 10301 from the middle and keeps the others in order.
        assertEquals(listOf("10101", "10201"), state.cqs.map { it.childTypeId })
        assertTrue(d.screen(), !d.texts().contains("淘宝主图"))
    }

    @Test
    fun publishWithSpecsDeadlineAndImagePaidFromBalanceReachesTheHall() {
        home()
        fillForm("2")
        d.tapText("设计风格")
        d.tapText("国潮")
        d.tapText("交付格式")
        d.tapText("PNG")
        d.tapText("确定")
        d.tap("text_six")
        d.type("startTimeInput", "3")
        // A blank hour field with 3 days gives a deadline of "3天".
        d.type("endTimeInput", "")
        d.tapText("确定")
        assertEquals("3天", textOf("text_six"))
        // The total is the unit price times the count: 300 × 2 = 600.0.
        assertEquals("600.0", textOf("amount_style"))
        // A reference image, handed back from the picker as its activity result, goes up through OSS.
        d.tap("ivImg")
        pickPicture()
        // The only upload is the reference image, stored under the store's id 20001.
        val key = state.uploads.keys.single()
        assertTrue(key.startsWith("20001/"))

        save()
        // The dialog shows the escrow, the 600元 due and the balance of 5000元.
        shows("托管项目金", "需支付金额：600元", "5000元")
        d.tapText("余额支付")
        d.tapText("确认支付")
        d.until(what = "paid list") { d.top() is PbLgListActivity && rows().contains(newest().rqNo) }
        assertEquals(setOf("待接单"), d.views("tv_status").map { (it as TextView).text.toString() }.toSet())
        val o = newest()
        assertEquals(1, o.status)
        // 600元 is stored as 60000, 3 days as 72 hours, and the balance drops from 500000 to
        // 440000.
        assertEquals(60000L, o.totalPrice)
        assertEquals(72L, o.endHours)
        assertEquals(440000L, store.balance)
        // The image is saved on the order as the upload base URL joined with its key.
        assertEquals(CommonKey.UPLOAD_IMG_URL + key, o.files[0].asJsonObject["url"].asString)
        assertTrue(o.custConcat, o.custConcat.contains("微信 naicha"))
        // A single choice keeps its key as the value and its name as the label, which the 交稿规范 tab shows.
        val style = o.items.map { it.asJsonObject }.single { it["name"].asString == "设计风格" }
        // The style choice keeps "2" as its value and 国潮 as its label.
        assertEquals(listOf("2", "国潮"), listOf(style["attrValueStr"].asString, style["lableValue"].asString))
        val labels = o.items.map { it.asJsonObject["lableValue"].asString }
        assertTrue(labels.toString(), labels.containsAll(listOf("PNG", "茶语")))

        d.close()
        // A new driver on the same server lets the worker see what the store published.
        d = AppDriver(server)
        loginAs(WORKER)
        d.start(MainActivity::class.java)
        // The worker home may show an upgrade offer, which is accepted to get past it.
        if (d.dialog() is UpgradeDialog) d.tap("primaryButton")
        d.tap("second_tab")
        d.until(what = "the task in the hall") { d.texts().contains("奶茶店LOGO，清新风格") }
        // The hall shows the order with its price and a count of 2.
        shows("中文LOGO/中文LOGO", "600", "数量x2")
    }

    @Test
    fun alipayAndWechatAnswerUnpaidAndTheOrderWaitsForPayment() {
        home()
        fillForm("1")
        save()
        d.tapText("确认支付") // Alipay is the pay mode chosen at first
        d.until(what = "unpaid list") { d.top() is PbLgListActivity && rows().contains(newest().rqNo) }
        // Alipay ends in 支付失败, so the order is created but stays unpaid at status 0.
        assertEquals("支付失败", d.lastToast())
        assertEquals(0, newest().status)
        assertEquals(setOf("待支付"), d.views("tv_status").map { (it as TextView).text.toString() }.toSet())

        d.back()
        fillForm("1")
        save()
        d.tapText("微信支付")
        d.tapText("确认支付")
        d.until(what = "unpaid list") { d.top() is PbLgListActivity && rows().contains(newest().rqNo) }
        assertEquals(0, newest().status)
        // Three unpaid orders: the seeded 3016 and the two made here, since WeChat pay also leaves
        // its order unpaid.
        assertEquals(3, state.odds.values.count { it.status == 0 })
        // Neither payment touched the balance, still 500000.
        assertEquals(500000L, store.balance)
    }

    @Test
    fun emptyUnitPriceAndShortBalanceAreRefused() {
        home()
        fillForm("2")
        val before = state.odds.size
        d.type("money_edit_text", "")
        d.tapText("支付")
        // An empty unit price is refused before any order is created.
        assertEquals("请输入单价", d.lastToast())
        assertEquals(before, state.odds.size)

        d.type("money_edit_text", "3000")
        save()
        // 3000 × 2 = 6000元, more than the 5000元 balance, so 余额不足 follows.
        shows("需支付金额：6000元")
        d.tapText("余额支付")
        assertEquals("余额不足", d.lastToast())
    }

    @Test
    fun storeMeCountsOpenThePublishedOrdersByStatus() {
        // Moving 3011's deadline into the past makes it count as overdue on the 我的 page.
        state.odds["3011"]!!.expCmpTime = System.currentTimeMillis() - 60_000 // past its deadline
        home()
        d.tapText("我的")
        d.until(what = "store me") { d.texts().contains("全部订单") }
        // 联系不上客户 (3019), 待审核 (3013), 已暂停 (3018), 截稿超时 (3011)
        listOf("action_button_fg_store_me", "share_button", "copy_button", "more_button").forEach { assertEquals(it, "1", textOf(it)) }
        d.tapText("截稿超时")
        d.until(what = "overdue orders") { d.top() is PbLgListActivity && rows() == listOf("WK2024060011") }
        // The tab is found by its label among the strip's labels instead of by tapText.
        d.tap(d.views("label").first { (it as TextView).text == "联系不上客户" }) // the tab strip has scrolled on
        d.until(what = "contact failed orders") { rows() == listOf("WK2024060019") }
        d.back()
        d.tapText("已暂停")
        d.until(what = "paused orders") { d.top() is PbLgListActivity && rows() == listOf("WK2024060018") }
        d.tapText("WK2024060018")
        d.until(what = "detail") { d.top() is LgStoreDetailActivity && d.texts().contains("订单编号：WK2024060018") }
    }

    @Test
    fun payAnUnpaidOrderFromTheBalance() {
        home()
        d.tapText("我的")
        d.until(what = "store me") { d.texts().contains("全部订单") }
        d.tapText("全部订单")
        d.until(what = "all orders") { d.top() is PbLgListActivity && rows().contains("WK2024060016") }
        d.tapText("去支付")
        d.until(what = "detail") { d.top() is LgStoreDetailActivity && d.texts().contains("待支付") }
        d.tapText("去支付")
        d.until(what = "pay dialog") { d.dialog() is PbLhPayDg }
        // The unpaid order 3016 costs 300元.
        shows("需支付金额：300元")
        d.tapText("余额支付")
        d.tapText("确认支付")
        d.until(what = "paid detail") { d.texts().contains("等待接单") }
        assertEquals(1, state.odds["3016"]!!.status)
        // Paying from the balance takes 500000 down to 470000 and sets the order's status to 1.
        assertEquals(470000L, store.balance)
    }
}
