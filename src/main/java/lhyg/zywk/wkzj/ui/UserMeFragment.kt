/*
 * Shows the signed-in user's account center: avatar, name and ID, identity-dependent badges, bond,
 * withdrawable and in-transit amounts in yuan, and counts of timed-out and rejected items.
 * initAllMembersView sets isPrepared, keeps the layout's default account label and wires every
 * click. onResume then calls lazyLoad, which only fetches while the fragment is visible and
 * prepared. It fires two signed requests whose results reach dealUserInfo and dealServiceCount on
 * the main thread, and each subscription is added to the base class's disposables. Clicks open
 * activities or dialogs, or fetch a config string that is shown in a dialog.
 */
package lhyg.zywk.wkzj.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import io.reactivex.disposables.Disposable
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
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class UserMeFragment : LazyBaseFragment<WkzjFgUserMeBinding>(), View.OnClickListener {

    /**
     * Set from each user-info response. Value 0 shows the verification tip instead of the provider
     * tag, value 2 switches the account label, and any other value gets the provider tag and the
     * default label.
     */
    var identityType: Int = 0

    /**
     * Holds the layout's own text for textLabel1, captured before any response can overwrite it.
     * dealUserInfo puts it back for non-2 identities, so a switch away from type 2 does not keep
     * the company label.
     */
    private var defaultAccountLabel: CharSequence? = null

    /**
     * A count above zero is shown as its number, and zero or less hides the badge with INVISIBLE,
     * which keeps its space in the layout. For example, timeout 3 and rejectCount 0 show "3" on
     * the eighth button and hide the ninth.
     */
    private fun dealServiceCount(item: LhServiceCountBean) {
        if (item.timeout > 0) {
            binding!!.shapeButtonEighth.visibility = View.VISIBLE
            binding!!.shapeButtonEighth.text = item.timeout.toString()
        } else {
            binding!!.shapeButtonEighth.visibility = View.INVISIBLE
        }
        if (item.rejectCount > 0) {
            binding!!.shapeButtonNinth.visibility = View.VISIBLE
            binding!!.shapeButtonNinth.text = item.rejectCount.toString()
        } else {
            binding!!.shapeButtonNinth.visibility = View.INVISIBLE
        }
    }

    private fun dealUserInfo(item: LgCenterBean) {
        ImageUtils.loadRoundedImageWithPlaceholder(
            requireActivity(),
            item.logo, binding!!.imageIcon1, R.drawable.wkzj_img_defaut_user
        )
        binding!!.boldStyleTitle.text = item.alias
        binding!!.textPrimary.text = "ID：${item.id}"
        identityType = item.identityType;
        // Type 0 gets the verification tip and every other type gets the provider tag. The
        // other view is hidden.
        if (identityType == 0) {
            binding!!.shapeButtonPrimary.visibility = View.VISIBLE
            binding!!.shapeButtonSecond.visibility = View.GONE
        } else {
            binding!!.shapeButtonSecond.visibility = View.VISIBLE
            binding!!.shapeButtonPrimary.visibility = View.GONE
        }
        val userCmpBean = item.userCmpInfo
        if (null != userCmpBean && userCmpBean.cmpId > 0) {
            binding!!.textSecondary.visibility = View.VISIBLE
            binding!!.textSecondary.text = "从属企业：${userCmpBean.cmpName}"
        }
        // A company member who is not the owner may only change role with right 1
        var showIdentityChange = false
        // A user with no company, a company id of 0, or who owns the company (ownered not 0) takes
        // the else branch and always gets the button. For a non-owner, userRights [3, 1] sets the
        // flag, while null, empty or [2] leaves it false.
        if (null != userCmpBean && userCmpBean.cmpId > 0 && userCmpBean.ownered == 0) {
            if (userCmpBean.userRights.isNullOrEmpty().not()) {
                userCmpBean.userRights?.forEach {
                    if (it == 1) {
                        showIdentityChange = true
                        // return@forEach only ends this lambda call, so the remaining rights are
                        // still checked. The result is unchanged because the flag is only ever set
                        // to true.
                        return@forEach
                    }
                }
            }
        } else {
            showIdentityChange = true
        }
        if (showIdentityChange.not()) {
            binding!!.shapeButtonThird.visibility = View.GONE
        } else {
            binding!!.shapeButtonThird.visibility = View.VISIBLE
        }
        // Amounts are in cents and formatted as yuan. When the bond object is null, both bond
        // texts and layoutItem1 keep their previous state. gived 0 shows the give-bond item.
        val bondBean = item.providerBondsamount
        bondBean?.let {
            binding!!.boldStyleHeader.text = MoneyUtils.formatCentsAsYuan(bondBean.balAmount)
            binding!!.boldStyleSecond.text = MoneyUtils.formatCentsAsYuan(bondBean.frozenAmount)
            if (bondBean.gived == 0) {
                binding!!.layoutItem1.visibility = View.VISIBLE
            } else {
                binding!!.layoutItem1.visibility = View.GONE
            }
        }
        binding!!.boldStyleThird.text = MoneyUtils.formatCentsAsYuan(item.withdrawAmount)
        binding!!.boldStyleFourth.text = MoneyUtils.formatCentsAsYuan(item.transitAmount)
        // Always sets the label, so the label follows the latest identity in either direction.
        if (identityType == 2) {
            binding!!.textLabel1.text = "企业服务商账户"
        } else {
            binding!!.textLabel1.text = defaultAccountLabel
        }
    }

    /**
     * Sends no parameters, so the signature covers only the path and the user agent. onError is
     * empty, so a failed load leaves the views showing their previous values.
     */
    private fun getLgUserInfoId() {
        val userAgent = CommonUtils.getUserAgent()
        val sing = CommonUtils.signMD5(null, "/user/getPCOddCenter", userAgent)
        ApiBase.getHttpService().getOddCenter(sing, userAgent)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<LgCenterBean>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)
                }

                override fun onNext(responseTemplate: ResponseTemplate<LgCenterBean>) {
                    dealUserInfo(responseTemplate.data)
                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                }
            })
    }

    private fun getConfig() {
        val param = HashMap<String, String>()
        // The signature is computed over the same map that is sent with the request.
        param["name"] = "odd.custvx"
        val userAgent = CommonUtils.getUserAgent()
        val sing = CommonUtils.signMD5(param, "/sys/getConfig", userAgent)
        ApiBase.getHttpService().getConfig(sing, userAgent, param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<String>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)
                }

                override fun onNext(responseTemplate: ResponseTemplate<String>) {
                    // Only a non-empty config value opens the service dialog, which gets an empty
                    // title.
                    if (TextUtils.isEmpty(responseTemplate.data).not()) {
                        LhServiceDialog(requireActivity(), "", responseTemplate.data).show()
                    }
                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                }
            })
    }

    /**
     * lazyLoad runs on every resume, so returning from any activity opened here, such as recharge
     * or withdrawal, reloads both the user info and the counts.
     */
    override fun onResume() {
        super.onResume()
        lazyLoad()
    }

    private fun getServiceCount() {
        val userAgent = CommonUtils.getUserAgent()
        val sing = CommonUtils.signMD5(null, "/job/oddtender/getUserListCount", userAgent)
        ApiBase.getHttpService().getServiceCount(sing, userAgent)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<LhServiceCountBean>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.add(d)
                }

                override fun onNext(responseTemplate: ResponseTemplate<LhServiceCountBean>) {
                    dealServiceCount(responseTemplate.data)
                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                }
            })
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        // Set before anything else so that lazyLoad can proceed once the binding exists. Until
        // then it returns early.
        isPrepared = true
        // The null check captures the label only once for this fragment instance, and always
        // before any response has changed it.
        if (defaultAccountLabel == null) defaultAccountLabel = binding!!.textLabel1.text
        // These views share this fragment as listener and are told apart by id in onClick. The
        // views further down use their own lambdas.
        binding!!.textLabel8.setOnClickListener(this)
        binding!!.layoutItem3.setOnClickListener(this)
        binding!!.layoutItem5.setOnClickListener(this)
        binding!!.layoutItem4.setOnClickListener(this)

        binding!!.layoutItem6.setOnClickListener(this)
        binding!!.layoutItem7.setOnClickListener(this)
        binding!!.layoutItem2.setOnClickListener(this)
        binding!!.textLabel7.setOnClickListener(this)
        binding!!.textLabel5.setOnClickListener(this)
        binding!!.textLabel6.setOnClickListener(this)
        binding!!.shapeButtonSeventh.setOnClickListener(this)
        binding!!.textLabel3.setOnClickListener(this)
        binding!!.textLabel4.setOnClickListener(this)
        binding!!.shapeButtonSixth.setOnClickListener(this)

        binding!!.imageIcon4.setOnClickListener { ShowTipUtils.showZt(requireActivity()) }
        binding!!.imageIcon3.setOnClickListener { LhBzjTipDialog(requireActivity()).show() }
        binding!!.textLabel2.setOnClickListener { ShowTipUtils.showBzj(requireActivity()) }
        binding!!.shapeButtonFifth.setOnClickListener {
            val dialog = LhGiveBoundDialog(requireActivity())
            // Hides the give-bond item as soon as the dialog reports back, without waiting for the
            // next refresh to return gived not 0.
            dialog.setListener {
                binding!!.layoutItem1.visibility = View.GONE
            }
            dialog.show()
        }
        binding!!.shapeButtonPrimary.setOnClickListener { ShowTipUtils.showRzService(requireActivity()) }
        binding!!.shapeButtonThird.setOnClickListener {
            startActivity(Intent(requireActivity(), ChangeRoleActivity::class.java))
        }
        binding!!.imageIcon2.setOnClickListener {
            startActivity(Intent(requireActivity(), SetActivity::class.java))
        }
        binding!!.shapeButtonFourth.setOnClickListener {
            LhInviteCodeDialog(requireActivity()).show()
        }
    }

    override fun lazyLoad() {
        // Both flags must hold. Without isPrepared, a response could arrive before the binding and
        // default label are ready.
        if (!isShowVisible || !isPrepared) {
            return
        }
        // The two requests run independently and may complete in either order. Each one updates
        // only its own views.
        getLgUserInfoId()
        getServiceCount()
    }

    override fun getViewBinding(): WkzjFgUserMeBinding {
        return WkzjFgUserMeBinding.inflate(this.layoutInflater)
    }

    override fun onClick(v: View) {
        // Each id maps to one destination. In the apply-list group, layout_item5 passes 3 and
        // layout_item4 passes 2, so check the mapping in goIntentApply before reordering.
        when (v.id) {
            R.id.text_label3, R.id.text_label4 -> {
                startActivity(Intent(requireActivity(), LhBondDetailActivity::class.java))
            }

            R.id.shape_button_sixth -> {
                startActivity(Intent(requireActivity(), LhBondRechargeActivity::class.java))
            }

            R.id.text_label7 -> {
                startActivity(Intent(requireActivity(), ServiceDataActivity::class.java))
            }

            R.id.shape_button_seventh -> {
                startActivity(Intent(requireActivity(), LgWithdrawalMoneyActivity::class.java))
            }

            R.id.text_label8 -> {
                getConfig()
            }

            R.id.layout_item2 -> {
                goIntentApply(0)
            }

            R.id.layout_item3 -> {
                goIntentApply(1)
            }

            R.id.layout_item5 -> {
                goIntentApply(3)
            }

            R.id.layout_item4 -> {
                goIntentApply(2)
            }

            R.id.layout_item6 -> {
                goIntentApply(4)
            }

            R.id.layout_item7 -> {
                goIntentApply(5)
            }

            R.id.text_label5, R.id.text_label6 -> {
                startActivity(Intent(requireActivity(), LgWalletActivity::class.java))
            }
        }
    }

    /**
     * The type tells LgApplyListActivity which list to show: apply 0, layoutItem3 1, layoutItem4 2,
     * layoutItem5 3, layoutItem6 4, layoutItem7 5. The numbers do not follow the click order.
     */
    private fun goIntentApply(intentType: Int) {
        // The type travels as an Int extra under CommonKey.INTENT_TYPE, and the receiving activity
        // reads it from there.
        val intent = Intent(requireActivity(), LgApplyListActivity::class.java)
        intent.putExtra(CommonKey.INTENT_TYPE, intentType)
        startActivity(intent)
    }
}
