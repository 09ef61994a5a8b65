/*
 * Exercises the worker's task flows from the home pager on: the hall and its filters, taking a
 * task against the bond, then tracking, reporting, resetting and deleting orders. Each test starts
 * with home, which sets a password, logs in and puts off the upgrade dialog, then moves by taps on
 * id names or visible text and waits with until for screens that fill from the stub server.
 * Assertions read both the screen, through texts and shows, and what the app wrote on the server,
 * through odd, me and the applies list. Some tests change server state mid-run, such as a task
 * taken meanwhile, to check that the app reloads it. Bond amounts in state are hundredths of a
 * yuan.
 */
package lhyg.zywk.wkzj

import android.content.ClipboardManager
import androidx.viewpager.widget.ViewPager
import app.version.UpgradeDialog
import lhyg.zywk.wkzj.ui.AlreadyOrderActivity
import lhyg.zywk.wkzj.ui.LgApplyListActivity
import lhyg.zywk.wkzj.ui.LgCommitDetailActivity
import lhyg.zywk.wkzj.ui.LhBondRechargeActivity
import lhyg.zywk.wkzj.ui.MainActivity
import lhyg.zywk.wkzj.ui.PlayVideoActivity
import lhyg.zywk.wkzj.widget.dg.CommonTipDialog
import lhyg.zywk.wkzj.widget.dg.LhGiveBoundDialog
import lhyg.zywk.wkzj.widget.dg.ShowLinkDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The worker's tasks, from the home screen on. */
class TasksJobsTest : AppTest() {

    /** Logs in and opens the worker's home, putting off the offered update. */
    private fun home(phone: String = WORKER) {
        server.state().userByPhone(phone).password = "123456" // the new worker set one too
        loginAs(phone)
        d.start(MainActivity::class.java)
        // Only an UpgradeDialog is put off here; any other dialog stays up for the test to deal
        // with.
        if (d.dialog() is UpgradeDialog) d.tap("primaryButton")
    }

    /**
     * Matches substrings of every text on screen, so a phrase inside a longer sentence also
     * counts.
     */
    private fun shows(text: String) = d.texts().any { it.contains(text) }

    /**
     * Keeps only the views that onScreen accepts, so rows on pager pages kept next to the current
     * one are left out; a view with that id that is not a TextView makes the cast throw.
     */
    private fun texts(id: String) = d.views(id).filter { d.onScreen(it) }.map { (it as android.widget.TextView).text.toString() }

    private fun hall() {
        d.tap("second_tab")
        // The hall rows arrive after the tab switch, so the test waits for them before reading.
        d.until(what = "hall rows") { d.views("jobtypename").isNotEmpty() }
    }

    /** Me -> one of the order entries -> LgApplyListActivity with its rows. */
    private fun myOrders(entry: String = "全部订单") {
        d.tap("fourth_tab")
        d.tapText(entry)
        // Both conditions are needed, because the list screen can be on top before its rows have
        // loaded.
        d.until(what = "order list") { d.top() is LgApplyListActivity && d.views("mTvCode").isNotEmpty() }
    }

    /** Opens the detail of my order [rqNo] from the order list. */
    private fun openOrder(rqNo: String) {
        d.tapText(rqNo)
        // desc_view holds the order's status text and stays empty until the detail has loaded, so
        // a non-empty one marks the load as done.
        d.until(what = "detail") { d.top() is LgCommitDetailActivity && texts("desc_view").any { it.isNotEmpty() } }
    }

    private fun clipboard() =
        d.app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()

    /**
     * Throws through !! if no order has that id.
     */
    private fun odd(id: String) = server.state().odds[id]!!

    private fun me() = server.state().userByPhone(WORKER)

