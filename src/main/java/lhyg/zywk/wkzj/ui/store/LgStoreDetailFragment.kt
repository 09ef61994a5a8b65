/*
 * Fills an order detail screen from one LgDetailBean. initAllMembersView must run first, because
 * it creates the horizontal file adapter that setDetailData later fills. setDetailData writes the
 * text fields, hides rows whose value is empty and parses the contact JSON, then passes the status
 * to showReject and showServiceInfo, which each decide whether their own section appears. All
 * image taps go through showPic.
 */
package lhyg.zywk.wkzj.ui.store

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import lhyg.zywk.wkzj.base.BaseFragment
import lhyg.zywk.wkzj.bean.LgDetailBean
import lhyg.zywk.wkzj.bean.LgUserInfoBean
import lhyg.zywk.wkzj.bean.LhCheckErrorDetailBean
import lhyg.zywk.wkzj.bean.PbContactBean
import lhyg.zywk.wkzj.databinding.WkzjFgStoreDetailBinding
import lhyg.zywk.wkzj.ui.adapter.LgFileImgAdapter
import lhyg.zywk.wkzj.ui.adapter.LgLabTypeAdapter
import lhyg.zywk.wkzj.ui.adapter.LhImgShowAdapter
import lhyg.zywk.wkzj.utils.ImageUtils
import lhyg.zywk.wkzj.utils.IntentUtils
import lhyg.zywk.wkzj.widget.dg.PreviewPictureDialog
import com.google.gson.Gson

class LgStoreDetailFragment : BaseFragment<WkzjFgStoreDetailBinding>() {

    /**
     * Created in initAllMembersView; setDetailData dereferences it with !!, so data must not be
     * set before the view is initialised.
     */
    var fileAdapter: LgFileImgAdapter? = null
    var labAdapter: LgLabTypeAdapter? = null
    var item: LgDetailBean? = null

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        fileAdapter = LgFileImgAdapter()
        binding!!.firstList.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.firstList.adapter = fileAdapter
        // A tapped file is opened by its type and URL; a null item at that position is ignored.
        fileAdapter!!.setOnItemClickListener { _, _, position ->
            val bean = fileAdapter!!.getItem(position)
            if (bean != null) {
                IntentUtils.lookFile(requireActivity(), bean.fileType, bean.url)
            }
        }
    }

    /**
     * 设置订单详情
     *
     * @param item item
     */
    fun setDetailData(item: LgDetailBean) {
        this.item = item
        binding!!.dateText.text = item.remarker
        val custPhone = item.thirdOrderNo
        // An empty order number hides both the value and its companion view; the text is still
        // assigned afterwards.
        if (TextUtils.isEmpty(custPhone)) {
            binding!!.phoneText.visibility = View.GONE
            binding!!.countText.visibility = View.GONE
        }
        binding!!.phoneText.text = custPhone
        val address = item.mchName
        // Same rule for the merchant name: empty hides statusText and priceText together.
        if (TextUtils.isEmpty(address)) {
            binding!!.statusText.visibility = View.GONE
            binding!!.priceText.visibility = View.GONE
        }
        binding!!.statusText.text = address
        val imgList = item.fileList
        // Only a non-empty file list reaches the adapter; null or empty hides the list and its
        // title instead.
        if (imgList != null && imgList.isNotEmpty()) {
            fileAdapter!!.setNewData(imgList)
        } else {
            binding!!.titleText.visibility = View.GONE
            binding!!.firstList.visibility = View.GONE
        }
        // custConcat holds JSON that Gson maps to PbContactBean; each contact view is touched only
        // when its field is non-empty.
        if (!TextUtils.isEmpty(item.custConcat)) {
            val contactBean = Gson().fromJson(item.custConcat, PbContactBean::class.java)
            if (contactBean != null) {
                if (!TextUtils.isEmpty(contactBean.other)) {
                    binding!!.nameText.visibility = View.VISIBLE
                    binding!!.nameText.text = contactBean.other
                }
                if (!TextUtils.isEmpty(contactBean.qrCode)) {
                    binding!!.icon.visibility = View.VISIBLE
                    // The QR image is loaded with corner radius 8, and tapping it opens it in the
                    // preview dialog.
                    ImageUtils.loadRoundedImage(requireActivity(), contactBean.qrCode, binding!!.icon, 8)
                    binding!!.icon.setOnClickListener { showPic(contactBean.qrCode) }
                }
            }
        }
        showReject(item.status, item.checkErrorDetail)
        showServiceInfo(item.status, item.serviceProvider)
    }

    private fun showReject(status: Int, checkErrorDetail: LhCheckErrorDetailBean?) {
        // The rejection section appears only for status 6 with a non-null error detail; every
        // other case, such as status 6 with null detail, hides it.
        if (status == 6 && checkErrorDetail != null) {
            binding!!.leftLayout.visibility = View.VISIBLE
            binding!!.remarkText.text = checkErrorDetail.reason
            val imgAdapter = LhImgShowAdapter()
            // Rejection images are laid out four per row; a tap previews the URL at that position.
            binding!!.secondList.layoutManager = GridLayoutManager(requireActivity(), 4)
            binding!!.secondList.adapter = imgAdapter
            imgAdapter.setOnItemClickListener { _, _, position ->
                val url = imgAdapter.getItem(position)
                showPic(url!!)
            }
            imgAdapter.setNewData(checkErrorDetail.urls)
        } else {
            binding!!.leftLayout.visibility = View.GONE
        }
    }

    private fun showServiceInfo(status: Int, provider: LgUserInfoBean?) {
        // Shown only when a provider exists and status is above zero; status 0 leaves the section
        // as it was, since nothing here hides it.
        if (provider != null && status > 0) {
            binding!!.rightLayout.visibility = View.VISIBLE
            binding!!.addressText.text = provider.name
            binding!!.totalText.text = provider.id
        }
    }

    /**
     * Wraps the single URL in a list and opens the preview at index 0, so the dialog shows just
     * that one picture.
     */
    fun showPic(imgUrl: String) {
        val paths: MutableList<String> = ArrayList()
        paths.add(imgUrl)
        val dialog = PreviewPictureDialog(context)
        dialog.setImages(paths, 0)
        dialog.show()
    }

    override fun getViewBinding(): WkzjFgStoreDetailBinding? {
        return WkzjFgStoreDetailBinding.inflate(layoutInflater)
    }
}
