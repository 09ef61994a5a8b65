package lhyg.zywk.wkzj.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import i3.b_2
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.base.LazyBaseFragment
import lhyg.zywk.wkzj.bean.LgCenterBean
import lhyg.zywk.wkzj.bean.LhServiceCountBean
import lhyg.zywk.wkzj.databinding.WkzjFgUserMeBinding
import lhyg.zywk.wkzj.utils.CommonKey
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.utils.ImageUtils
import lhyg.zywk.wkzj.utils.MoneyUtils
import lhyg.zywk.wkzj.utils.ShowTipUtils
import lhyg.zywk.wkzj.widget.dg.LhBzjTipDialog
import lhyg.zywk.wkzj.widget.dg.LhGiveBoundDialog
import lhyg.zywk.wkzj.widget.dg.LhInviteCodeDialog
import lhyg.zywk.wkzj.widget.dg.LhServiceDialog

class UserMeFragment : LazyBaseFragment<WkzjFgUserMeBinding>(), View.OnClickListener {

    /**
     * Holds the identity type from the latest user info response and stays 0 until the first
     * response arrives.
     */
    var identityType: Int = 0

    private fun dealServiceCount(item: LhServiceCountBean) {
        // Zero or negative counts hide the badge with INVISIBLE rather than GONE, so it keeps its
        // space in the layout.
        if (item.getTimeout() > 0) {
            binding!!.textTimeoutCount.visibility = View.VISIBLE
            binding!!.textTimeoutCount.text = item.getTimeout().toString()
        } else {
            binding!!.textTimeoutCount.visibility = View.INVISIBLE
        }
        if (item.getRejectCount() > 0) {
            binding!!.textRejectCount.visibility = View.VISIBLE
            binding!!.textRejectCount.text = item.getRejectCount().toString()
        } else {
            binding!!.textRejectCount.visibility = View.INVISIBLE
        }
    }

    private fun dealUserInfo(item: LgCenterBean) {
        ImageUtils.loadRoundedImageWithPlaceholder(
            requireActivity(),
            item.getLogo(), binding!!.imageLogo, R.drawable.wkzj_img_defaut_user
        )
        binding!!.textAlias.text = item.getAlias()
        binding!!.textUserId.text = "ID：${item.getId()}"
        identityType = item.getIdentityType();
        // Type 0 gets the verification tip and every other type gets the provider tag. Neither
        // view is hidden again in this method.
        if (identityType == 0) {
            binding!!.rzServiceTip.visibility = View.VISIBLE
        } else {
            binding!!.providerTag.visibility = View.VISIBLE
        }
        val userCmpBean = item.getUserCmpInfo()
        // A cmpId of 0 or below counts as having no company, so the company line keeps its layout
        // default.
        if (null != userCmpBean && userCmpBean.cmpId > 0) {
            binding!!.textCmpName.visibility = View.VISIBLE
            binding!!.textCmpName.text = "从属企业：${userCmpBean.cmpName}"
        }
        // A company member who is not the owner may only change role with right 1
        var showIdentityChange = false
        // Users with no company, or who own their company (ownered != 0), always keep the
        // role-change entry.
        if (null != userCmpBean && userCmpBean.cmpId > 0 && userCmpBean.ownered == 0) {
            // Once any right equals 1 the flag stays true. Other values never reset it.
            if (userCmpBean.userRights.isNullOrEmpty().not()) {
                userCmpBean.userRights.forEach {
                    if (it == 1) {
                        showIdentityChange = true
                        return@forEach
                    }
                }
            }
        } else {
            showIdentityChange = true
        }
        if (showIdentityChange.not()) {
            binding!!.changeRole.visibility = View.GONE
        }
        val bondBean = item.getProviderBondsamount()
        // Bond fields are only written when the response carries a bond object. Otherwise they
        // keep their previous text.
        bondBean?.let {
            binding!!.textBondBalance.text = MoneyUtils.formatCentsAsYuan(bondBean.getBalAmount())
            binding!!.textBondFrozen.text = MoneyUtils.formatCentsAsYuan(bondBean.getFrozenAmount())
            // The give-bond entry is shown only while gived is 0.
            if (bondBean.getGived() == 0) {
                binding!!.layoutGiveBond.visibility = View.VISIBLE
            } else {
                binding!!.layoutGiveBond.visibility = View.GONE
            }
        }
        binding!!.textWithdrawAmount.text = MoneyUtils.formatCentsAsYuan(item.getWithdrawAmount())
        binding!!.textTransitAmount.text = MoneyUtils.formatCentsAsYuan(item.getTransitAmount())
        // Only type 2 overrides the account label, so other types keep the layout's text.
        if (identityType == 2) {
            binding!!.textAccountType.text = "企业服务商账户"
        }
    }