    @Test
    fun homeShowsFeaturedTasksCasesVideoAndNotices() {
        home()
        // Waits until both the task rows and the notice titles exist before anything is compared.
        d.until(what = "home") { d.views("tv_type").isNotEmpty() && d.views("tvTitle").isNotEmpty() }
        assertEquals(listOf("LOGO设计/中文LOGO", "名片设计/双面名片", "主图设计/淘宝主图"), texts("tv_type"))
        assertEquals(listOf("待接单", "待接单", "待接单"), texts("tv_status"))
        assertTrue(d.screen(), shows("LOGO设计") && shows("电商主图")) // cases
        assertTrue(texts("tvTitle")[0].contains("接了一单"))
        (d.view("pager_view") as ViewPager).currentItem = 1
        d.settle()
        assertEquals(listOf("视频剪辑/口播剪辑", "MG动画/产品动画", "品牌文案/品牌故事"), texts("tv_type"))
        assertEquals("服务商接单教程", texts("title_text_fg_home")[0])
        d.tap("icon_image")
        val video = d.top() as PlayVideoActivity
        // The expected URL is built from the server's base URL, so the check holds whatever
        // address the server started on.
        assertEquals(server.baseUrl() + "wkzj/seed/guide.mp4", video.intent.getStringExtra("intent_web_url"))
        d.tap("coverImage")
        assertTrue(d.top() is MainActivity)
        d.tapText("MG动画/产品动画")
        d.until(what = "detail") { texts("first_text") == listOf("MG动画/产品动画") }
        assertEquals("订单编号：WK2024060005", texts("trans_name")[0])
    }

    /** HomeTaskVPAdapter keeps three pages however few featured tasks there are. */
    @Test
    fun homeWithFewFeaturedTasks() {
        // Leaves only tasks 3001 and 3002, fewer than the pages can hold.
        server.state().odds.values.removeIf { it.id != "3001" && it.id != "3002" }
        home()
        d.until(what = "home") { d.views("tv_type").isNotEmpty() }
        assertEquals(listOf("LOGO设计/中文LOGO", "名片设计/双面名片"), texts("tv_type"))
        (d.view("pager_view") as ViewPager).currentItem = 2
        d.settle()
        assertTrue(texts("tv_type").isEmpty())
    }

    /** The home pages keep their tasks when the system recreates the screen. */
    @Test
    fun homeSurvivesRecreation() {
        home()
        d.until(what = "home") { d.views("tv_type").isNotEmpty() }
        d.recreate()
        d.until(what = "home again") { d.views("tv_type").isNotEmpty() }
        assertEquals(listOf("LOGO设计/中文LOGO", "名片设计/双面名片", "主图设计/淘宝主图"), texts("tv_type"))
    }

    @Test
    fun hallFiltersByTypeAndShowsAnEmptyPage() {
        home()
        hall()
        assertEquals("LOGO设计/中文LOGO", texts("jobtypename")[0])
        d.tapText("视频制作")
        d.until(what = "video tasks") { texts("jobtypename")[0] == "视频剪辑/口播剪辑" }
        assertTrue(texts("jobtypename").all { it.startsWith("视频剪辑") || it.startsWith("MG动画") })
        // The change is made on the server between two loads, so the next type filter comes back
        // empty.
        odd("3006").status = 2 // the only writing task was taken meanwhile
        d.tapText("文案策划")
        d.until(what = "empty hall") { shows("手慢了，订单被抢光了。") }
        assertTrue(d.views("jobtypename").isEmpty())
    }

    @Test
    fun takenOrdersInTheHall() {
        home()
        hall()
        d.tap("subtitle_text_fg_task_list")
        d.until(what = "taken orders") { d.top() is AlreadyOrderActivity && d.views("jobtypename").isNotEmpty() }
        assertEquals("已接单", texts("header_title")[0])
        // Only the first three rows are compared; the list may hold more than that.
        assertEquals(listOf("LOGO设计/中文LOGO", "主图设计/详情页", "视频剪辑/口播剪辑"), texts("jobtypename").take(3))
        d.tapText("烘焙店LOGO，暖色调。")
        // Tapping a row's text leaves AlreadyOrderActivity on top.
        assertTrue(d.top() is AlreadyOrderActivity) // rows do not open
    }

