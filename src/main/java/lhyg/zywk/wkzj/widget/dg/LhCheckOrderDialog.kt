/*
 * Lets a user pass or reject an order. The two panels switch opType, and rejecting also shows a
 * reason field with a photo grid of up to maxCount entries. The confirm view then calls the
 * listener with opType and a payload. Photos are picked through SelPhotoLoadUtil with the launcher
 * given to the constructor, and picked files reach the grid only through addImgList. A
 * "default_add" entry in the grid stands for the add button and is left out of every URL list.
 */
package lhyg.zywk.wkzj.widget.dg

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.thread.PictureThreadUtils
import com.google.gson.Gson
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.bean.LgFileBean
import lhyg.zywk.wkzj.databinding.WkzjDgCheckOpsBinding
import lhyg.zywk.wkzj.ui.adapter.SelLgImgAdapter
import lhyg.zywk.wkzj.utils.DisplayUtils
import lhyg.zywk.wkzj.utils.SelPhotoLoadUtil
import lhyg.zywk.wkzj.utils.ToastUtil

class LhCheckOrderDialog(context: Activity, launcherResult: ActivityResultLauncher<Intent>?) : Dialog(context, R.style.MyDialog) {

    var binding: WkzjDgCheckOpsBinding? = null

    /**
     * These values are passed to the listener as its first argument.
     */
    val OP_STATUS_PASS = 4
    val OP_STATUS_REJECT = 3
    var opType = OP_STATUS_PASS
    val maxCount = 3  //最大上传图片数量
    /**
     * dealSure calls this with !!, so it must be set before the confirm view is tapped.
     */
    private var listener: ((Int, String)->Unit)? = null
    fun setListener(l: (Int, String)->Unit) { listener = l }
    var mActivity: Activity? = null
    var launcherResult: ActivityResultLauncher<Intent>? = null

    init {
        mActivity = context
        this.launcherResult = launcherResult
    }

    var imgAdapter: SelLgImgAdapter? = null

    /**
     * imgAdapter is created in onCreate, so this must not run earlier. New files are appended only
     * when the list already has at least one entry, after the trailing placeholder is removed.
     * addAddButton then runs, as it does after every list change.
     */
    fun addImgList(imgList: MutableList<LgFileBean>) {
        PictureThreadUtils.runOnUiThread {
            val data = imgAdapter!!.data
            if (data.size > 0) {
                if ("default_add" == data[data.size - 1].url) {
                    data.removeAt(data.size - 1)
                }
                data.addAll(imgList)
            }
            imgAdapter!!.setNewData(data)
            imgAdapter!!.addAddButton()
        }
    }

    /**
     * Pass selects searchIcon and hides filterRow. Reject selects clearIcon and shows filterRow,
     * where the reason and photos are entered.
     */
    private fun dealSel() {
        if (opType == OP_STATUS_PASS) {
            binding!!.searchIcon.setSelected(true)
            binding!!.clearIcon.setSelected(false)
            binding!!.filterRow.visibility = View.GONE
        } else {
            binding!!.searchIcon.setSelected(false)
            binding!!.clearIcon.setSelected(true)
            binding!!.filterRow.visibility= View.VISIBLE
        }
    }

    private fun dealSure() {
        // The reason is trimmed, so input made only of spaces counts as empty.
        val keyStr = binding!!.searchInput.getText().toString().trim()
        if (TextUtils.isEmpty(keyStr) && opType == OP_STATUS_REJECT) {
            ToastUtil.showToast("请输入驳回原因")
            return
        }

        // Passing reports an empty string whatever was typed or picked.
        if (opType == OP_STATUS_PASS) {
            listener!!.invoke(opType,"")
        } else {
            // Example: reason "blurry" with two photos gives a JSON object with "reason" and a
            // two-item "urls" array. With no photos, "urls" is left out.
            val urls = picList

            val map = HashMap<String, Any>()
            map["reason"] = keyStr
            if (urls == null || urls.isEmpty()) {
            } else {
                map["urls"] = urls
            }
            val s = Gson().toJson(map)
            listener!!.invoke(opType,s)
        }
        dismiss()
    }

    /**
     * Gives null before onCreate. After that it gives the URLs of every non-placeholder entry in
     * grid order, or an empty list.
     */
    private val picList: ArrayList<String>?
        get() {
            if (imgAdapter == null) {
                return null
            }
            val datas = imgAdapter!!.data
            val newImgList = ArrayList<String>()
            if (datas.size > 0) {
                for (fileBean in datas) {
                    if ("default_add" != fileBean.url) {
                        newImgList.add(fileBean.url)
                    }
                }
            }
            return newImgList
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WkzjDgCheckOpsBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        val window = window
        val params = window!!.attributes
        params.width = DisplayUtils.getScreenWidth()
        window.attributes = params

        binding!!.countText.setOnClickListener { dealSure() }
        binding!!.labelText.setOnClickListener { dismiss() }
        binding!!.leftPanel.setOnClickListener {
            opType = OP_STATUS_PASS
            dealSel()
        }
        binding!!.rightPanel.setOnClickListener {
            opType = OP_STATUS_REJECT
            dealSel()
        }

        //初始化图片上传
        binding!!.itemList.layoutManager = GridLayoutManager(context, 3)
        imgAdapter = SelLgImgAdapter()
        imgAdapter!!.setMaxCount(maxCount)
        binding!!.itemList.adapter = imgAdapter
        imgAdapter!!.addAddButton()
        imgAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            val fileBean = imgAdapter!!.getItem(position) as LgFileBean
            if ("default_add" == fileBean.url) {
                // Requests the remaining slots. For example, one photo plus the placeholder makes
                // itemCount 2, so 3 - 2 + 1 = 2 more can be picked.
                SelPhotoLoadUtil.selPhoto(mActivity, maxCount - imgAdapter!!.itemCount + 1, launcherResult)
            } else {
                //只有一张图片，用作预览
                val imgList: MutableList<String> = ArrayList()
                imgList.add(fileBean.url)
                val dialog = PreviewPictureDialog(context)
                dialog.setImages(imgList, 0)
                dialog.show()
            }
        }

        imgAdapter!!.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>?, view: View, position: Int ->
            when (view.id) {
                R.id.ivDelete -> {
                    // After removing the tapped entry, addAddButton runs just as it does in
                    // onCreate and addImgList.
                    imgAdapter!!.remove(position)
                    imgAdapter!!.addAddButton()
                }
            }
        }
    }
}
