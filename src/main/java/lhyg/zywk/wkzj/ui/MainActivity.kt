/*
 * Hosts the service-provider home as four pager pages, switched by four tab views, and shows an
 * unread-message badge. Tab clicks and EventBus page events both go through changePage, which
 * moves the pager and marks only the matching tab as selected. The badge count is fetched on every
 * onResume while the user is logged in, and a CleanMsgBean event hides it. The EventBus
 * registration made in initAllMembersView is removed in onDestroy.
 */
package lhyg.zywk.wkzj.ui

import android.os.Bundle
import android.view.View
import app.version.UpdateChecker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.base.BaseActivity
import lhyg.zywk.wkzj.bean.CleanMsgBean
import lhyg.zywk.wkzj.bean.EventBusPage
import lhyg.zywk.wkzj.databinding.WkzjAcMainBinding
import lhyg.zywk.wkzj.ui.adapter.UserMainVPAdapter
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.widget.dg.LhStoreContactDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*
* 服务商首页：首页 / 交单大厅 / 消息 / 我的
* */
class MainActivity : BaseActivity<WkzjAcMainBinding>() {

    /**
     * Empty until initAllMembersView fills it; index i is the tab for pager page i.
     */
    private var tabs: List<View> = emptyList()

    override fun getViewBinding(): WkzjAcMainBinding {
        return WkzjAcMainBinding.inflate(layoutInflater)
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        // Registered before the pages are built, so events posted from them reach onEventPage and
        // onCleanMsg.
        EventBus.getDefault().register(this)
        binding!!.apply {
            viewPager.adapter = UserMainVPAdapter(supportFragmentManager)
            // All pages are made at once, so a lazy page is ready when its tab first shows it.
            viewPager.offscreenPageLimit = 3
            // Tab i shows page i of UserMainVPAdapter.
            tabs = listOf(firstTab, secondTab, thirdTab, fourthTab)
        }
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { changePage(index) } }
        // Marks the first tab as selected to match the page the pager opens on.
        changePage(0)
        // Set by PhoneLoginActivity when an invite code was used at login.
        if (intent.getBooleanExtra("isShowQr", false)) {
            LhStoreContactDialog(this, 2, "").show()
        }
        UpdateChecker().checkUpdate(this, null, false)
    }

    private fun changePage(position: Int) {
        binding!!.viewPager.currentItem = position
        // Exactly one tab ends up selected. For example, position 1 selects secondTab and clears
        // the other three.
        tabs.forEachIndexed { index, tab -> tab.isSelected = index == position }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so the badge follows messages read elsewhere. When
        // the user is not logged in, the badge keeps its last state.
        if (CommonUtils.isLogin()) getUnreadMsgCount()
    }

    /*
    * 未读消息数
    * */
    private fun getUnreadMsgCount() {
        val userAgent = CommonUtils.getUserAgent()
        val sign = CommonUtils.signMD5(null, "/im/getUnreadMsgCount", userAgent)
        ApiBase.getHttpService().getUnreadMsgCount(sign, userAgent, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<Int>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)
                }

                override fun onNext(t: ResponseTemplate<Int>) {
                    // A null count reads as 0, which hides the badge.
                    showBadge(t.data ?: 0)
                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                }
            })
    }

    private fun showBadge(count: Int) {
        // A count of 5 shows "5". A count of 0 or below hides the badge and leaves its old text in
        // place.
        binding?.badgeText?.apply {
            if (count > 0) {
                text = count.toString()
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventPage(event: EventBusPage) {
        when (event.type) {
            // Any poster of TYPE_CLOSE_MAIN closes this activity; event types other than the two
            // listed are ignored.
            EventBusPage.TYPE_CLOSE_MAIN -> finish()
            // A new-order session was tapped in the messages: go to the task hall.
            EventBusPage.TYPE_NEW_ORDER -> changePage(1)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCleanMsg(event: CleanMsgBean) {
        // The event's content is not read; any CleanMsgBean hides the badge.
        showBadge(0)
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, so no event is delivered to a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
