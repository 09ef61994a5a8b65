/*
 * Base fragment that gets a view binding from the subclass, lets the subclass set up its views,
 * and returns the binding's root as the fragment view. It also holds a loading dialog and a
 * CompositeDisposable. The binding is kept across onCreateView calls, and subscriptions are
 * disposed only in onDestroy.
 */
package lhyg.zywk.wkzj.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import io.reactivex.disposables.CompositeDisposable

import lhyg.zywk.wkzj.utils.ToastUtil
import lhyg.zywk.wkzj.widget.LoadDialog

abstract class BaseFragment<B : ViewBinding> : Fragment() {

    var binding: B? = null
    private var loadDialog: LoadDialog? = null
    var disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Does nothing when the fragment is detached or its activity is destroyed. Unlike
     * showLoading's creation path, it keeps the dialog reference, so the next showLoading reuses
     * the same dialog.
     */
    open fun dismiss() {
        val act = activity
        if (act != null && !act.isDestroyed) {
            act.runOnUiThread {
                if (loadDialog != null) {
                    if (loadDialog!!.isShowing) {
                        loadDialog!!.dismiss()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is never cleared in this class, so a recreated view returns the same root
        // object.
        if (binding == null) {
            binding = getViewBinding()
        }
        // Runs on every onCreateView, including recreations, before the root is returned.
        initAllMembersView(savedInstanceState)
        return binding!!.root
    }

    /**
     * 初始化所有
     * 子类需要复写此方法
     */
    protected abstract fun initAllMembersView(savedInstanceState: Bundle?)
    override fun onDestroy() {
        super.onDestroy()
        disposables?.dispose()
    }

    /**
     * A null return makes the binding!! in onCreateView throw.
     */
    abstract fun getViewBinding(): B?
    open fun showLoading() {
        if (loadDialog == null) {
            loadDialog = LoadDialog(requireActivity())
        }
        // The dialog is shown only when it is not already showing and the host activity is not
        // finishing.
        if (!loadDialog!!.isShowing && requireActivity() != null && !requireActivity().isFinishing) {
            loadDialog!!.show()
        }
    }

    open fun showMessage(msg: String?) {
        ToastUtil.showToast(msg)
    }
}
