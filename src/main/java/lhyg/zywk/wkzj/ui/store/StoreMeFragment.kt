/*
 * Builds a store-side "me" page with a profile header, an amount line, pending-count badges and
 * navigation entries. initAllMembersView must run first: it wires the clicks and sets isPrepared.
 * After that, lazyLoad sends three independent signed requests when the fragment is both prepared
 * and visible. Each response is observed on the main thread and rendered by its matching deal
 * method, in whatever order the responses arrive. Each subscription is added to the inherited
 * disposables container when it exists, and onResume repeats the whole load so the page refreshes
 * on every return.
 */
package lhyg.zywk.wkzj.ui.store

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
import lhyg.zywk.wkzj.bean.LhPbCountBean
import lhyg.zywk.wkzj.bean.UserCmpBean
import lhyg.zywk.wkzj.databinding.WkzjFgStoreMeBinding
import lhyg.zywk.wkzj.ui.ChangeRoleActivity
import lhyg.zywk.wkzj.ui.SetActivity
import lhyg.zywk.wkzj.utils.CommonKey
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.utils.ShowTipUtils
import lhyg.zywk.wkzj.utils.MoneyUtils
import lhyg.zywk.wkzj.utils.ImageUtils
import lhyg.zywk.wkzj.widget.dg.LhServiceDialog
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class StoreMeFragment : LazyBaseFragment<WkzjFgStoreMeBinding>(), View.OnClickListener {
    /**
     * Copied from the latest user-info response. Within dealUserInfo, 0 selects levelText over
     * rankText, and 2 keeps the vip button, badge and info layout for enterprise members.
     */
    var identityType = 0
    /**
     * Read by the fansText click at tap time. It starts true, so taps before user info arrives
     * still open the money screen. dealUserInfo resets it to true on each response and clears it
     * only for enterprise members whose identityType is not 2.
     */
    var isLookShopBill = true

    override fun getViewBinding(): WkzjFgStoreMeBinding {
        return WkzjFgStoreMeBinding.inflate(layoutInflater)
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        // lazyLoad also needs isShowVisible, so until this flag is set after binding, any lazyLoad
        // call does nothing.
        isPrepared = true
        // Views registered with this listener are dispatched by id in onClick; the ones below use
        // their own lambdas instead.
        binding!!.balanceText.setOnClickListener(this)
        binding!!.nameText.setOnClickListener(this)
        binding!!.couponLayout.setOnClickListener(this)
        binding!!.settingsLayout.setOnClickListener(this)
        binding!!.serviceLayout.setOnClickListener(this)
        binding!!.couponLayout.setOnClickListener(this)
        binding!!.addressLayout.setOnClickListener(this)
        binding!!.favoriteLayout.setOnClickListener(this)
        binding!!.likeText.setOnClickListener {
            startActivity(Intent(requireActivity(), LhStoreDataActivity::class.java))
        }
        binding!!.fansText.setOnClickListener {
            if (isLookShopBill){
                startActivity(Intent(requireActivity(), LhStoreMoneyDslActivity::class.java))
            }
        }
        binding!!.vipButton.setOnClickListener {
            startActivity(Intent(requireActivity(), LhStoreRechargeActivity::class.java))
        }
        binding!!.levelText.setOnClickListener {
            ShowTipUtils.showRzService(requireActivity())
        }
        binding!!.loginButton.setOnClickListener {
            startActivity(Intent(requireActivity(), ChangeRoleActivity::class.java))
        }
        binding!!.followText.setOnClickListener {
            startActivity(Intent(requireActivity(), SetActivity::class.java))
        }
    }

    override fun lazyLoad() {
        // Both flags must hold, so a resume while hidden or before views are bound sends no
        // requests.
        if (isShowVisible && isPrepared) {
            getLgUserInfoId()
            getFirstData()
            getUserListCount()
        }
    }
    /**
     *  获取用户信息
     */
    private fun getLgUserInfoId() {
        val agent = CommonUtils.getUserAgent()
        // The signature is computed from the path and the same agent string that is sent with the
        // call, with a null parameter map because this request has no parameters.
        ApiBase.getHttpService().getOddCenter(
            CommonUtils.signMD5(null, "/user/getPCOddCenter", agent), agent
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<LgCenterBean>>() {
                // Errors are swallowed, so on failure the views keep whatever they last showed.
                public override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {}
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // When the container is null, the subscription is simply not tracked.
                    if (disposables != null) {
                        disposables!!.add(d)
                    }
                }

                override fun onNext(responseTemplate: ResponseTemplate<LgCenterBean>) {
                    // The data is passed straight on, and dealUserInfo reads its fields without a
                    // null check.
                    dealUserInfo(responseTemplate.data)
                }
            })
    }

    private fun getFirstData() {
        val agent = CommonUtils.getUserAgent()
        ApiBase.getHttpService().getFirstData(
            CommonUtils.signMD5(null, "/job/bizdata/getFirstData", agent), agent
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<LgCenterBean>>() {
                public override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {}
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    if (disposables != null) {
                        disposables!!.add(d)
                    }
                }

                override fun onNext(responseTemplate: ResponseTemplate<LgCenterBean>) {
                    // This response also carries userCmpInfo, which dealBusinessData uses to
                    // choose which amount to show.
                    dealBusinessData(responseTemplate.data)

                }
            })
    }

    /**
     * 获取待处理列表数据的数量
     */
    private fun getUserListCount() {
        val agent = CommonUtils.getUserAgent()
        ApiBase.getHttpService().getUserListCount(
            CommonUtils.signMD5(null, "/job/requirements/getUserListCount", agent), agent
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<LhPbCountBean>>() {
                public override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {}
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    if (disposables != null) {
                        disposables!!.add(d)
                    }
                }

                override fun onNext(responseTemplate: ResponseTemplate<LhPbCountBean>) {
                    // Updates only the four count badges, independently of the other two
                    // responses.
                    dealPbCount(responseTemplate.data)
                }
            })
    }
    override fun onClick(view: View) {
        val id = view.id
        // Each listed id maps to a list type code passed to PbLgListActivity, while name_text
        // fetches a config value instead.
        when (id) {
            R.id.balance_text -> goIntentPb(0)
            R.id.service_layout -> goIntentPb(1)
            R.id.coupon_layout -> goIntentPb(2)
            R.id.address_layout -> goIntentPb(9)
            R.id.favorite_layout -> goIntentPb(5)
            R.id.settings_layout -> goIntentPb(10)
            R.id.name_text -> getConfig()
            else -> {

            }
        }
    }

    /**
     * lh接口
     */
    private fun getConfig() {
        val map: MutableMap<String, String> = HashMap()
        // The same map is both signed and sent, so the signature covers this query key.
        map["name"] = "odd.custvx"
        val agent = CommonUtils.getUserAgent()
        ApiBase.getHttpService().getConfig(CommonUtils.signMD5(map, "/sys/getConfig", agent), agent, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<String>>() {
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {}
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    if (disposables != null) {
                        disposables!!.add(d)
                    }
                }

                override fun onNext(responseTemplate: ResponseTemplate<String>) {
                    // A null or empty value opens no dialog, so the tap has no visible effect.
                    if (!TextUtils.isEmpty(responseTemplate.data)) {
                        LhServiceDialog(requireActivity(), "", responseTemplate.data).show()
                    }
                }
            })
    }

    /**
     * 待处理跳转列表
     */
    private fun goIntentPb(type: Int) {
        val intent = Intent(requireActivity(), PbLgListActivity::class.java)
        // PbLgListActivity receives the type code under CommonKey.INTENT_TYPE.
        intent.putExtra(CommonKey.INTENT_TYPE, type)
        startActivity(intent)
    }

    private fun dealUserInfo(bean: LgCenterBean) {
        //头像
        ImageUtils.loadRoundedImageWithPlaceholder(requireActivity(), bean.logo, binding!!.avatarImage,R.mipmap.icon_img_default)
        //昵称
        binding!!.boldNote.text = bean.alias
        // The prefix uses a full-width colon, matching the Chinese label below.
        binding!!.noteText.text = "ID：" + bean.id
        identityType = bean.identityType
        // Type 0 shows levelText and any other type shows rankText. The other label is hidden,
        // so a type change during the fragment's life leaves only one visible.
        if (identityType == 0) {
            binding!!.levelText.visibility = View.VISIBLE
            binding!!.rankText.visibility = View.GONE
        } else {
            binding!!.rankText.visibility = View.VISIBLE
            binding!!.levelText.visibility = View.GONE
        }
        //从业企业
        val cmpInfo: UserCmpBean? = bean.userCmpInfo
        // Defaults are restored before the enterprise check. A repeat call after the user leaves
        // an enterprise therefore shows the vip button, badge and info layout again and re-enables
        // the fans tap.
        isLookShopBill = true
        binding!!.vipButton.visibility = View.VISIBLE
        binding!!.badgeImage.visibility = View.VISIBLE
        binding!!.infoLayout.visibility = View.VISIBLE
        binding!!.tagText.visibility = View.GONE
        // Membership needs both a non-null cmpInfo and a positive cmpId, so a cmpId of 0 counts as
        // no enterprise.
        if (cmpInfo != null && cmpInfo.cmpId>0) {
            var isManege = false
            val userRights = cmpInfo.userRights
            if (!userRights.isNullOrEmpty()) {
                // isManege becomes true if any right equals 1. For example, [3, 1] sets it at
                // index 1 and stops the loop.
                for (i in userRights.indices) {
                    if (userRights[i] == 1) {
                        isManege = true
                        break
                    }
                }
            }
            // An enterprise member of any type other than 2 loses the vip entry and the badge, and
            // fansText taps stop opening the money screen.
            if (identityType != 2) {
                binding!!.vipButton.visibility = View.GONE
                binding!!.badgeImage.visibility = View.GONE
                isLookShopBill = false
            }
            // The enterprise name is shown for every member, whatever the type or rights.
            binding!!.tagText.visibility = View.VISIBLE
            binding!!.tagText.text = "从属企业：" + cmpInfo.cmpName

            //管理人员才有的
            if (!isManege && identityType != 2) {
                binding!!.infoLayout.visibility = View.GONE
            }
        }
    }

    private fun dealBusinessData(bean: LgCenterBean) {
        //从业企业
        val cmpInfo: UserCmpBean? = bean.userCmpInfo
        // Uses the same membership test as dealUserInfo, showing cmpAmount for enterprise members
        // and balAmount otherwise.
        if (cmpInfo!= null && cmpInfo.cmpId>0){
            binding!!.boldSubtitle.text = MoneyUtils.formatCentsAsYuan(bean.cmpAmount)
        }else{
            binding!!.boldSubtitle.text = MoneyUtils.formatCentsAsYuan(bean.balAmount)
        }
    }

    private fun dealPbCount(bean: LhPbCountBean) {
        // Each badge shows its count only when it is above zero. INVISIBLE keeps the badge's space
        // in the layout, unlike GONE.
        if (bean.timeout > 0) {
            binding!!.moreButton.visibility = View.VISIBLE
            binding!!.moreButton.text = bean.timeout.toString()
        } else {
            binding!!.moreButton.visibility = View.INVISIBLE
        }
        if (bean.concatFail > 0) {
            binding!!.actionButton.visibility = View.VISIBLE
            binding!!.actionButton.text = bean.concatFail.toString()
        } else {
            binding!!.actionButton.visibility = View.INVISIBLE
        }
        if (bean.subFile > 0) {
            binding!!.shareButton.visibility = View.VISIBLE
            binding!!.shareButton.text = bean.subFile.toString()
        } else {
            binding!!.shareButton.visibility = View.INVISIBLE
        }
        val staCount = bean.staCount
        // When staCount is null, copyButton is left in whatever state it had before.
        if (staCount != null) {
            if (staCount.stopCount > 0) {
                binding!!.copyButton.visibility = View.VISIBLE
                binding!!.copyButton.text = staCount.stopCount.toString()
            } else {
                binding!!.copyButton.visibility = View.INVISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume re-requests all three endpoints, still gated by the flags checked in
        // lazyLoad.
        lazyLoad()
    }
}
