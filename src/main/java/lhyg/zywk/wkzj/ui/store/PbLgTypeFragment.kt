/*
 * Shows a two-pane category browser: a top-level category list on the left and a child list on the
 * right, headed by a two-column grid of frequently used categories that can be added or deleted.
 * lazyLoad requests the top level (childs = 0), and the first item returned becomes selected. Its
 * id is stored in firstId and drives two requests: one for its children (childs = 1, pid) and one
 * for the grid. All three request methods pass a CommonUtils.signMD5 value built from the
 * parameters, the path and the user agent. Each runs on the IO scheduler, delivers on the main
 * thread and adds its Disposable to the inherited disposables when that is non-null.
 */
package lhyg.zywk.wkzj.ui.store

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lhyg.zywk.wkzj.listener.ConfirmListener
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.base.LazyBaseFragment
import lhyg.zywk.wkzj.bean.TypeProBean
import lhyg.zywk.wkzj.databinding.WkzjFgPbTypeBinding
import lhyg.zywk.wkzj.databinding.WkzjTypeHeaderBinding
import lhyg.zywk.wkzj.ui.adapter.LgTypeChild3Adapter
import lhyg.zywk.wkzj.ui.adapter.LgTypeChildAdapter
import lhyg.zywk.wkzj.ui.adapter.PbLgTypeAdapter
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.utils.DisplayUtils
import lhyg.zywk.wkzj.widget.dg.CommonTipDialog
import lhyg.zywk.wkzj.widget.dg.PbAddCommonTypeDialog
import lhyg.zywk.wkzj.widget.dg.PbSearchTypeDialog
import io.reactivex.android.schedulers.AndroidSchedulers

class PbLgTypeFragment : LazyBaseFragment<WkzjFgPbTypeBinding>() {
    var commonTypeView: WkzjTypeHeaderBinding? = null
    var typeAdapter: PbLgTypeAdapter? = null
    var childAdapter: LgTypeChildAdapter? = null
    /**
     * Holds the last child-list response; lazyLoad checks it to decide whether the top level must
     * be requested again.
     */
    var items: List<TypeProBean>? = null
    /**
     * Id of the selected top-level category, empty until getChildDate first runs; the add dialog
     * and its reload both use it.
     */
    var firstId: String = ""
    var commonAdapter: LgTypeChild3Adapter? = null
    /**
     * Needs addHeaderView to have run first, since commonAdapter is dereferenced with !!. The
     * dialog gets the grid's current rows, and when its listener fires the grid is reloaded for
     * the same firstId.
     */
    private fun addCommonType() {
        val list = commonAdapter!!.data
        val dialog = PbAddCommonTypeDialog(requireActivity(), firstId, list)
        dialog.setListener {
            searchTypeNames(firstId)
        }
        dialog.show()
    }

