/*
 * Each attribute row shows its name, the tip and lableValue joined by a full-width bar, and a
 * nested vertical list of the row's committed files. Tapping a file hands its type and url to
 * IntentUtils.lookFile.
 */
package lhyg.zywk.wkzj.ui.adapter

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import lhyg.zywk.wkzj.R
import lhyg.zywk.wkzj.bean.AttrNameBean
import lhyg.zywk.wkzj.utils.IntentUtils

class LhCommitFormatAdapter : BaseQuickAdapter<AttrNameBean, BaseViewHolder>(R.layout.item_lh_commit_format) {
    override fun convert(helper: BaseViewHolder, item: AttrNameBean) {
        helper.setText(R.id.tv_k,item.name)
        helper.setText(R.id.tv_v,item.tip + "｜" + item.lableValue)
        val rv = helper.getView<RecyclerView>(R.id.rv_v)
        // A fresh adapter and layout manager are created per bind, so a recycled row never shows
        // another row's files.
        val adapter = LgCommitFileAdapter()
        val manager = LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false)
        rv.layoutManager = manager
        rv.adapter = adapter

        var items = item.commitFileList
        // A null or empty file list hides the nested list entirely rather than leaving an empty
        // gap.
        if(items != null && items.isNotEmpty()){
            rv.visibility = View.VISIBLE
        }else{
            rv.visibility = View.GONE
        }
        // The listener reads from this bind's own adapter, so a tap resolves against the files of
        // the row being shown.
        adapter.setOnItemClickListener { _, view, position ->
            val fileBean = adapter.getItem(position)
            if(fileBean != null){
                IntentUtils.lookFile(mContext,fileBean.fileType,fileBean.url)
            }
        }

        adapter.setNewData(items)
    }
}
