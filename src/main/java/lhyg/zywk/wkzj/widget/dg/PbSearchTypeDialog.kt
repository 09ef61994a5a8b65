/*
 * Searches type names on the server as the user types, lists the matches, and opens
 * PbLgContentActivity when one is tapped. Each text change runs searchTypeNames, which clears the
 * CompositeDisposable first, so a reply to an earlier query cannot overwrite newer results. An
 * empty query only empties the list. Each request runs on the io scheduler, delivers on the main
 * thread, and registers its subscription in disposables through onSubscribe. dismiss clears the
 * same container, so a pending request is dropped when the dialog closes.
 */
package lhyg.zywk.wkzj.widget.dg

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import lhyg.zywk.wkzj.databinding.WkzjDgSearchTypeBinding
import lhyg.zywk.wkzj.ui.adapter.LhSearchTypeAdapter
import lhyg.zywk.wkzj.ui.store.PbLgContentActivity
import lhyg.zywk.wkzj.utils.CommonUtils

/**
 * 搜索专业类型
 */
class PbSearchTypeDialog(mContext: Context) : Dialog(mContext, R.style.custom_dialog)
{
    var mAdapter: LhSearchTypeAdapter? = null
    var binding: WkzjDgSearchTypeBinding? = null

    private fun searchTypeNames()
    {
        val q = binding!!.searchInput.text.toString().trim()
        // Clearing disposes the previous in-flight request, whose result would otherwise arrive
        // after the typing has moved on.
        disposables.clear()
        if(TextUtils.isEmpty(q))
        {
            mAdapter!!.setNewData(null)
            return
        }
        val reqMap: MutableMap<String, Any> = HashMap()
        reqMap["childs"] = 1
        reqMap["q"] = q
        val userAgent = CommonUtils.getUserAgent()
        // The same parameter map goes to signMD5, together with the path string and user agent,
        // and to the request, so the sign covers exactly the values sent.
        val sign = CommonUtils.signMD5(reqMap, "/job/odd/searchTypeNames", userAgent)
        ApiBase.getHttpService().searchTypeNames(sign, userAgent, reqMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<ResponseTemplate<List<TypeProBean>>>()
                {
                    // Errors leave the current list unchanged.
                    override fun onError(responeThrowable: ExceptionHandle.ResponeThrowable)
                    {

                    }

                    override fun onSubscribe(d: Disposable)
                    {
                        super.onSubscribe(d)
                        if(disposables != null)
                        {
                            disposables.add(d)
                        }

                    }

                    override fun onNext(responseTemplate: ResponseTemplate<List<TypeProBean>>)
                    {
                        if(mAdapter != null)
                        {
                            mAdapter!!.setNewData(responseTemplate.data)
                        }
                    }


                })
    }

    /**
     * Although declared after searchTypeNames, it is initialized at construction, before onCreate
     * can trigger any search.
     */
    var disposables: CompositeDisposable = CompositeDisposable()

    override fun dismiss()
    {
        super.dismiss()
        // clear, unlike dispose, keeps the container usable, so the dialog can be shown and
        // searched again.
        disposables.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        //添加的dialog不同于activity  需要额外的添加 否则无法使用view绑定
        binding = WkzjDgSearchTypeBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        val window = window!!
        val lp = window.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = lp
        mAdapter = LhSearchTypeAdapter()

        binding!!.resultList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding!!.resultList.adapter = mAdapter
        mAdapter!!.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val item = mAdapter!!.getItem(position)
            val intent = Intent(context, PbLgContentActivity::class.java)
            // The dialog stays open after the activity starts, and typeName carries the item's
            // childName.
            intent.putExtra("typeId", item!!.typeId)
            intent.putExtra("typeName", item.childName)
            intent.putExtra("childTypeId", item.childTypeId)
            context.startActivity(intent)
        }
        binding!!.searchInput.addTextChangedListener(object : TextWatcher
        {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
            {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
            {
                // This runs on every keystroke, so each change starts a new request and cancels
                // the previous one.
                searchTypeNames()
            }

            override fun afterTextChanged(s: Editable?)
            {

            }
        })

        binding!!.clearIcon.setOnClickListener { dismiss() }
    }

}
