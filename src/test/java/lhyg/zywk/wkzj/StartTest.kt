package lhyg.zywk.wkzj

import lhyg.zywk.wkzj.login.PhoneLoginActivity
import lhyg.zywk.wkzj.storage.MMkvHelper
import lhyg.zywk.wkzj.ui.StartActivity
import lhyg.zywk.wkzj.widget.dg.PrivateTipDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The privacy terms at first start, and the one-tap login refused with phone login instead. */
class StartTest : AppTest() {
    @Test
    fun agreeingStoresItAndGoesOnToPhoneLogin() {
        d.start(StartActivity::class.java)
        assertTrue(d.dialog() is PrivateTipDialog)
        d.tap("actionButton")
        assertEquals(1, MMkvHelper.getMKDataInt("IS_PRIVATE", 0))
        d.advance(2500)
        assertTrue(d.screen(), d.top() is PhoneLoginActivity)
    }

    @Test
    fun refusingLeaves() {
        val start = d.start(StartActivity::class.java)
        d.back() // only the two buttons close it
        assertTrue(d.dialog() is PrivateTipDialog)
        d.tap("title_view")
        assertTrue(start.isFinishing || start.isDestroyed)
        assertEquals(0, MMkvHelper.getMKDataInt("IS_PRIVATE", 0))
    }
}
