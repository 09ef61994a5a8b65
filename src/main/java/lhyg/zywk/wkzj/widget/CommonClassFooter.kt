package lhyg.zywk.wkzj.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import lhyg.zywk.wkzj.databinding.LayoutFooterBinding

/**
 * Load-more footer (layout_footer) that the app sets as SmartRefreshLayout's default; it says so
 * when there is no more data.
 */
class CommonClassFooter(context: Context) : LinearLayout(context), RefreshFooter {

    private val binding = LayoutFooterBinding.inflate(LayoutInflater.from(context), this, true)
    private var noMoreData = false

    init {
        gravity = Gravity.CENTER
        binding.footerLoading.visibility = View.GONE
        binding.footerText.text = "上拉加载更多"
    }

    override fun getView(): View = this

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        if (!noMoreData) {
            binding.footerLoading.visibility = View.VISIBLE
            binding.footerText.text = "正在加载..."
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        binding.footerLoading.visibility = View.GONE
        if (!noMoreData) {
            binding.footerText.text = if (success) "上拉加载更多" else "加载失败"
        }
        return 0
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        this.noMoreData = noMoreData
        binding.footerLoading.visibility = View.GONE
        binding.footerText.text = if (noMoreData) "没有更多数据了" else "上拉加载更多"
        return true
    }
}
