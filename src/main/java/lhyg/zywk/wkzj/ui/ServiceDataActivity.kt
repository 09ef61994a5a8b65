/*
 * Shows a dashboard of account data, built from two independent requests that initAllMembersView
 * starts. getUserInfo loads the center data, and showView fills in the logo, alias, badge and
 * statistics, branching on identityType. getLgUserInfo loads the profile, and showInfo sets only
 * its short description. Each request is signed with CommonUtils.signMD5 over its path and a time
 * value. It runs on the IO scheduler, delivers its result on the main thread and adds its
 * subscription to the shared disposables collection.
 */
package lhyg.zywk.wkzj.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import lhyg.zywk.wkzj.ImmersionBarType
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.base.BaseKTActivity
import lhyg.zywk.wkzj.bean.LgCenterBean
import lhyg.zywk.wkzj.bean.LgUserInfoBean
import lhyg.zywk.wkzj.databinding.WkzjAcServiceDataBinding
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.utils.ImageUtils
import lhyg.zywk.wkzj.utils.MoneyUtils
import lhyg.zywk.wkzj.utils.ShowTipUtils

class ServiceDataActivity : BaseKTActivity<WkzjAcServiceDataBinding>() {

    private fun getLgUserInfo() {
        var userId = CommonUtils.getUserId().toString()
        var time = CommonUtils.getUserAgent()
        // The signature is built from a null first argument, the request path and the time value.
        // userId is sent as a separate argument to getLgUserInfoId.
        var sign1 = CommonUtils.signMD5(null, "/user/provider/getById", time)
        ApiBase.getHttpService()
            .getLgUserInfoId(sign1, time, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<LgUserInfoBean>>() {
                // Failures are ignored, so label3Text keeps whatever the layout shows.
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Storing the Disposable lets this request be disposed together with the other
                    // subscriptions held in the same collection.
                    if (disposables != null) {
                        disposables.add(d)
                    }
                }

                override fun onNext(responseTemplate: ResponseTemplate<LgUserInfoBean>) {
                    showInfo(responseTemplate.data)
                }

            })
    }

    private fun getUserInfo() {
        var time = CommonUtils.getUserAgent()
        var sign1 = CommonUtils.signMD5(null, "/user/getPCOddCenter", time)
        ApiBase.getHttpService()
            .getOddCenter(sign1, time)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<LgCenterBean>>() {
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    if (disposables != null) {
                        disposables.add(d)
                    }
                }

                override fun onNext(responseTemplate: ResponseTemplate<LgCenterBean>) {
                    showView(responseTemplate.data)
                }

            })
    }

    private fun showInfo(item: LgUserInfoBean) {
        binding!!.label3Text.text = item.simpleinfo
    }

    private fun showView(item: LgCenterBean) {
        var logo = item.logo
        ImageUtils.loadRoundedImage(this,logo,binding!!.icon3Image,8)
        binding!!.label6Text.text = item.alias

        // identityType 0 reveals label4Text, and any other value reveals label5Text. label5Text's
        // click listener opens ShowTipUtils.showRzService.
        if (item.identityType == 0) {
            binding!!.label4Text.visibility = View.VISIBLE
        } else {
            binding!!.label5Text.visibility = View.VISIBLE
        }

        // Enterprise accounts show company statistics instead of provider statistics
        if (item.identityType == 2) {
            // The shared card slots are relabelled so they hold enterprise figures rather than
            // provider figures.
            binding!!.cardLayout.visibility = View.VISIBLE
            binding!!.icon1Image.visibility = View.GONE
            binding!!.value1Text.text = "企业账户"
            binding!!.label1Text.text = "子账户数"
            binding!!.label2Text.text = "剩余可用子账户数"
            binding!!.value2Text.text = "企业收入"

            var userCmpInfo = item.userCmpInfo
            if (userCmpInfo != null) {
                binding!!.value5Text.text = userCmpInfo.empCount.toString()
                // The remaining sub-account count is maxPersons minus empCount. For example, a
                // maximum of 10 with 3 employees shows "7".
                var i = userCmpInfo.maxPersons - userCmpInfo.empCount
                binding!!.value3Text.text = "$i"
            }

            var oddCmpdatas = item.oddCmpdatas
            if (oddCmpdatas != null) {
                var oddCmpMonthdatas = oddCmpdatas.oddCmpMonthdatas
                if (oddCmpMonthdatas != null) {
                    // Money fields are formatted with MoneyUtils.formatCentsAsYuan, while counts
                    // are shown with toString.
                    binding!!.value9Text.text = MoneyUtils.formatCentsAsYuan(oddCmpMonthdatas.totalIncome)
                    binding!!.value7Text.text = oddCmpMonthdatas.cmpCount.toString()
                    binding!!.value8Text.text = MoneyUtils.formatCentsAsYuan(oddCmpMonthdatas.percents)
                }

                // Overall totals are written even when the monthly block is null. Only a null
                // oddCmpdatas leaves these slots unset.
                binding!!.value13Text.text = MoneyUtils.formatCentsAsYuan(oddCmpdatas.totalIncome)
                binding!!.value11Text.text = oddCmpdatas.cmpCount.toString()
                binding!!.value12Text.text = MoneyUtils.formatCentsAsYuan(oddCmpdatas.percents)
            }
        } else {
            // Only non-enterprise accounts get a header tap that opens LgApplyListActivity.
            binding!!.headerLayout.setOnClickListener {
                this.startActivity(Intent(this, LgApplyListActivity::class.java))
            }

            var providerCount = item.providerCount
            if (providerCount != null) {
                // These are the same value3Text and value5Text slots the enterprise branch uses,
                // here holding balBill and doingCount.
                binding!!.value3Text.text = providerCount.balBill.toString()
                binding!!.value5Text.text = providerCount.doingCount.toString()
            }

            binding!!.value9Text.text = MoneyUtils.formatCentsAsYuan(item.monthAmount)
            binding!!.value13Text.text = MoneyUtils.formatCentsAsYuan(item.totalAmount)
            // monthCount and totalCount are assigned as they are, without toString, unlike the
            // enterprise counts.
            binding!!.value7Text.text = item.monthCount
            binding!!.value11Text.text = item.totalCount
        }

        var projectData = item.projectData
        // Both account types share the rate slots. Each rate gets a "%" appended, so a
        // complaintrate of "5" shows "5%". A null projectData leaves all three unset.
        if (projectData != null) {
            binding!!.value4Text.text = projectData.complaintrate+"%"
            binding!!.value10Text.text = projectData.resetrate+"%"
            binding!!.value6Text.text = projectData.cmprate+"%"
        }
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        // A transparent immersion bar lets the header content show beneath the status bar.
        setImmersionBarType(ImmersionBarType.IMMERSION_BAR_TRANSPARENT)

        binding!!.icon2Image.setOnClickListener {
            finish()
        }

        binding!!.label5Text.setOnClickListener {
            ShowTipUtils.showRzService(this)
        }

        // The two requests run concurrently and neither waits for the other. Their results write
        // to different views, except that both depend on the binding being present.
        getUserInfo()
        getLgUserInfo()
    }


    override fun getViewBinding(): WkzjAcServiceDataBinding {
        return WkzjAcServiceDataBinding.inflate(layoutInflater)
    }
}
