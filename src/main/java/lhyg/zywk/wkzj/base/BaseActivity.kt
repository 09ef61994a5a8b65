/*
 * Base activity that sets a binding supplied by the subclass as its content view, styles the
 * status bar with ImmersionBar, and holds a loading dialog and a set of RxJava subscriptions.
 * onCreate runs in a fixed order: it installs the binding's root, creates the bar if enabled, lets
 * the subclass build its views, and then applies the style from immersionBarType. The style is
 * applied after initAllMembersView, so a subclass can call setImmersionBarType there to change it.
 * onDestroy disposes the subscriptions and drops the binding and the bar.
 */
package lhyg.zywk.wkzj.base

import android.app.Activity
import android.content.ContextWrapper
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

import com.gyf.immersionbar.ImmersionBar

import io.reactivex.disposables.CompositeDisposable

import lhyg.zywk.wkzj.ImmersionBarType
import lhyg.zywk.wkzj.utils.ToastUtil
import lhyg.zywk.wkzj.widget.LoadDialog

abstract class BaseActivity<B : ViewBinding>() : FragmentActivity() {
    var binding: B? = null
    var loadDialog: LoadDialog? = null
    var mImmersionBar: ImmersionBar? = null
    var disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Defaults to the white style and is read once, at the end of onCreate.
     */
    private var immersionBarType: Int = ImmersionBarType.IMMERSION_BAR_WHILE
    fun setImmersionBarType(type: Int) { immersionBarType = type }
    private fun performDataBinding() {
        if (binding == null) {//将 binding 对象与当前 Activity 的布局文件进行实例化生成 view 视图，并设置该视图为 Activity 的 contentView，
            binding = getViewBinding()
        }
        // getViewBinding returns a non-null B, so the assertion holds for the first call, and a
        // binding kept from before is reused.
        setContentView(binding!!.root)
    }

    /**
     * 通用属性设置
     */
    private fun setCommonView() {
        //初始化沉浸式
        setmImmersionBar(immersionBarType)
    }

    /**
     * Posts to the UI thread, so callers on background threads can use it. The dialog is not
     * dismissed when its base context is an Activity that is finishing or destroyed. Whenever a
     * dialog exists, the reference is cleared, so the next showLoading creates a new dialog.
     */
    open fun dismiss() {
        runOnUiThread {
            try {
                if (loadDialog != null) {
                    if (loadDialog!!.isShowing) {
                        //activity不结束状态下才能关闭
                        if ((loadDialog!!.context as ContextWrapper).baseContext is Activity) {
                            if (!isFinishing && !isDestroyed) {
                                loadDialog!!.dismiss()
                            }
                        } else {
                            //application状态
                            loadDialog!!.dismiss()
                        }
                    }
                    loadDialog = null
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
    }

    protected open fun initImmersionBar() {
        try {
            // If ImmersionBar throws IllegalArgumentException, mImmersionBar stays null and
            // setmImmersionBar later does nothing.
            mImmersionBar = ImmersionBar.with(this)
            mImmersionBar!!.init()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * 是否可以使用沉浸式
     *
     * @return true：可以，false：不可以
     */
    protected open val isImmersionBarEnabled: Boolean
        /**
         * When a subclass returns false, no bar is created, which turns setmImmersionBar into a
         * no-op.
         */
        protected get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        performDataBinding()
        if (isImmersionBarEnabled) {
            initImmersionBar()
        }
        // The subclass sets up its views after setContentView, so its binding views are already
        // attached.
        initAllMembersView(savedInstanceState)
        setCommonView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mImmersionBar != null) mImmersionBar = null
        // Once disposed, the CompositeDisposable disposes any subscription added to it later
        // straight away.
        disposables?.dispose()
        binding = null
        loadDialog?.let {
            if (it.isShowing) it.closeDialog()
        }
    }

    protected abstract fun getViewBinding(): B
    protected abstract fun initAllMembersView(savedInstanceState: Bundle?)

    /**
     * 根据类型设置状态栏
     */
    open fun setmImmersionBar(type: Int) {
        // The -1 check reads the field, not the parameter, so setting the type to -1 disables
        // every call. Example: 100 gives a transparent bar with fitsSystemWindows false, so
        // content draws under it; 101 changes nothing; 102, 103 or any other value gives a white
        // bar with fitsSystemWindows true. All styled cases use dark font.
        if (mImmersionBar != null && immersionBarType != -1) {
            if (type == ImmersionBarType.IMMERSION_BAR_TRANSPARENT) {//黑色
                mImmersionBar!!.statusBarColor(android.R.color.transparent).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).init()
            } else if (type == ImmersionBarType.IMMERSION_BAR_NULL) {//不设置
            } else {
                mImmersionBar!!.statusBarColor(android.R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(true).init()
            }
        }
    }

    /**
     * A single dialog is created lazily and reused. show is skipped while it is already showing or
     * the activity is finishing.
     */
    open fun showLoading() {
        if (loadDialog == null) {
            loadDialog = LoadDialog(this)
        }
        if (!loadDialog!!.isShowing && !isFinishing) {
            loadDialog!!.show()
        }
    }

    open fun showMessage(msg: String?) {
        ToastUtil.showToast(msg)
    }
}
