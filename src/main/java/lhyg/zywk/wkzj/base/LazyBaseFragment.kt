/*
 * Fragment base that reacts to user-visible hints: when the hint becomes true it marks
 * isShowVisible and calls lazyLoad, and when it becomes false it clears the flag and calls
 * onInvisible. isPrepared is only declared here.
 */
package lhyg.zywk.wkzj.base

import androidx.viewbinding.ViewBinding

abstract class LazyBaseFragment<B : ViewBinding> : BaseFragment<B>() {
    var isPrepared //该页面是否初始化
            = false
    var isShowVisible //此界面在页面中是否可见
            = false

    /**
     * 懒加载，页面可见时执行
     */
    protected abstract fun lazyLoad()

    /**
     * 不可见
     */
    protected open fun onInvisible() {}
    fun onVisible() {
        lazyLoad()
    }

    /**
     * 可见状态变化时回调 onVisible 或 onInvisible
     *
     * @param isVisibleToUser 是否对用户可见
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The hint is read after super has stored it. lazyLoad runs on every true hint, including
        // repeated ones, and nothing here checks isPrepared or whether the view exists yet.
        if (userVisibleHint) {
            isShowVisible = true
            onVisible()
        } else {
            isShowVisible = false
            onInvisible()
        }
    }
}
