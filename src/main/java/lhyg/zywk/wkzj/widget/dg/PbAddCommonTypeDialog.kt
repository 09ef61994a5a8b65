/*
 * Full-screen dialog for picking "common type" entries. Each edit of the search field queries the
 * server and puts the results in the adapter's list. Tapping a result asks the adapter to add it
 * to its selection and shows a removable label for it. Confirm collects the `childTypeId` of every
 * entry in the adapter's selection and sends them in one batch request. On success it calls the
 * listener and closes the dialog. All requests share `disposables`, which `dismiss` clears.
 */
package lhyg.zywk.wkzj.widget.dg

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.bean.TypeProBean
import lhyg.zywk.wkzj.databinding.WkzjDgAddCommonTypeBinding
import lhyg.zywk.wkzj.ui.adapter.LhAddCommonTypeAdapter
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.utils.ToastUtil

class PbAddCommonTypeDialog(mContext: Context, firstId: String, selItems: List<TypeProBean>?) :
    Dialog(mContext, R.style.TipsDialog) {
    var binding: WkzjDgAddCommonTypeBinding? = null
    var mAdapter: LhAddCommonTypeAdapter? = null
    var firstId: String
    var selItems: List<TypeProBean>? = null

    var disposables = CompositeDisposable()

    init {
        this.firstId = firstId
        this.selItems = selItems
    }

    /**
     * The label keeps a reference to `item`; tapping it removes the view and calls
     * `mAdapter.remove` with that same item, so the label group and the adapter's entry are
     * removed together.
     */
    private fun addLabView(item: TypeProBean) {
        // Removable label for a selected type
        val itemView = LayoutInflater.from(context).inflate(R.layout.wkzj_item_skill_lab_del, null)
        val titleText = itemView.findViewById<TextView>(R.id.labName)
        titleText.setText(item.childName)
        binding!!.recommendGroup.addView(itemView)
        itemView.setOnClickListener {
            binding!!.recommendGroup.removeView(itemView)
            mAdapter!!.remove(item)
        }
    }

    /**
     * Builds the body `batch = 1` plus the id list; the signature covers the params, the path and
     * the user agent, and the same map is sent with the call.
     */
    private fun addCq(childTypeIds: ArrayList<String>) {
        val params = HashMap<String, Any>()
        params["batch"] = 1
        params["childTypeIds"] = childTypeIds
        val userAgent = CommonUtils.getUserAgent()
        val sign = CommonUtils.signMD5(params, "/job/odd/addCq", userAgent)
        ApiBase.getHttpService()
            .addCq(sign, userAgent, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<Any>>() {
                // Errors are ignored, so the dialog stays open with its selection intact and
                // confirm can be tapped again.
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {

                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.let {
                        it.add(d)
                    }
                }

                // Success closes the dialog only when a listener is set; with none, nothing
                // happens and the dialog stays open.
                override fun onNext(responseTemplate: ResponseTemplate<Any>) {
                    listener?.let {
                        it.invoke()
                        dismiss()
                    }
                }
            })
    }

    /**
     * Maps each entry of the adapter's `selItems` to its `childTypeId`, e.g. two selected entries
     * with ids "3" and "7" give ["3", "7"]; a null or empty selection shows the toast and sends
     * nothing.
     */
    private fun sureAdd() {
        val items = mAdapter!!.selItems
        val childTypes = ArrayList<String>()
        if (items != null && items!!.isNotEmpty()) {
            for (item in items!!) {
                childTypes.add(item.childTypeId)
            }
        }
        if (childTypes.isEmpty()) {
            ToastUtil.showToast("请选择常用类别")
            return
        }
        addCq(childTypes)
    }

    /**
     * Called on every text change; each non-blank trimmed query starts its own request, and
     * earlier requests are not cancelled.
     */
    private fun searchTypeNames() {
        val search = binding!!.inputEdit.text
            .toString()
            .trim()
        if (TextUtils.isEmpty(search)) {
            // Blank input, including spaces only, clears the result list without contacting the
            // server.
            mAdapter!!.setNewData(null)
            return
        }
        /*数据不为空时再进行搜索*/
        val params = HashMap<String, Any>()
        params["q"] = search
        val userAgent = CommonUtils.getUserAgent()
        val sign = CommonUtils.signMD5(params, "/job/odd/searchTypeNames", userAgent)
        ApiBase.getHttpService()
            .searchTypeNames(sign, userAgent, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<List<TypeProBean>>>() {
                // On failure the previous results stay on screen.
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {

                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables?.let {
                        it.add(d)
                    }
                }

                // The response replaces the whole result list; the selection is kept separately in
                // `selItems`.
                override fun onNext(responseTemplate: ResponseTemplate<List<TypeProBean>>) {
                    mAdapter?.let {
                        mAdapter!!.setNewData(responseTemplate.data)
                    }
                }
            })
    }

    override fun dismiss() {
        super.dismiss()
        disposables.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resize mode lets the layout shrink above the keyboard so the list and confirm button
        // stay reachable.
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding = WkzjDgAddCommonTypeBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        val dialogWindow = window
        // Forces the window to fill the screen in both directions, overriding the dialog style's
        // size.
        val attributes = dialogWindow!!.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT
        dialogWindow.attributes = attributes
        mAdapter = LhAddCommonTypeAdapter()
        binding!!.typeList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding!!.typeList.adapter = mAdapter
        binding!!.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                searchTypeNames()
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        binding!!.confirmButton.setOnClickListener {
            // The keyboard is hidden before submitting so it does not cover the toast or the
            // closing dialog.
            CommonUtils.hideInput(context, binding!!.inputEdit)
            sureAdd()
        }
        binding!!.titleText.setOnClickListener { dismiss() }
        // `addSel` returns the entry to show as a label, or null, in which case no label is added.
        mAdapter!!.setOnItemClickListener { adapter1: BaseQuickAdapter<*, *>, _: View?, i: Int ->
            val item = adapter1.getItem(i) as TypeProBean?
            item?.let {
                val sel = mAdapter!!.addSel(it)
                if (sel != null) {
                    addLabView(sel)
                }
            }
        }
    }

    /**
     * Called once after a successful `addCq`; it must be set through `setListener` before confirm,
     * or success neither notifies the caller nor closes the dialog.
     */
    private var listener: (() -> Unit)? = null
    fun setListener(l: () -> Unit) { listener = l }
}
