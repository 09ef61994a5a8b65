/*
 * Shows a full-screen dialog with a link and a heading picked by tipType, and fetches the link
 * from the server when none was passed in. onCreate inflates the layout, wires the click handlers
 * and sets the heading. For SHOW_TYPE_RZ it also asks getConcatUrl for a QR code address and loads
 * that image. Both requests run on the io scheduler, deliver on the main thread and put their
 * subscriptions in disposables, which dismiss clears. The open button saves the QR code image,
 * asking for storage permission first on Android 11 and below.
 */
package lhyg.zywk.wkzj.widget.dg

import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.widget.PermissionTipDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.databinding.WkzjDgShowLinkBinding
import lhyg.zywk.wkzj.utils.ColorUtils
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.utils.ImageUtils

/***
 * 显示各种外部链接的弹窗
 */
class ShowLinkDialog : Dialog {
  var binding: WkzjDgShowLinkBinding? = null
  var mContext: Context? = null
  /**
   * Starts empty. onCreate calls getWebUrl whenever it is null or empty, so only the first
   * constructor can skip the request, by passing a non-empty link.
   */
  var link: String? = ""
  var title: String = ""
  /**
   * Set only by getConcatUrl, so it stays empty unless tipType is SHOW_TYPE_RZ and that request
   * succeeded. saveImg downloads whatever it holds.
   */
  var qrCode: String = ""

  //请求网页地址时的 op 参数
  var op = -1

  //为 -1 时不传 userType
  var userType = -1

  //非空时作为 id 参数传给接口
  var oddId = ""

  /**
   * op and userType keep their -1 defaults here, so if link is null or empty, getWebUrl sends op =
   * -1 and no userType.
   */
  constructor(context: Context, title: String, link: String?, type: Int) : super(context,R.style.Theme_viewpager) {
    this.link = link
    tipType = type
    this.title = title
    mContext = context
  }

  /**
   * link stays empty here, so onCreate always fetches it through getWebUrl using op and userType.
   */
  constructor(context: Context, title: String, op: Int, userType: Int, tipType: Int) : super(context,R.style.Theme_viewpager) {
    this.tipType = tipType
    this.title = title
    this.op = op
    this.userType = userType
    mContext = context
  }

  /**
   * Same as the previous constructor, but oddId is also sent as the id parameter when it is not
   * empty.
   */
  constructor(context: Context, title: String, op: Int, userType: Int, tipType: Int, oddId: String) : super(context,R.style.Theme_viewpager) {
    this.tipType = tipType
    this.title = title
    this.op = op
    this.userType = userType
    this.oddId = oddId
    mContext = context
  }


  /**
   * clear, unlike dispose, leaves the container usable, so a dialog shown again can still register
   * new requests.
   */
  val disposables = CompositeDisposable()
  var tipType: Int = 0//0 默认外部链接，其他取值见 SHOW_TYPE_*


  override fun dismiss() {
    super.dismiss()
    // Clearing cancels requests still in flight, so their onNext no longer runs against a
    // dismissed dialog.
    disposables?.clear()
  }

  override  fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = WkzjDgShowLinkBinding.inflate(layoutInflater)
    setContentView(binding!!.root)
    val window = window
    val lp = window!!.attributes
    lp.width = WindowManager.LayoutParams.MATCH_PARENT
    lp.height = WindowManager.LayoutParams.MATCH_PARENT
    window.attributes = lp
    binding!!.linkContent.setOnClickListener { dismiss() }
    // Copies the current link, which stays empty until getWebUrl returns when none was passed in.
    binding!!.linkTitle.setOnClickListener { CommonUtils.copyText(link) }

    binding!!.copyButton.setOnClickListener {

      dismiss()
    }
    binding!!.openButton.setOnClickListener {

      saveImg()
    }
    // Shows the passed link at once. If it is empty, getWebUrl replaces this text when its
    // response arrives.
    binding!!.hintText.text = link
    binding!!.boldTitle.text = title