    /**
     * Has to run after childAdapter exists because the header is attached to it; initAdapter calls
     * it as its last step.
     */
    private fun addHeaderView() {
        //添加header
        commonTypeView = WkzjTypeHeaderBinding.inflate(layoutInflater)
        childAdapter!!.addHeaderView(commonTypeView!!.root)
        commonAdapter = LgTypeChild3Adapter()
        commonTypeView!!.recyclerView.adapter = commonAdapter
        commonTypeView!!.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)
        commonAdapter!!.setOnItemClickListener { adapter, view, position ->
            //管理和不管理
            val item: TypeProBean? = commonAdapter!!.getItem(position)
            // In manage mode a tap asks to delete the item. Otherwise it opens the content screen,
            // passing childName as the typeName extra.
            if (commonAdapter!!.isShowClose) {
                delTypeTip(item, position)
            } else {

                val intent = Intent(requireActivity(), PbLgContentActivity::class.java)
                intent.putExtra("typeId", item!!.typeId)
                intent.putExtra("typeName", item.childName)
                intent.putExtra("childTypeId", item.childTypeId)
                startActivity(intent)
            }
        }
        commonTypeView!!.titleButton.setOnClickListener { addCommonType() }
        commonTypeView!!.subtitle.setOnClickListener {
            //管理
            changeMange(!commonAdapter!!.isShowClose)
            commonAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Sets only the flag and the label; redrawing the grid is left to the caller.
     */
    private fun changeMange(show: Boolean) {
        commonAdapter!!.isShowClose = show
        commonTypeView!!.subtitle.text = if (show) "完成" else "管理常用类别"
    }

    private fun dealChildData(items: List<TypeProBean>?) {
        childAdapter!!.setNewData(items)
    }

    private fun dealCommonType(items: List<TypeProBean>?) {
        // Copies into a fresh list, so a null or empty response gives an empty grid instead of a
        // null one. Every reload also leaves manage mode.
        val list: MutableList<TypeProBean> = ArrayList()
        if (items != null && items.isNotEmpty()) {
            list.addAll(items)
        }
        changeMange(false)
        commonAdapter!!.setNewData(list)
    }

    /**
     * For [A, B], selItem is set to A before setNewData so A is highlighted on the first bind, and
     * then A's children are requested. A null or empty list clears the rows but requests nothing.
     */
    private fun dealPbTypePro(items: List<TypeProBean>?) {
        var bean: TypeProBean? = null
        if (items != null && items.isNotEmpty()) {
            bean = items[0]

            typeAdapter!!.selItem = bean

        }
        typeAdapter!!.setNewData(items)
        if (bean != null) getChildDate(bean!!.id)
    }

    fun delCommonType(par: Map<String?, Any?>) {
        val userAgent = CommonUtils.getUserAgent()
        val sin = CommonUtils.signMD5(par, "/job/odd/delCq", userAgent)
        ApiBase.getHttpService().delCommonType(sin, userAgent, par).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<Any?>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    if (null != disposables) disposables.add(d)
                }

                override fun onNext(basebean: ResponseTemplate<Any?>) {
                    // The row is found by comparing ids with par["id"], not by position. If the
                    // grid was reloaded and the row is gone, indexOfFirst returns -1 and nothing
                    // is removed.
                    val pos = commonAdapter!!.data.indexOfFirst { it.id == par["id"] }
                    if (pos >= 0) commonAdapter!!.remove(pos)
                }
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    showMessage(responeThrowable.message)
                }
            })
    }

    private fun delTypeTip(item: TypeProBean?, pos: Int) {
        val dialog = CommonTipDialog(requireActivity())
        dialog.setTitleStr_2("温馨提示").setContentStr("是否删除").setSureStr_2("确定")
            .setListener(object : ConfirmListener {
                override fun cancel() {}
                // Only the confirm button acts, and a null item sends no request.
                override fun sure() {
                    if (item != null) {
                        val par: MutableMap<String?, Any?> = HashMap()
                        par["id"] = item.id
                       // The row is removed locally once the delete request succeeds; if the
                       // request fails, only a message is shown and the row stays.
                       delCommonType(par)
                    }
                }
            }).show();
    }

    /**
     * Both requests run independently and may answer in either order. This is safe because each
     * one updates a different adapter.
     */
    private fun getChildDate(pid: String) {
        firstId = pid
        val par2: MutableMap<String?, Any?> = HashMap()
        par2["childs"] = 1
        par2["pid"] = pid
        queryLgTypeList(par2, true)
        searchTypeNames(pid)
    }

    private fun initAdapter() {
        //父层 adapter
        typeAdapter = PbLgTypeAdapter()
        binding!!.firstList.adapter = typeAdapter
        binding!!.firstList.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        // A tap moves the selection, redraws every row so the old highlight clears, then reloads
        // the children and the grid for that item.
        typeAdapter!!.setOnItemClickListener OnItemClickListener@{ adapter, view, position ->
            val item: TypeProBean = typeAdapter!!.getItem(position) ?: return@OnItemClickListener
            typeAdapter!!.selItem = item
            typeAdapter!!.notifyDataSetChanged()
            //请求二层数据
            getChildDate(item.id)
        }

        //child adapter
        childAdapter = LgTypeChildAdapter()
        binding!!.secondList.adapter = childAdapter
        binding!!.secondList.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        // An empty 68 dp footer leaves blank space after the last child row.
        val tv = TextView(requireActivity())
        tv.height = DisplayUtils.dpToPx(68f)
        childAdapter!!.addFooterView(tv)
        addHeaderView()
    }

    private fun queryLgTypeList(
        par: Map<String?, Any?>,
        isChild: Boolean
    ) {
        val userAgent = CommonUtils.getUserAgent()
        val sin = CommonUtils.signMD5(par, "/job/odd/queryTypeList", userAgent)
        ApiBase.getHttpService().queryLgTypeList(sin, userAgent, par).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<List<TypeProBean>>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    if (null != disposables) disposables.add(d)
                }

                override fun onNext(basebean: ResponseTemplate<List<TypeProBean>>) {
                    // isChild picks the handler. False fills the top level and triggers the child
                    // load. True stores the list in items and fills the right pane.
                    if (!isChild) dealPbTypePro(basebean!!.data) else {
                        items = basebean!!.data
                        dealChildData(basebean.data)
                    }
                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    showMessage(responeThrowable.message)
                }
            })
    }

    /**
     * 搜索类别名称
     */
    private fun searchTypeNames(pid: String?) {
        // The grid's contents depend on firstId here. The response replaces the grid through
        // dealCommonType.
        val par = HashMap<String?, Any?>()
        par["cqType"] = 1
        par["firstId"] = pid
        val userAgent = CommonUtils.getUserAgent()
        val signMD5 =
            CommonUtils.signMD5(par, "/job/odd/searchTypeNames", userAgent)
        ApiBase.getHttpService().searchTypeNames(signMD5, userAgent,par)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : MySubscriber<ResponseTemplate<List<TypeProBean>>>() {
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {
                    showMessage(responeThrowable.message)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    if (null != disposables) {
                        disposables!!.add(d)
                    }
                }

                override fun onNext(responseTemplate: ResponseTemplate<List<TypeProBean>>) {
                    dealCommonType(responseTemplate.data)
                }
            })
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        initAdapter()
        // Tapping the title opens the search dialog, independent of the selected category.
        binding!!.titleText.setOnClickListener { PbSearchTypeDialog(requireActivity()).show() }
    }

    override fun lazyLoad() {
        // items is only set by a child response. If the selected category has no children, items
        // stays empty and the next lazyLoad requests the top level again.
        if (items == null || items!!.isEmpty()) {
            //请求一层数据
            val par: MutableMap<String?, Any?> = HashMap()
            par["childs"] = 0
            queryLgTypeList(par, false)
        }
    }

    override fun getViewBinding(): WkzjFgPbTypeBinding {
        return WkzjFgPbTypeBinding.inflate(layoutInflater)

    }
}
