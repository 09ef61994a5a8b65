/*
 * Shows why an application was rejected, cancelled or failed: a hint title, a reason text and a
 * three-column image grid. onCreate picks one of four server requests by applyType. Each request
 * is signed with its path and the user agent, runs on the io scheduler and delivers on the main
 * thread. Three requests return LhCheckErrorDetailBean and render through showReject; queryOddList
 * returns LhReasonBean, whose reason field is JSON that setDataView parses. Every subscription
 * goes into disposables, which dismiss disposes.
 */
package lhyg.zywk.wkzj.widget.dg

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.JsonSyntaxException
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.bean.LhCheckErrorDetailBean
import lhyg.zywk.wkzj.bean.LhReasonBean
import lhyg.zywk.wkzj.bean.LhReasonInfoBean
import lhyg.zywk.wkzj.databinding.WkzjDgLookReasonBinding
import lhyg.zywk.wkzj.ui.adapter.LhImgShowAdapter
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.utils.DisplayUtils

/**
 * 查看失败原因弹框
 */
class LhLookReasonDialog(
    mContext: Context,
    var applyType: Int,
    var oddId: String,
    var dynamicId: String,
    var titleStr: String,
) : Dialog(mContext, R.style.CDialogStyle) {
    //ViewBinding
    var binding: WkzjDgLookReasonBinding? = null

    /**
     * Collects every request subscription so dismiss can cancel them together, which keeps late
     * responses from writing into the views after the dialog closes.
     */
    var disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Created in onCreate, so every method that uses it must run after the dialog is shown.
     */
    var imgAdapter: LhImgShowAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WkzjDgLookReasonBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        val window = window!!
        val lp = window.attributes
        // Only the width is changed, to the full screen width.
        lp.width = DisplayUtils.getScreenWidth()
        window.attributes = lp

        binding!!.submitButton.setOnClickListener {
            dismiss()
        }

        binding!!.boldStyleText.text = titleStr
        imgAdapter = LhImgShowAdapter()
        binding!!.reasonList.layoutManager = GridLayoutManager(context, 3)
        binding!!.reasonList.adapter = imgAdapter
        // The item is cast to String, which holds because every setNewData call here passes a list
        // of URL strings.
        imgAdapter!!.setOnItemClickListener { adapter, view, position ->
            showPic(imgAdapter!!.getItem(position) as String)
        }
        // For example, applyType 9 queries by dynamicId, while 11 and 100 query by oddId. Any
        // other value, such as 3, goes to queryOddList, which sends applyType itself along with
        // whichever ids are non-empty.
        if (applyType == 9) {
            //获取审核退回原因
            getReasonRejectDyId()
        } else if (applyType == 11) {
            //获取工评退回原因
            getCancelReason()
        } else if (applyType == 100) {
            //获取求职者提交失败的原因
            getReasonReject()
        } else {
            queryOddList()
        }
    }

    fun getReasonReject() {
        val userAgent = CommonUtils.getUserAgent()
        // No parameter map is signed here; oddId is passed as its own argument.
        val sign = CommonUtils.signMD5(null, "/job/odd/getReason", userAgent)
        ApiBase.getHttpService()
            .getRejectReason(sign, userAgent, oddId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<LhCheckErrorDetailBean>>() {
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {

                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)
                }

                override fun onNext(responseTemplate: ResponseTemplate<LhCheckErrorDetailBean>) {
                    // Here urls is shown as returned, one image per element, unlike
                    // getCancelReason, which splits the first element.
                    showReject(
                        responseTemplate.data, responseTemplate.data.urls
                    )
                }

            })
    }

    fun getReasonRejectDyId() {
        val userAgent: String = CommonUtils.getUserAgent()
        val sign: String = CommonUtils.signMD5(null, "/job/odd/getReasonByDyId", userAgent)
        ApiBase.getHttpService()
            .getReasonRejectDyId(sign, userAgent, dynamicId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<LhCheckErrorDetailBean>>() {
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {

                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)

                }

                override fun onNext(responseTemplate: ResponseTemplate<LhCheckErrorDetailBean>) {
                    showReject(responseTemplate.data, responseTemplate.data.urls)
                }

            })
    }

    fun getCancelReason() {
        val map: MutableMap<String, Any> = HashMap()
        map["id"] = oddId
        val userAgent: String = CommonUtils.getUserAgent()
        // The signature is built from the same map that is sent with the request.
        val sign: String = CommonUtils.signMD5(map, "/job/bizdata/getCancelReason", userAgent)
        ApiBase.getHttpService()
            .getCancelReason(sign, userAgent, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<LhCheckErrorDetailBean>>() {
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {

                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)

                }

                override fun onNext(t: ResponseTemplate<LhCheckErrorDetailBean>) {
                    // Here the images come as one comma-joined string in the first element. For
                    // example, ["a.jpg,b.jpg"] becomes ["a.jpg","b.jpg"], and any further elements
                    // are ignored. A null or empty list is passed on as it is.
                    val list: ArrayList<String>? = t.data.urls
                    if (!list.isNullOrEmpty()) {
                        val urls = splitImgList(list.get(0))
                        showReject(t.data, urls)
                    } else {
                        showReject(t.data, list)
                    }
                }
            })
    }

    fun queryOddList() {
        val map: MutableMap<String, Any> = HashMap()
        // Optional ids are added only when non-empty, so an empty oddId or dynamicId is left out
        // of both the request and the signature.
        map["applyType"] = applyType
        if (!TextUtils.isEmpty(oddId)) {
            map["oddId"] = oddId
        }
        if (!TextUtils.isEmpty(dynamicId)) {
            map["dynamicId"] = dynamicId
        }
        //userId
        map["userId"] = CommonUtils.getUserId()
        val userAgent: String = CommonUtils.getUserAgent()
        // The map is signed only after every key, userId included, is in place, so the signed map
        // matches the one sent.
        val sign: String = CommonUtils.signMD5(map, "/job/bizdata/getApplyReason", userAgent)
        ApiBase.getHttpService()
            .getApplyReason(sign, userAgent, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<LhReasonBean>>() {
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {


                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)
                }

                override fun onNext(t: ResponseTemplate<LhReasonBean>) {
                    setDataView(t.data)
                }

            })

    }

    /**
     * item.reason is a JSON object parsed into LhReasonInfoBean, which carries the hint title, the
     * reason text and its own image list; item.picList is the fallback image source.
     */
    private fun setDataView(item: LhReasonBean) {
        var reasonBean: LhReasonInfoBean? = null
        var imgs: ArrayList<String>? = null
        var hasBean = false
        val reason = item.reason
        val picList = item.picList
        val parser: Gson = Gson()
        if (!TextUtils.isEmpty(reason)) {
            try {
                reasonBean = parser.fromJson(reason, LhReasonInfoBean::class.java)
            } catch (e: JsonSyntaxException) {
                // On malformed JSON the bean stays null. hasBean is still set, but the check below
                // also requires a non-null bean, so the text views keep their layout values and
                // only the images are filled.
                e.printStackTrace()
                reasonBean = null
            }
            hasBean = true
        }
        if (hasBean && reasonBean != null) {
            // An empty title hides the hint line rather than showing blank text.
            if (TextUtils.isEmpty(reasonBean.title)) {
                binding!!.reasonHintText.visibility = View.GONE
            } else {
                binding!!.reasonHintText.text = reasonBean.title
            }
            imgs = reasonBean.urls
            binding!!.titleText.text = reasonBean.reason
        }

        // 原因里没有图片时使用picList
        if (imgs.isNullOrEmpty()) {
            // Reached when reason was empty or unparsable, or had no urls. For example, picList
            // "a.jpg,b.jpg" gives two images, while a null or empty picList leaves imgs null.
            val imgList = splitImgList(picList)
            imgs = imgList
        }
        imgAdapter!!.setNewData(imgs)


    }

    /**
     * Splits on commas: "a,b" gives ["a","b"], "a" gives a one-element list, and null or an empty
     * string returns null rather than an empty list.
     */
    fun splitImgList(picList: String?): ArrayList<String>? {
        var imgList: ArrayList<String>? = null
        if (!picList.isNullOrEmpty()) {
            val index = picList.indexOf(",")
            if (index != -1) {
                imgList = picList.split(",") as ArrayList<String>?
            } else {
                imgList = ArrayList()
                imgList.add(picList)
            }
        }
        return imgList
    }


    /**
     * Sets the title and reason straight from the response, without the empty-title hiding done in
     * setDataView.
     */
    private fun showReject(data: LhCheckErrorDetailBean, urls: ArrayList<String>?) {
        binding!!.reasonHintText.text = data.title
        binding!!.titleText.text = data.reason
        imgAdapter!!.setNewData(urls)
    }

    /**
     * Only the tapped URL goes into the preview, opened at index 0, so the other grid images are
     * not included.
     */
    fun showPic(imgUrl: String) {
        val images = ArrayList<String>()
        images.add(imgUrl)
        val previewPictureDialog = PreviewPictureDialog(context)
        previewPictureDialog.setImages(images, 0)
        previewPictureDialog.show()
    }

    override fun dismiss() {
        super.dismiss()
        // Cancels any request still in flight once the dialog is closed.
        disposables?.dispose()
    }
}
