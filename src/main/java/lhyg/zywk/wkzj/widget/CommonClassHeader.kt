package lhyg.zywk.wkzj.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import lhyg.zywk.wkzj.databinding.LayoutHeadBinding

/**
 * Pull-to-refresh header (layout_head) that the app sets as SmartRefreshLayout's default.
 */
class CommonClassHeader(context: Context) : LinearLayout(context), RefreshHeader {

    private val binding = LayoutHeadBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        gravity = Gravity.CENTER
        binding.headerText.text = "下拉刷新"
    }

    override fun getView(): View = this

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        binding.headerText.text = "正在刷新..."
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        binding.headerText.text = if (success) "刷新完成" else "刷新失败"
        return 0
    }
}
