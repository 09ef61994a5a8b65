/*
 * Shows a full-screen dialog for searching and picking providers in two modes, individual
 * (openType 3) and company (openType 2), switched by a two-tab layout. Each keystroke cancels
 * pending requests and queries the endpoint for the current mode, and the results fill that mode's
 * adapter. Tapping an item child adds it to that adapter's selection and shows a removable label
 * in recommendGroup. Views and adapters exist only after onCreate, so the query and label methods
 * must not run before the dialog is shown. Submit passes the mode and its selection to the
 * listener from setListener, which must be set first.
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
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.api.ApiBase
import lhyg.zywk.wkzj.api.ExceptionHandle
import lhyg.zywk.wkzj.api.MySubscriber
import lhyg.zywk.wkzj.api.ResponseTemplate
import lhyg.zywk.wkzj.bean.PbSelUserBean
import lhyg.zywk.wkzj.bean.PbUserOwnBean
import lhyg.zywk.wkzj.bean.PbUserServiceBean
import lhyg.zywk.wkzj.databinding.WkzjDgPbServiceBinding
import lhyg.zywk.wkzj.ui.adapter.PbSearchServiceAdapter
import lhyg.zywk.wkzj.ui.adapter.PbSearchUserAdapter
import lhyg.zywk.wkzj.utils.CommonUtils
import lhyg.zywk.wkzj.utils.ToastUtil
import lhyg.zywk.wkzj.widget.tablayout.TabEntity

/**
 * 选择服务商/顾问
 */
class PbServiceDialog(context: Context, openType: Int, selUserList: java.util.ArrayList<PbSelUserBean>?, selBusinessList: java.util.ArrayList<PbSelUserBean>?) : Dialog(context, R.style.CommonDialogStyle) {

    var binding: WkzjDgPbServiceBinding? = null
    /**
     * Set from the constructor in init and rewritten by tab selection; every branch tests only for
     * 3, so any other value takes the company path.
     */
    var openType = 3//3：个人服务商  2：企业服务商
    /**
     * Chooses the request key in queryProviderList: true sends "q", false sends "name"; toggled by
     * subtitleView and descriptionView.
     */
    var isNickSearch: Boolean = false
    /**
     * Holds in-flight request subscriptions; cleared on each keystroke and on dismiss so that
     * responses for stale text are dropped.
     */
    var disposables = CompositeDisposable()

    var mUserAdapter: PbSearchUserAdapter? = null
    var mServiceAdapter: PbSearchServiceAdapter? = null
    //已经选择的，需要从别的页面带过来，这样才能去重
    var selUserList = ArrayList<PbSelUserBean>()
    var selBusinessList = ArrayList<PbSelUserBean>()

    /**
     * Called on submit with the current openType and that mode's selected list.
     */
    private var listener: ((type:Int, list:ArrayList<PbSelUserBean>)->Unit)? = null
    fun setListener(l: (type:Int, list:ArrayList<PbSelUserBean>)->Unit) { listener = l }

    /**
     * Copies only non-null, non-empty arguments into the dialog's own lists, so a null argument
     * leaves them empty.
     */
    init {
        this.openType=openType
        if(!selUserList.isNullOrEmpty()){
            this.selUserList.addAll(selUserList)
        }
        if(!selBusinessList.isNullOrEmpty()){
            this.selBusinessList.addAll(selBusinessList)
        }
    }

    /**
     * The click handler reads openType when tapped, not when the label was made; this stays
     * consistent because dealLab rebuilds all labels whenever the mode changes.
     */
    private fun addLabView(item: PbSelUserBean) {
        val view = LayoutInflater.from(context).inflate(R.layout.wkzj_item_skill_lab_del, null)
        view.findViewById<TextView>(R.id.labName).text = item.name

        binding!!.recommendGroup.addView(view)
        view.setOnClickListener {
            binding!!.recommendGroup.removeView(view)
            if (openType == 3) {
                mUserAdapter!!.remove(item)
            } else {
                mServiceAdapter!!.remove(item)
            }
        }
    }

    /**
     * 切换视图
     */
    private fun changeView() {
        // Swaps the adapter, rebuilds the labels from that adapter's selection, and reruns the
        // search with the text already typed, so the results match the new mode.
        if (openType == 3) {
            binding!!.listContainer.visibility = View.VISIBLE
            binding!!.recyclerView.adapter = mUserAdapter
            dealLab(mUserAdapter!!.selUserList)
            queryProviderList()
        } else {
            binding!!.listContainer.visibility = View.GONE
            binding!!.recyclerView.adapter = mServiceAdapter
            dealLab(mServiceAdapter!!.selUserList)
            queryCmpList()
        }
    }

