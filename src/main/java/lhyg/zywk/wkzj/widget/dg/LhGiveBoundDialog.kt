/*
 * Shows a full-width dialog that claims a deposit for the current user through a signed
 * receiveBonds request. Tapping closeIcon sends the request. Tapping titleText opens an
 * LhBzjTipDialog on top. On success the dialog shows a toast, calls the optional listener and
 * dismisses itself. On error it shows the message and stays open. Each request subscription is
 * added to disposables, which is cleared when the window detaches, so late responses no longer
 * reach the dialog.
 */
package lhyg.zywk.wkzj.widget.dg

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.databinding.WkzjDgLhGiveBoundBinding
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.utils.DisplayUtils
import lhyg.zywk.wkzj.utils.ToastUtil

class LhGiveBoundDialog(mContext: Context) : Dialog(mContext, R.style.dgFullNotitleBg) {

    var binding: WkzjDgLhGiveBoundBinding? = null
    private var listener: (() -> Unit)? = null
    fun setListener(l: () -> Unit) { listener = l }

    /**
     * Holds in-flight request subscriptions. clear() disposes them and leaves the container usable
     * for later requests.
     */
    val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WkzjDgLhGiveBoundBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        val window = window
        val wlp = window!!.attributes
        wlp.width = DisplayUtils.getScreenWidth()
        window.attributes = wlp
        binding!!.closeIcon.setOnClickListener {
            receiveBonds()
        }
        binding!!.titleText.setOnClickListener {
            LhBzjTipDialog(context).show()
        }
    }

    /**
     * The map holds only the user id. The same deviceId goes into both the signature and the
     * request, so the two match.
     */
    fun receiveBonds() {
        val map = HashMap<String, Any>()
        map["id"] = CommonUtils.getUserId()
        val deviceId = CommonUtils.getUserAgent()
        // Request signature over the parameters and endpoint path
        val sign = CommonUtils.signMD5(map, "/accout/receiveBonds", deviceId)
        ApiBase.getHttpService()
                .receiveBonds(sign, deviceId ,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<ResponseTemplate<Any>>() {

                    // The listener is optional here; a dialog without one still closes after
                    // success.
                    override fun onNext(t: ResponseTemplate<Any>) {
                        ToastUtil.showToast("已领取保证金")
                        listener?.invoke()
                        dismiss()
                    }

                    // The dialog is not dismissed, so the user can tap closeIcon again to retry.
                    override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                        ToastUtil.showToast(responeThrowable.message)
                    }

                    // Each subscription is registered so that onDetachedFromWindow can cancel it.
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        if (disposables != null) {
                            disposables.add(d)
                        }
                    }

                })
    }

    /**
     * Disposing before super returns means a pending response cannot dismiss or call back into a
     * dialog that has left the window.
     */
    override fun onDetachedFromWindow() {
        disposables.clear()
        super.onDetachedFromWindow()
    }
}