    @Test
    fun orderDetailTabs() {
        home()
        myOrders("待审核")
        openOrder("WK2024060013")
        assertEquals("待审核", texts("desc_view")[0])
        assertTrue(d.screen(), shows("三张男鞋主图。") && shows("旺旺 xiezi") && shows("星光门店"))
        d.tap("trans_name")
        // Tapping the order number copies it together with its label prefix.
        assertEquals("订单编号：WK2024060013", clipboard())
        // Detail tabs are picked by index among the tv_tab_title views; tabs 2 and 3 fill from the
        // server, hence the waits after them.
        d.tap("tv_tab_title", 1)
        assertTrue(d.screen(), shows("设计风格") && shows("科技") && shows("交付格式"))
        d.tap("tv_tab_title", 2)
        d.until(what = "delivered files") { shows("主图1.jpg") }
        assertTrue(shows("前往网页端上传稿件"))
        d.tap("tv_tab_title", 3)
        d.until(what = "log") { shows("服务商已提交稿件") }
        assertTrue(shows("服务商已接单") && shows("订单已发布"))
    }

    @Test
    fun uncertifiedWorkerIsSentToCertify() {
        home(NEW_WORKER)
        hall()
        d.tapText("LOGO设计/中文LOGO")
        // The dialog can show before its link is filled, so the wait is for a non-empty link, not
        // for the dialog alone.
        d.until(what = "link") { (d.dialog() as? ShowLinkDialog)?.link?.isNotEmpty() == true }
        assertTrue(d.screen(), shows("服务商认证提示") && shows("请前往网页端认证服务商才可以开始接单："))
        // The link carries the new worker's id, 10002.
        val link = server.baseUrl() + "web/certify?userType=1&userId=10002"
        assertTrue(shows(link))
        assertEquals(server.baseUrl() + "wkzj/seed/concat_qr.png", (d.dialog() as ShowLinkDialog).qrCode)
        assertTrue(d.onScreen(d.view("closeIcon"))) // the QR code
        d.tap("linkTitle")
        assertEquals(link, clipboard())
        // Copying the link leaves MainActivity on top.
        assertTrue(d.top() is MainActivity)
    }

    @Test
    fun claimTheGiftBond() {
        home(NEW_WORKER)
        d.tap("fourth_tab")
        d.until(what = "gift entry") { shows("领取免费保证金") }
        d.tapText("领取免费保证金")
        assertTrue(d.dialog() is LhGiveBoundDialog)
        d.tap("shape_text_view")
        // The dialog closes once the claim is done, so its disappearance is what the test waits
        // for.
        d.until(what = "claimed") { d.dialog() == null }
        assertEquals("已领取保证金", d.lastToast())
        assertFalse(shows("领取免费保证金"))
        val u = server.state().userByPhone(NEW_WORKER)
        assertEquals(1, u.bondGived)
        // 5000 hundredths is a 50-yuan gift bond.
        assertEquals(5000, u.bondBal)
    }

    /** Taking a task: the bond decides, the task moves from the hall to my orders and the bond is frozen. */
    @Test
    fun takeATask() {
        home()
        hall()
        d.tapText("LOGO设计/中文LOGO")
        d.until(what = "detail") { texts("action_button") == listOf("立即接单") }
        d.tap("action_button")
        assertTrue(d.dialog() is CommonTipDialog)
        // The 10-yuan freeze and the 150-yuan balance in this text match the worker's bond of
        // 15000 hundredths in state.
        assertTrue(d.screen(), shows("接单需冻结保证金10元，您的保证金余额为150元"))
        d.tapText("确认接单")
        d.until(what = "taken") { texts("desc_view") == listOf("已接单") }
        assertEquals(listOf("反馈联系客户信息"), texts("action_button"))
        assertEquals(10001L, odd("3001").workerId)
        // 15000 less the 10-yuan freeze, 1000 hundredths.
        assertEquals(14000, me().bondBal)
        d.back()
        d.until(what = "hall") { d.top() is MainActivity }
        // Pulls the hall's refresh layout down to reload it; with 3001 taken, 3002 now leads the
        // hall.
        pull(300f, "refresh_layout")
        d.until(what = "hall reloaded") { texts("jobtypename")[0] == "名片设计/双面名片" }
        d.tap("subtitle_text_fg_task_list")
        d.until(what = "taken orders") { d.views("jobtypename").isNotEmpty() }
        assertEquals("LOGO设计/中文LOGO", texts("jobtypename")[0])
        assertEquals("餐饮品牌LOGO，要求简洁大气，主色红色。", texts("publishname")[0])
    }

