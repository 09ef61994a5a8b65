/*
 * Lets the user enter an invite code and binds it through a signed bindChannel request. Tapping
 * titleText trims the input, rejects an empty code with a toast, and otherwise calls bindChannel.
 * Tapping confirmButton just closes the dialog. On success it opens an LhStoreContactDialog with
 * the same context and dismisses itself. On failure the server message is written into tipText and
 * the dialog stays open. Request subscriptions go into disposables and are cleared when the window
 * detaches.
 */
package lhyg.zywk.wkzj.widget.dg

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.databinding.WkzjDgInviteCodeBinding
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.utils.DgUtils
import lhyg.zywk.wkzj.utils.ToastUtil

class LhInviteCodeDialog(context: Context) : Dialog(context, R.style.dgFullNotitleBg) {

    var binding: WkzjDgInviteCodeBinding? = null
    var disposables = CompositeDisposable()
    /**
     * The context is kept so that onNext can open the next dialog with it after this one is
     * dismissed.
     */
    var mContext: Context? = context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WkzjDgInviteCodeBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // Window size and placement are left to DgUtils.setLayoutP.
        DgUtils.setLayoutP(window)

        binding!!.confirmButton.setOnClickListener {
            dismiss()
        }

        binding!!.titleText.setOnClickListener {
            // Trimming makes whitespace-only input count as empty, so "   " becomes "", shows the
            // toast, and sends no request.
            val code = binding!!.inviteCodeEdit.text.toString().trim()
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showToast("请输入邀请码")
                return@setOnClickListener
            }

            bindChannel(code)
        }
    }

    /**
     * Clearing disposes any pending bindChannel subscription, so its callbacks no longer touch
     * binding once the window is gone.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.clear()
    }

    /**
     * The signature covers the map, which holds only scode, together with the endpoint path and
     * the same deviceId that is sent with the request.
     */
    private fun bindChannel(inviteCode : String) {
        val map = HashMap<String, Any>()
        map["scode"] = inviteCode
        val deviceId = CommonUtils.getUserAgent()
        // Request signature over the parameters and endpoint path
        val sign = CommonUtils.signMD5(map, "/user/provider/bindChannel", deviceId)
        ApiBase.getHttpService().bindChannel(
                sign, deviceId, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<ResponseTemplate<Any>>() {

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        if (disposables != null) {
                            disposables.add(d)
                        }
                    }

                    // The error is shown inline in tipText rather than as a toast, and the dialog
                    // stays open so the user can correct the code.
                    override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                        binding!!.tipText.text = responeThrowable.message
                    }

                    override fun onNext(t: ResponseTemplate<Any>) {
                        // The follow-up dialog is shown before this one is dismissed, and both use
                        // the stored mContext.
                        LhStoreContactDialog(mContext!!, 2, "").show()
                        dismiss()
                    }
                })
    }
}
