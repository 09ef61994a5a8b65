/*
 * Base activity that sets a binding supplied by the subclass as its content view, styles the
 * status bar with ImmersionBar using the app's colour resources, and holds a loading dialog plus a
 * CompositeDisposable that addSubscription fills. onCreate always creates the bar, with no switch
 * to turn it off. It then runs initAllMembersView and only afterwards applies the style from
 * immersionBarType, so the subclass can choose the style while building its views. onDestroy
 * disposes the subscriptions, clears the binding and the bar, and closes any dialog that is
 * showing.
 */
package lhyg.zywk.wkzj.base

import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

import com.gyf.immersionbar.ImmersionBar

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import lhyg.zywk.wkzj.ImmersionBarType
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.utils.ToastUtil
import lhyg.zywk.wkzj.widget.LoadDialog

/**
 * Activity基类
 * 这里配置状态栏
 */
abstract class BaseKTActivity<B : ViewBinding> : FragmentActivity() {
    var binding: B? = null
    private var loadDialog: LoadDialog? = null
    var mImmersionBar: ImmersionBar? = null
    var disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Defaults to the white style and is read once, at the end of onCreate.
     */
    private var immersionBarType: Int = ImmersionBarType.IMMERSION_BAR_WHILE
    fun setImmersionBarType(type: Int) { immersionBarType = type }

    /**
     * 通用属性设置
     */
    private fun setCommonView() {
        //初始化沉浸式
        setImmersionBar(immersionBarType)
    }

    /**
     * After onDestroy the CompositeDisposable is disposed, so any subscription added then is
     * disposed immediately.
     */
    fun addSubscription(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * The reference is cleared only when the dialog is actually dismissed. If the activity is
     * finishing or destroyed, the dialog object is kept.
     */
    open fun dismiss() {
        runOnUiThread {
            try {
                loadDialog?.let {
                    if (it.isShowing && !isFinishing && !isDestroyed) {
                        it.dismiss()
                        loadDialog = null
                    }
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 初始化沉浸式
     */
    protected open fun initImmersionBar() {
        try {
            mImmersionBar = ImmersionBar.with(this)
            mImmersionBar!!.init()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (binding == null) {
            binding = getViewBinding()
        }
        setContentView(binding!!.root)
        // If ImmersionBar throws IllegalArgumentException, mImmersionBar stays null and
        // setImmersionBar later does nothing.
        initImmersionBar()
        initAllMembersView(savedInstanceState)//已经代表了此时的视图已经初始化完成
        setCommonView()
    }

    /**
     * 初始化所有
     * 子类需要复写此方法
     */
    protected abstract fun initAllMembersView(savedInstanceState: Bundle?)
    override fun onDestroy() {
        super.onDestroy()
        // The check skips a second dispose when the set is already disposed.
        if (!disposables.isDisposed)
            disposables.dispose()
        binding   ?.let {
            binding=null
        }
        mImmersionBar  ?.let {
            mImmersionBar=null
        }
        loadDialog?.let {
            if (it.isShowing) it.closeDialog()
        }
        loadDialog = null
        dismiss()
    }

    abstract fun getViewBinding(): B

    /**
     * 根据类型设置状态栏
     */
    open fun setImmersionBar(type: Int) {
        // As in the -1 check, the field is tested, not the parameter. Example: 100 and 103 both
        // give colorPrimaryDark with dark font and fitsSystemWindows false; 101 leaves the bar
        // untouched; 102 or any other value gives colorPrimary with fitsSystemWindows true.
        if (mImmersionBar != null && immersionBarType != -1) {
            if (type == ImmersionBarType.IMMERSION_BAR_TRANSPARENT) {//黑色
                mImmersionBar!!.statusBarColor(R.color.colorPrimaryDark)
                    .statusBarDarkFont(
                        true,
                        0.2f
                    ).fitsSystemWindows(false).init()
            } else if (type == ImmersionBarType.IMMERSION_BAR_NULL) {//不设置
            } else if (type == ImmersionBarType.IMMERSION_BAR_TEXT_WHITE) {
                mImmersionBar!!.statusBarColor(R.color.colorPrimaryDark).statusBarDarkFont(
                    true,
                    0.2f
                ).fitsSystemWindows(false).init()
            } else {
                mImmersionBar!!.statusBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f).fitsSystemWindows(true).init()
            }
        }
    }

    open fun showLoading() {
        // Returns early so no dialog is created for an activity that is closing.
        if (isFinishing || isDestroyed)
            return

        if (loadDialog == null) {
            loadDialog = LoadDialog(this)
        }
        if (!loadDialog!!.isShowing && !isFinishing) {
            loadDialog!!.show()
        }
    }

    /**
     * Not open, so subclasses cannot override it, unlike showLoading and dismiss.
     */
    fun showMessage(msg: String?) {
        ToastUtil.showToast(msg)
    }
}