    /**
     * Removes every label first so labels from the other mode never remain; null or empty input
     * just leaves the group empty.
     */
    private fun dealLab(items: ArrayList<PbSelUserBean>?) {
        binding!!.recommendGroup.removeAllViews()
        if (items.isNullOrEmpty()) return
        for (item in items) {
            addLabView(item)
        }
    }
    /**
     * 初始化tab
     */
    private fun initTab() {
        // Tab index 0 maps to openType 3 and index 1 to openType 2 in onTabSelect below.
        val tabs = arrayOf("个人服务商", "企业服务商")
        val tabList = ArrayList<CustomTabEntity>()
        (0 until 2).forEachIndexed { index, _ ->
            tabList.add(TabEntity(tabs[index]))
        }
        binding!!.tabLayout.setTabData(tabList)
        binding!!.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {
            }

            override fun onTabSelect(position: Int) {
                // For example, tapping the second tab (position 1) sets openType 2 and loads the
                // company adapter.
                if(position==0) openType=3 else openType=2
                changeView()
            }
        })
    }

    /**
     * Uses clear rather than dispose, so the composite stays usable and searches still work if the
     * dialog is shown again.
     */
    override fun dismiss() {
        super.dismiss()
        disposables.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =WkzjDgPbServiceBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // Widens the window to fill the screen in both directions.
        val window = window!!
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = lp

        //初始化tab布局
        initTab()

        mUserAdapter = PbSearchUserAdapter()
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding!!.recyclerView.adapter = mUserAdapter
        // The user adapter starts with the preselected individual providers.
        mUserAdapter!!.selUserList = selUserList
        mUserAdapter!!.setOnItemChildClickListener { _, _, position ->
            val item = mUserAdapter!!.getItem(position)
            item?.apply {
                // A label is added only when addSel returns a non-null item.
                mUserAdapter!!.addSel(this)?.apply {
                    addLabView(this)
                }
            }
        }

        // Created here but attached to the RecyclerView only when changeView switches to company
        // mode.
        mServiceAdapter = PbSearchServiceAdapter()
        mServiceAdapter!!.selUserList = selBusinessList
        mServiceAdapter!!.setOnItemChildClickListener { _, _, position ->
            val item = mServiceAdapter!!.getItem(position)
            item?.apply {
                mServiceAdapter!!.addSel(this)?.apply {
                    addLabView(this)
                }
            }
        }

        binding!!.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing first cancels every pending request, so only the query for the latest
                // text can update a list.
                disposables.clear()
                if (openType == 3) {
                    queryProviderList()
                } else {
                    queryCmpList()
                }
            }

        })

        //调用查找的方式
        binding!!.subtitleView.isSelected = true
        // These two toggles always run the individual-provider query, whatever the current mode.
        binding!!.subtitleView.setOnClickListener {
            binding!!.subtitleView.isSelected = true
            binding!!.descriptionView.isSelected = false
            isNickSearch = false
            queryProviderList()
        }
        binding!!.descriptionView.setOnClickListener {
            binding!!.subtitleView.isSelected = false
            binding!!.descriptionView.isSelected = true
            isNickSearch = true
            queryProviderList()
        }

        //默认打开哪个窗口
        if(openType==3){
            // The user adapter is already attached, so only labels are needed; the other branch
            // moves to tab 1 and calls changeView explicitly to attach the company adapter and
            // search.
            dealLab(selUserList)
        }else{
            dealLab(selBusinessList)
            binding!!.tabLayout.currentTab=1
            changeView()
        }

        //关闭
        binding!!.titleView.setOnClickListener {
            dismiss()
        }
        //提交
        binding!!.tipView.setOnClickListener {
            // Takes the selection of the mode shown at submit time; the other mode's selection is
            // not returned.
            val selObj = if(openType==3) mUserAdapter!!.selUserList else mServiceAdapter!!.selUserList
            if(selObj.isNullOrEmpty()){
                ToastUtil.showToast("请选择服务商")
                return@setOnClickListener
            }
            // Throws if setListener was never called.
            listener!!.invoke(openType,selObj)

            dismiss()

        }
    }

    /**
     * 查询企业服务商列表
     */
    fun queryCmpList() {
        // Blank input, such as "  ", trims to empty, clears the list and sends no request.
        val kw = binding!!.searchInput.text.toString().trim()
        if (TextUtils.isEmpty(kw)) {
            mServiceAdapter!!.setNewData(null)
            return
        }

        val params = HashMap<String, Any>()
        params["size"] = 20
        params["name"] = kw
        params["qtype"] = 1
        val userAgent = CommonUtils.getUserAgent()
        // The signature is computed from the finished params, the endpoint path and the user
        // agent, so params must not change after this line.
        val sign = CommonUtils.signMD5(params, "/user/oddcmp/queryCmpList", userAgent)

        ApiBase
            .getHttpService()
            .queryCmpList(sign, userAgent, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<List<PbUserServiceBean>>>() {


                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Adding the subscription to the composite lets the next keystroke or dismiss
                    // cancel it.
                    if (disposables != null) disposables.add(d)
                }

                override fun onNext(responseTemplate: ResponseTemplate<List<PbUserServiceBean>>) {
                    mServiceAdapter!!.setNewData(responseTemplate.data)
                }

                // Errors are ignored, so the list keeps whatever it last showed.
                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {

                }
            })
    }

    /**
     * 查询个人服务商
     */
    fun queryProviderList() {
        // Same empty-keyword rule as queryCmpList.
        val kw = binding!!.searchInput.text.toString().trim()
        if (TextUtils.isEmpty(kw)) {
            mUserAdapter!!.setNewData(null)
            return
        }
        val params = HashMap<String, Any>()
        // For example, "li" in nickname mode sends q=li, limitSize=10; otherwise it sends name=li,
        // limitSize=10.
        if (isNickSearch) {
            params["q"] = kw
        } else {
            params["name"] = kw
        }
        params["limitSize"] = 10
        val userAgent = CommonUtils.getUserAgent()
        val sign = CommonUtils.signMD5(params, "/job/requirements/queryProviderList", userAgent)

        ApiBase
            .getHttpService()
            .queryProviderList(sign, userAgent, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<ResponseTemplate<List<PbUserOwnBean>>>() {

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    if (disposables != null) disposables.add(d)
                }

                override fun onNext(responseTemplate: ResponseTemplate<List<PbUserOwnBean>>) {
                    // The flag is copied to the adapter when the response arrives, so a toggle
                    // tapped while a request is pending is applied to the results of that request.
                    mUserAdapter!!.isNickSearch = isNickSearch
                    mUserAdapter!!.setNewData(responseTemplate.data)
                }

                override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable) {

                }
            })
    }

}