    // Type 0 uses an HTML string resource, and 1, 3 and 5 use fixed texts. Any other value keeps
    // the layout's own text. Only type 3 swaps linkContent for linkContainer and loads the QR
    // code.
    if (tipType == 0) {
      binding!!.titleText.text = Html.fromHtml(context.resources.getString(R.string.wkzj_mine_index_tab_card_content_psi))
    } else if (tipType == SHOW_TYPE_CHECK_LOGIN) {
      binding!!.titleText.text = "网页登录网址"
    } else if (tipType == SHOW_TYPE_RZ) {
      binding!!.titleText.text = "请前往网页端认证服务商才可以开始接单："
      binding!!.titleText.setTextColor(ColorUtils.getColor(context, R.color.wkzj_bdu_red))
      binding!!.linkContent.visibility = View.GONE
      binding!!.linkContainer.visibility = View.VISIBLE
      getConcatUrl()
    } else if (tipType == SHOW_TYPE_UP_FILE) {
      binding!!.titleText.text = "请前往网页端上传稿件："
    }
    // Runs for every tipType, so a SHOW_TYPE_RZ dialog without a link fires both requests.
    if (TextUtils.isEmpty(link)) {
      getWebUrl()
    }
  }

  //  获取访问连接
  private fun getConcatUrl() {
    // There are no body parameters, so the signature is built from the path and the time value
    // alone.
    val content: Map<String, Any>? = null
    val time = CommonUtils.getUserAgent()
    val sign = CommonUtils.signMD5(content, "/user/provider/getConcatUrl", time)
    ApiBase.getHttpService()
      .getConcatUrl(sign, time)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(object : MySubscriber<ResponseTemplate<String>>() {

        override fun onError(e: ExceptionHandle.ResponeThrowable) {}
        override fun onSubscribe(d: Disposable) {
          super.onSubscribe(d)
          if (null != disposables) {
            disposables!!.add(d)
          }
        }

        override fun onNext(s: ResponseTemplate<String>) {
          // The response data is used as the address of the QR code image, which is shown in
          // closeIcon and later saved by saveImg.
          this@ShowLinkDialog.qrCode = s.data

          ImageUtils.loadPlainImage(context, qrCode!!, binding!!.closeIcon)
        }
      })
  }

  //  获取网页链接
  private fun getWebUrl() {
    // Example: op = 2, userType = -1 and oddId empty give {op=2}. With userType 1 and oddId "9"
    // the map is {op=2, userType=1, id=9}. The same map is both signed and sent.
    val params = HashMap<String,Any>()
    params["op"] = op
    if (userType != -1) {
      params["userType"] = userType
    }
    if (!TextUtils.isEmpty(oddId)) {
      params["id"] = oddId
    }
    val time = CommonUtils.getUserAgent()
    val sign = CommonUtils.signMD5(params, "/job/requirements/getWebUrl", time)
    ApiBase.getHttpService()
      .getWebUrl(sign, time, params)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(object : MySubscriber<ResponseTemplate<String>>() {

        override fun onError(e: ExceptionHandle.ResponeThrowable) {}
        override fun onSubscribe(d: Disposable) {
          super.onSubscribe(d)
          if (null != disposables) {
            disposables!!.add(d)
          }
        }

        override fun onNext(s: ResponseTemplate<String>) {
          // Storing it lets the title tap copy the fetched link.
          link = s.data
          binding!!.hintText.text = link
        }
      })
  }

  /**
   * Android 11 (API 30) and below need WRITE_EXTERNAL_STORAGE before downloading. Newer versions
   * download directly.
   */
  private fun saveImg() {
    //保存二维码图片，Android 11 及以下需要存储权限
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
      if (ContextCompat.checkSelfPermission(mContext!!, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
        ImageUtils.downloadImage(mContext, qrCode)
      } else {
// 请求存储权限
        val tipDg: PermissionTipDialog = PermissionTipDialog(mContext, "存储权限说明", "用户主动保存二维码图片")
        tipDg.show()
        // The cast requires mContext to be a FragmentActivity. Any other context throws
        // ClassCastException.
        val rxPermission: RxPermissions = RxPermissions(mContext as FragmentActivity)
        rxPermission.request("android.permission.WRITE_EXTERNAL_STORAGE"
          , "android.permission.WRITE_EXTERNAL_STORAGE").subscribe { aBoolean: Boolean ->
          tipDg.dismiss()
          // The tip dialog closes on both outcomes. A denial just ends without saving.
          if (aBoolean) {
            ImageUtils.downloadImage(context, qrCode)
          }
        }
      }
    } else {
      ImageUtils.downloadImage(context, qrCode)
    }
  }

  /**
   * Values compared with tipType in onCreate. 0 is the default external-link case.
   */
  companion object {
    var SHOW_TYPE_CHECK_LOGIN = 1
    var SHOW_TYPE_RZ = 3
    var SHOW_TYPE_UP_FILE = 5
  }
}