    @Test
    fun bondRulesBeforeTaking() {
        // No gift bond claimed: the gift dialog comes first; once claimed, taking needs certification.
        home(NEW_WORKER)
        // This time the task is opened from the home page, not from the hall.
        d.until(what = "home") { d.views("tv_type").isNotEmpty() }
        d.tapText("LOGO设计/中文LOGO")
        d.until(what = "detail") { texts("action_button") == listOf("立即接单") }
        d.tap("action_button")
        // With no gift bond claimed, the first tap offers the gift instead of the take dialog.
        assertTrue(d.dialog() is LhGiveBoundDialog)
        d.tap("shape_text_view")
        d.until(what = "claimed") { d.dialog() == null }
        d.tap("action_button")
        d.tapText("确认接单")
        d.until(what = "certification") { d.dialog() is ShowLinkDialog }
        assertTrue(shows("服务商认证提示"))
        // The order keeps status 1, so no take went through without certification.
        assertEquals(1, odd("3001").status)
        d.back()
        // Too little bond: a recharge prompt, and nothing is taken.
        server.state().userByPhone(NEW_WORKER).bondBal = 500
        d.tap("action_button")
        assertTrue(d.screen(), shows("充值保证金"))
        d.tapText("充值保证金")
        d.until(what = "bond recharge") { d.top() is LhBondRechargeActivity }
        assertEquals(1, odd("3001").status)
    }

    @Test
    fun reportTheCustomerContact() {
        home()
        myOrders()
        // From the list: the customer cannot be reached.
        d.tap("btn1") // 反馈联系客户 on WK2024060011
        d.tapText("联系不上客户")
        d.tap("label_two")
        // After the report the list reloads; the wait counts two status texts to know the reload
        // has finished.
        d.until(what = "list reloaded") { texts("mTvStatusDesc").size == 2 }
        assertEquals("已反馈信息", d.lastToast())
        // Order 3011 now has status 3 on the server, which shows the report reached it.
        assertEquals(3, odd("3011").status)
        // From the detail: contacted, the requirement confirmed.
        openOrder("WK2024060019")
        assertEquals("联系不上客户", texts("desc_view")[0])
        d.tap("action_button")
        d.tapText("已联系客户确认需求，开始设计")
        d.tap("label_two")
        d.until(what = "confirmed") { texts("desc_view") == listOf("已确认需求") }
        assertEquals(listOf("上传稿件"), texts("action_button"))
        assertEquals(4, odd("3019").status)
        // Both records change: the order moves to 4, and its apply, found through applyOf, moves
        // to 2.
        assertEquals(2, server.state().applyOf(odd("3019")).status)
    }

    @Test
    fun handInThroughTheWeb() {
        home()
        myOrders("已确认需求")
        openOrder("WK2024060012")
        d.tap("action_button") // 上传稿件
        // The upload link carries the order's id, 3012 for WK2024060012.
        d.until(what = "upload link") { shows("web/upload?id=3012") }
        assertTrue(shows("请前往网页端上传稿件："))
        d.tap("linkTitle")
        assertEquals(server.baseUrl() + "web/upload?id=3012", clipboard())
        d.tap("copyButton") // 关闭
        // status_text opens a second dialog with the web-login address next to the same upload
        // link.
        d.tap("status_text") // 查看链接: the web-login address
        d.until(what = "login link") { shows("网页登录网址") && shows("web/upload?id=3012") }
    }

    private fun pickScreenshot() {
        d.tap("ivImg")
        pickPicture()
    }

    /**
     * single() throws unless there is exactly one upload, so each test that calls this picks
     * exactly one picture.
     */
    private fun uploadedUrl() = server.baseUrl() + "wkzj/" + server.state().uploads.keys.single()

