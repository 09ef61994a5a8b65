package lhyg.zywk.wkzj.ui.store

import android.content.Intent
import android.os.Bundle

import i3.b_2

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

import w3.a_2

class LhStoreDataActivity : BaseKTActivity<WkzjAcStoreDataBinding>() {
    override fun initAllMembersView(savedInstanceState: Bundle?) {
        setImmersionBarType(ImmersionBarType.IMMERSION_BAR_TRANSPARENT)
        getFirstData()
        binding!!.priceLayout.setOnClickListener { goIntentPb(0) }
        binding!!.infoLayout.setOnClickListener { goIntentPb(8) }
        binding!!.contentLayout.setOnClickListener { goIntentPb(7) }
        binding!!.leftIcon.setOnClickListener { finish() }
    }

    override fun getViewBinding(): WkzjAcStoreDataBinding {
        return WkzjAcStoreDataBinding.inflate(layoutInflater)
    }

    private fun goIntentPb(type: Int) {
        val intent = Intent(this, PbLgListActivity::class.java)
        intent.putExtra(CommonKey.INTENT_TYPE, type)
        startActivity(intent)
    }
    private fun getFirstData() {
        val usetAgent = CommonUtils.getUserAgent()
        val sign: String = CommonUtils.signMD5(null, "/job/bizdata/getFirstData", usetAgent)
        ApiBase.getHttpService().getFirstData(sign, usetAgent)
            .A(a_2.b())
            .t(h3.a_2.a())
            .a(object : MySubscriber<ResponseTemplate<LgCenterBean>>() {
                public override fun onNext(t: ResponseTemplate<LgCenterBean>) {
                    val result = t.data
                    dealBusinessData(result)
                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                }

                override fun onSubscribe(d: b_2) {
                    super.onSubscribe(d)
                    disposables?.c(d)
                }
            })
    }

    private fun dealBusinessData(data: LgCenterBean) {
        binding!!.dateView.text = data.alias
        binding!!.statusView.text = "${data.userId}"
        ImageUtils.loadRoundedImageWithPlaceholder(
            this@LhStoreDataActivity,
            data.logo,
            binding!!.rightIcon,
            R.mipmap.icon_store_default
        )
        val userCmpBean = data.userCmpInfo
        val isCompany =
            userCmpBean?.cmpId ?: 0 > 0L && userCmpBean?.ownered == 1
        if (isCompany) {
            setTextData(data.oddCmppubdatas)
        } else {
            setTextData(data.oddBizdata)
        }

    }

    private fun setTextData(expertDataBean: LhOddCmpDataBean?) {
        expertDataBean?.let { data ->
            binding!!.addressStyle.text = data.progressCount.toString()
            binding!!.nameStyle.text = data.closeCount.toString()
            binding!!.phoneStyle.text = data.cmpCount.toString()
            binding!!.scoreStyle.text = data.pubCount.toString()
            binding!!.tagStyle.text = MoneyUtils.formatCentsAsYuan(data.totalAmount)
            val averagePrice = if (data.pubCount > 0 && data.totalAmount > 0) {
                MoneyUtils.formatCentsAsYuan(data.totalAmount / data.pubCount)
            } else "0"
            binding!!.timeStyle.text = averagePrice
        }

    }

}