    private fun getLgUserInfoId() {
        val userAgent = CommonUtils.getUserAgent()
        // The signature covers the request path and user agent, so the path string must match the
        // endpoint being called.
        val sing = CommonUtils.signMD5(null, "/user/getPCOddCenter", userAgent)
        ApiBase.getHttpService().getOddCenter(sing, userAgent)
            .t(h3.a_2.a())
            .A(w3.a_2.b())
            .a(object : MySubscriber<ResponseTemplate<LgCenterBean>>() {
                override fun onSubscribe(d: b_2) {
                    super.onSubscribe(d)
                    disposables?.c(d)
                }

                override fun onNext(responseTemplate: ResponseTemplate<LgCenterBean>) {
                    dealUserInfo(responseTemplate.data)
                }

                // Failures are ignored, which leaves the previously shown values on screen.
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                }
            })
    }

    private fun getConfig() {
        val param = HashMap<String, String>()
        param["name"] = "odd.custvx"
        val userAgent = CommonUtils.getUserAgent()
        // The param map is passed to the signature, so the "name" entry is covered by it.
        val sing = CommonUtils.signMD5(param, "/sys/getConfig", userAgent)
        ApiBase.getHttpService().getConfig(sing, userAgent, param)
            .t(h3.a_2.a())
            .A(w3.a_2.b())
            .a(object : MySubscriber<ResponseTemplate<String>>() {
                override fun onSubscribe(d: b_2) {
                    super.onSubscribe(d)
                    disposables?.c(d)
                }

                override fun onNext(responseTemplate: ResponseTemplate<String>) {
                    // The service dialog opens only when the config value is non-empty. It is
                    // fetched again on every tap.
                    if (TextUtils.isEmpty(responseTemplate.data).not()) {
                        LhServiceDialog(requireActivity(), "", responseTemplate.data).show()
                    }
                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Data is refetched on every resume. lazyLoad decides whether it actually runs.
        lazyLoad()
    }

    private fun getServiceCount() {
        val userAgent = CommonUtils.getUserAgent()
        val sing = CommonUtils.signMD5(null, "/job/oddtender/getUserListCount", userAgent)
        ApiBase.getHttpService().getServiceCount(sing, userAgent)
            .t(h3.a_2.a())
            .A(w3.a_2.b())
            .a(object : MySubscriber<ResponseTemplate<LhServiceCountBean>>() {
                override fun onSubscribe(d: b_2) {
                    super.onSubscribe(d)
                    disposables?.c(d)
                }

                override fun onNext(responseTemplate: ResponseTemplate<LhServiceCountBean>) {
                    dealServiceCount(responseTemplate.data)
                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                }
            })
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        // Marking prepared first lets the lazyLoad guard pass once the views exist.
        setPrepared(true)
        binding!!.rightKfw.setOnClickListener(this)
        binding!!.rightWd.setOnClickListener(this)
        binding!!.rightZb.setOnClickListener(this)
        binding!!.rightDfhk.setOnClickListener(this)

        binding!!.rightSsAdd.setOnClickListener(this)
        binding!!.rightSdht.setOnClickListener(this)
        binding!!.rightApply.setOnClickListener(this)
        binding!!.rightAllService.setOnClickListener(this)
        binding!!.rightWalletTip.setOnClickListener(this)
        binding!!.rightWallet.setOnClickListener(this)
        binding!!.rightWithdrawal.setOnClickListener(this)
        binding!!.depositText.setOnClickListener(this)
        binding!!.rightDeposit.setOnClickListener(this)
        binding!!.rightBondAdd.setOnClickListener(this)

        binding!!.ztTip.setOnClickListener { ShowTipUtils.showZt(requireActivity()) }
        binding!!.bzjTip.setOnClickListener { LhBzjTipDialog(requireActivity()).show() }
        binding!!.bzjHelp.setOnClickListener { ShowTipUtils.showBzj(requireActivity()) }
        binding!!.giveBond.setOnClickListener {
            val dialog = LhGiveBoundDialog(requireActivity())
            dialog.setListener {
                // The entry is hidden locally when the dialog reports back, without refetching
                // user info.
                binding!!.layoutGiveBond.visibility = View.GONE
            }
            dialog.show()
        }
        binding!!.rzServiceTip.setOnClickListener { ShowTipUtils.showRzService(requireActivity()) }
        binding!!.changeRole.setOnClickListener {
            startActivity(Intent(requireActivity(), ChangeRoleActivity::class.java))
        }
        binding!!.setting.setOnClickListener {
            startActivity(Intent(requireActivity(), SetActivity::class.java))
        }
        binding!!.inviteCode.setOnClickListener {
            LhInviteCodeDialog(requireActivity()).show()
        }
    }

    override fun lazyLoad() {
        // Both conditions must hold, or nothing is fetched. The two requests below run
        // independently.
        if (!isShowVisible || !isPrepared) {
            return
        }
        getLgUserInfoId()
        getServiceCount()
    }

    override fun getViewBinding(): WkzjFgUserMeBinding {
        return WkzjFgUserMeBinding.inflate(this.layoutInflater)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The text and the arrow both open bond details, so either tap area works.
            R.id.depositText, R.id.rightDeposit -> {
                startActivity(Intent(requireActivity(), LhBondDetailActivity::class.java))
            }

            R.id.rightBondAdd -> {
                startActivity(Intent(requireActivity(), LhBondRechargeActivity::class.java))
            }

            R.id.rightAllService -> {
                startActivity(Intent(requireActivity(), ServiceDataActivity::class.java))
            }

            R.id.rightWithdrawal -> {
                startActivity(Intent(requireActivity(), LgWithdrawalMoneyActivity::class.java))
            }

            R.id.rightKfw -> {
                getConfig()
            }

            R.id.rightApply -> {
                goIntentApply(0)
            }

            R.id.rightWd -> {
                goIntentApply(1)
            }

            R.id.rightZb -> {
                goIntentApply(3)
            }

            R.id.rightDfhk -> {
                goIntentApply(2)
            }

            R.id.rightSsAdd -> {
                goIntentApply(4)
            }

            R.id.rightSdht -> {
                goIntentApply(5)
            }

            R.id.rightWalletTip, R.id.rightWallet -> {
                startActivity(Intent(requireActivity(), LgWalletActivity::class.java))
            }
        }
    }

    /**
     * The type tells LgApplyListActivity which list to show: apply 0, rightWd 1, rightDfhk 2,
     * rightZb 3, rightSsAdd 4, rightSdht 5. The numbers do not follow the click order.
     */
    private fun goIntentApply(intentType: Int) {
        val intent = Intent(requireActivity(), LgApplyListActivity::class.java)
        intent.putExtra(CommonKey.INTENT_TYPE, intentType)
        startActivity(intent)
    }
}
