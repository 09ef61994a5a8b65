/*
 * Hosts the store home as three pager pages, switched by three tab views. changePage moves the
 * pager and marks only the matching tab as selected. It listens on EventBus from
 * initAllMembersView until onDestroy and finishes when a TYPE_CLOSE_MAIN page event arrives.
 */
package lhyg.zywk.wkzj.ui.store

import android.os.Bundle
import android.view.View
import lhyg.zywk.wkzj.base.BaseActivity
import lhyg.zywk.wkzj.bean.EventBusPage
import lhyg.zywk.wkzj.databinding.WkzjAcStoreMainBinding
import lhyg.zywk.wkzj.ui.adapter.StoreMainVPAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*
* 门店首页：发布 / 消息 / 我的
* */
class StoreMainActivity : BaseActivity<WkzjAcStoreMainBinding>() {

    /**
     * Empty until initAllMembersView fills it; index i is the tab for pager page i.
     */
    private var tabs: List<View> = emptyList()

    override fun getViewBinding(): WkzjAcStoreMainBinding {
        return WkzjAcStoreMainBinding.inflate(layoutInflater)
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        binding!!.apply {
            pager.adapter = StoreMainVPAdapter(supportFragmentManager)
            // Tab i shows page i of StoreMainVPAdapter.
            tabs = listOf(firstTab, secondTab, thirdTab)
        }
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { changePage(index) } }
        changePage(0)
    }

    private fun changePage(position: Int) {
        binding!!.pager.currentItem = position
        // Exactly one tab stays selected, the one whose index equals position.
        tabs.forEachIndexed { index, tab -> tab.isSelected = index == position }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventPage(event: EventBusPage) {
        // Every other EventBusPage type is ignored here.
        if (event.type == EventBusPage.TYPE_CLOSE_MAIN) {
            finish()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