    @Test
    fun reportADeadlineOverrun() {
        home()
        myOrders("已确认需求")
        d.tapText("截稿超时备注")
        d.until(what = "reasons") { shows("个人时间安排冲突") }
        d.tap("tv_tab_title", 1) // 客户原因
        d.tapText("客户未及时提供素材")
        pickScreenshot()
        d.tap("shape_text_view")
        d.until(what = "back on the list") { d.top() is LgApplyListActivity }
        assertEquals("反馈截稿超时成功", d.lastToast())
        val dy = server.state().dys.last()
        // The feedback record holds order 3012, ops 6, the chosen tab and reason, and the URL of
        // the uploaded picture.
        assertEquals(listOf("3012", "6", "客户原因", "客户未及时提供素材", uploadedUrl()),
            listOf(dy.oddId, dy.ops.toString(), dy.title, dy.reason, dy.picList))
    }

    @Test
    fun resetATakenOrder() {
        home()
        myOrders("已接单")
        openOrder("WK2024060011")
        d.tap("first_image") // 更多
        d.tapText("重置订单")
        d.until(what = "reasons") { shows("需求变更，需要重新发布") }
        // Three resets are left before any is used; noResetsLeft sets resetTimes to 3 and sees 0,
        // so the monthly allowance is three.
        assertTrue(shows("本月剩余可重置次数：3次"))
        d.tap("shape_text_view")
        // Submitting without a screenshot is refused before a reason is chosen.
        assertEquals("请上传截图", d.lastToast())
        d.tap("tv_tab_title", 1) // 服务商原因
        d.tapText("时间安排不过来")
        pickScreenshot()
        d.tap("shape_text_view")
        d.until(what = "reset") { d.top() is LgCommitDetailActivity && texts("desc_view") == listOf("已重置") }
        assertEquals("已重置订单", d.lastToast())
        assertEquals(1, odd("3011").status)
        // The reset puts the order back to status 1 and sets its apply, 4011, to 22.
        assertEquals(22, server.state().applies.first { it.id == "4011" }.status)
        assertEquals(1, me().resetTimes)
        // The reason is kept with the order.
        d.back()
        d.tapText("已重置")
        d.until(what = "reset tab") { texts("mTvCode") == listOf("WK2024060011") }
        d.tapText("查看重置原因")
        d.until(what = "reason") { shows("时间安排不过来") }
        assertTrue(shows("服务商原因"))
    }

    @Test
    fun noResetsLeft() {
        // Set before login, so the reset dialog reads the used-up count.
        me().resetTimes = 3
        home()
        myOrders("已确认需求")
        d.tapText("重置订单")
        d.until(what = "count") { shows("本月剩余可重置次数：0次") }
        d.tap("shape_text_view")
        assertTrue(d.screen(), shows("你本月重置订单次数已用完，不能再重置项目。如需重置，请和商家沟通"))
        // The refusal leaves order 3012 at status 4.
        assertEquals(4, odd("3012").status)
    }

    @Test
    fun trackMyOrdersByStatus() {
        // Four more taken orders, taken earlier than the others, make a second page.
        for (id in listOf("3002", "3003", "3004", "3005")) {
            val a = stubserver.State.Apply()
            // addTime 1000 is older than the seeded orders, so these four sort to the end of the
            // list.
            a.id = "x$id"; a.oddId = id; a.userId = 10001; a.addTime = 1000
            server.state().applies.add(a)
            // The task side is made to match: status 2, this worker, and the apply just added.
            odd(id).apply { status = 2; workerId = 10001; applyId = a.id }
        }
        home()
        myOrders()
        assertEquals(listOf("WK2024060011", "WK2024060019", "WK2024060012"), texts("mTvCode").take(3))
        d.tapText("已驳回")
        d.until(what = "rejected") { texts("mTvCode") == listOf("WK2024060014") }
        d.tapText("已取消")
        d.until(what = "empty") { shows("暂无相关数据") }
        d.tap("label", 0) // 全部, after scrolling the tabs back
        d.until(what = "all") { texts("mTvCode").isNotEmpty() }
        val list = d.view("recyclerView") as androidx.recyclerview.widget.RecyclerView
        // The first load holds ten rows, although more orders exist.
        assertEquals(10, list.adapter!!.itemCount)
        // The description is changed on the server only, so showing it needs the pull-down refresh
        // below.
        odd("3013").remarker = "换了描述"
        pull(300f)
        d.until(what = "refreshed") { shows("换了描述") }
        // Scrolled to the last of the ten rows, so the upward pull asks for more.
        list.scrollToPosition(9)
        d.settle()
        pull(-300f)
        // The second page adds one row, eleven in all.
        d.until(what = "second page") { list.adapter!!.itemCount == 11 }
        list.scrollToPosition(10)
        d.settle()
        pull(-300f)
        // A further pull after the last row adds nothing and shows the end-of-data text.
        assertEquals(11, list.adapter!!.itemCount)
        assertTrue(shows("没有更多数据了"))
    }

