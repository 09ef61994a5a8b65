/*
 * Shows a dashboard for the current user with alias, user id, logo and six statistics.
 * getFirstData loads an LgCenterBean once on start. dealBusinessData fills the header and picks
 * company statistics when the user owns a company, or personal business statistics otherwise, and
 * setTextData writes them into the views. Three tap targets open PbLgListActivity with type 0, 8
 * or 7 under CommonKey.INTENT_TYPE, and leftIcon closes the screen.
 */
package lhyg.zywk.wkzj.ui.store

import android.content.Intent
import android.os.Bundle

import io.reactivex.disposables.Disposable

import lhyg.zywk.wkzj.ImmersionBarType
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.base.BaseKTActivity
import lhyg.zywk.wkzj.bean.LgCenterBean
import lhyg.zywk.wkzj.bean.LhOddCmpDataBean
import lhyg.zywk.wkzj.databinding.WkzjAcStoreDataBinding
import lhyg.zywk.wkzj.utils.CommonKey
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.utils.ImageUtils
import lhyg.zywk.wkzj.utils.MoneyUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LhStoreDataActivity : BaseKTActivity<WkzjAcStoreDataBinding>() {
    override fun initAllMembersView(savedInstanceState: Bundle?) {
        setImmersionBarType(ImmersionBarType.IMMERSION_BAR_TRANSPARENT)
        getFirstData()
        binding!!.tagView.setOnClickListener { goIntentPb(0) }
        binding!!.titleLayout.setOnClickListener { goIntentPb(8) }
        binding!!.contentLayout.setOnClickListener { goIntentPb(7) }
        binding!!.leftIcon.setOnClickListener { finish() }
    }

    override fun getViewBinding(): WkzjAcStoreDataBinding {
        return WkzjAcStoreDataBinding.inflate(layoutInflater)
    }

    /**
     * The type extra is the only thing that tells PbLgListActivity which list to show.
     */
    private fun goIntentPb(type: Int) {
        val intent = Intent(this, PbLgListActivity::class.java)
        intent.putExtra(CommonKey.INTENT_TYPE, type)
        startActivity(intent)
    }
    private fun getFirstData() {
        val usetAgent = CommonUtils.getUserAgent()
        val sign: String = CommonUtils.signMD5(null, "/job/bizdata/getFirstData", usetAgent)
        ApiBase.getHttpService().getFirstData(sign, usetAgent)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : MySubscriber<ResponseTemplate<LgCenterBean>>() {
                public override fun onNext(t: ResponseTemplate<LgCenterBean>) {
                    val result = t.data
                    dealBusinessData(result)
                }

                // Load errors are ignored, so the views keep their layout text.
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)
                }
            })
    }

    private fun dealBusinessData(data: LgCenterBean) {
        binding!!.tipText.text = data.alias
        // String templating prints "null" if userId is null.
        binding!!.hintText.text = "${data.userId}"
        ImageUtils.loadRoundedImageWithPlaceholder(
            this@LhStoreDataActivity,
            data.logo,
            binding!!.rightIcon,
            R.mipmap.icon_store_default
        )
        val userCmpBean = data.userCmpInfo
        // Elvis binds tighter than >, so this reads (cmpId ?: 0) > 0L. For example, cmpId 12 with
        // ownered 1 counts as a company; a null userCmpInfo gives 0 > 0, which is false.
        val isCompany =
            userCmpBean?.cmpId ?: 0 > 0L && userCmpBean?.ownered == 1
        if (isCompany) {
            setTextData(data.oddCmppubdatas)
        } else {
            setTextData(data.oddBizdata)
        }

    }

    private fun setTextData(expertDataBean: LhOddCmpDataBean?) {
        // A null bean leaves every statistic view unchanged.
        expertDataBean?.let { data ->
            binding!!.valueStyle.text = data.progressCount.toString()
            binding!!.nameStyle.text = data.closeCount.toString()
            binding!!.ratingStyle.text = data.cmpCount.toString()
            binding!!.scoreStyle.text = data.pubCount.toString()
            binding!!.amountStyle.text = MoneyUtils.formatCentsAsYuan(data.totalAmount)
            // The average uses integer division in cents; for example, 1000 cents over 3
            // publications gives 333, which is then formatted. The fallback "0" is written as it
            // is, without formatting.
            val averagePrice = if (data.pubCount > 0 && data.totalAmount > 0) {
                MoneyUtils.formatCentsAsYuan(data.totalAmount / data.pubCount)
            } else "0"
            binding!!.priceStyle.text = averagePrice
        }

    }

}