    /** A finger pulling the refresh layout down (dy > 0) or up. */
    private fun pull(dy: Float, id: String = "refreshLayout") {
        val v = d.view(id)
        val t = android.os.SystemClock.uptimeMillis()
        // Action codes 0, 2 and 1 are MotionEvent DOWN, MOVE and UP. From y 400, dy 300 gives 400,
        // 550, 700, 700, a pull down, and dy -300 gives 400, 250, 100, 100, a pull up, all at x
        // 100 with one down time.
        for ((action, y) in listOf(0 to 0f, 2 to dy / 2, 2 to dy, 1 to dy))
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, 100f, 400f + y, 0))
        d.settle()
    }

    @Test
    fun seeWhyAnOrderWasCancelledOrRejected() {
        val a = stubserver.State.Apply() // the store cancelled an order this worker had taken
        // A seeded apply with status 11 for order 3017 puts that order under the cancelled tab.
        a.id = "4017"; a.oddId = "3017"; a.userId = 10001; a.addTime = 1000; a.status = 11
        server.state().applies.add(a)
        home()
        myOrders()
        d.tapText("已取消")
        d.until(what = "cancelled") { texts("mTvCode") == listOf("WK2024060017") }
        d.tapText("查看取消原因")
        d.until(what = "cancel reason") { shows("活动取消了") }
        assertTrue(shows("取消订单原因") && shows("需求有变，不需要了"))
        d.back()
        d.tapText("已驳回")
        d.until(what = "rejected") { texts("mTvCode") == listOf("WK2024060014") }
        openOrder("WK2024060014")
        assertTrue(d.screen(), shows("字体太小，请调整后重新提交")) // the detail shows the rejection
        d.tap("tv_tab_title", 3)
        d.until(what = "log") { d.views("mIvCheck").any { d.onScreen(it) } }
        // The first check icon in the log that is on screen opens the rejection reason.
        d.tap(d.views("mIvCheck").first { d.onScreen(it) })
        d.until(what = "reject reason") { shows("驳回稿件原因") && shows("字体太小，请调整后重新提交") }
        // The reason view shows exactly one picture.
        assertEquals(1, d.views("iv_img").size)
    }

    @Test
    fun deleteAFinishedOrder() {
        home()
        myOrders()
        d.tapText("已完成")
        d.until(what = "done") { texts("mTvCode") == listOf("WK2024060015") }
        d.tapText("删除")
        assertTrue(d.screen(), shows("是否确认删除订单，删除后将不可恢复？"))
        d.tap("cancel_dk")
        // cancel_dk closes the prompt without deleting, so the order stays listed and its apply is
        // not marked deleted.
        assertEquals(listOf("WK2024060015"), texts("mTvCode"))
        assertFalse(server.state().applies.first { it.id == "4015" }.deleted)
        d.tapText("删除")
        d.tap("name_tv")
        // The wait is on server state, so the delete request has to reach the server before the
        // test goes on.
        d.until(what = "deleted") { server.state().applies.first { it.id == "4015" }.deleted }
        assertTrue(texts("mTvCode").isEmpty())
        d.tapText("已完成")
        // Reloading the tab shows the deleted order does not come back.
        d.until(what = "reloaded") { shows("暂无相关数据") }
    }
}
