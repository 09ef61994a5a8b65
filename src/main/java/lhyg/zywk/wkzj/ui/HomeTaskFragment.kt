/*
 * Shows one page of up to three tasks, taken from a task list shared across pages, in a vertical
 * RecyclerView. The page number and the full list arrive through the constructor, or from saved
 * state as JSON when the fragment is restored. getList then takes the items at position*3 through
 * position*3+2 and skips any index past the end. Tapping a task with status 1 opens
 * LgCommitDetailActivity for that task's id. Taps on tasks with other statuses do nothing.
 */
package lhyg.zywk.wkzj.ui

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import lhyg.zywk.wkzj.base.BaseFragment
import lhyg.zywk.wkzj.bean.TaskBean
import lhyg.zywk.wkzj.databinding.WkzjFgHomeTaskBinding
import lhyg.zywk.wkzj.ui.adapter.HomeCaseTaskAdapter
import lhyg.zywk.wkzj.utils.CommonKey

/********************
 * 首页任务模块
 ********************/
class HomeTaskFragment(private var position: Int = 0, private var items: MutableList<TaskBean> = ArrayList()) :
    BaseFragment<WkzjFgHomeTaskBinding>() {

    /**
     * Returns null for an index at or past the end instead of throwing, so the last page may hold
     * fewer than three tasks. For example, with 7 items, page 2 reads index 6 only.
     */
    private fun getItem(pos: Int): TaskBean? {
        return if (pos < items.size) {
            items[pos]
        } else null
    }

    // 每页显示 3 条任务
    private fun getList(): List<TaskBean> {
        val list = ArrayList<TaskBean>()
        // For example, position 1 reads indexes 3, 4 and 5.
        for (i in 0..2) {
            val item = getItem(position * 3 + i)
            if (item != null) {
                list.add(item)
            }
        }
        return list
    }

    // A fragment the system recreates comes back through the no-argument constructor, with its page
    // and tasks in the saved state.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("position", position)
        // The whole list is saved, not just this page, so the restored fragment can recompute its
        // own slice.
        outState.putString("items", Gson().toJson(items))
    }

    override fun initAllMembersView(savedInstanceState: Bundle?) {
        // The restored values must be set before getList runs below; otherwise the adapter is
        // filled from the defaults, which are page 0 of an empty list.
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt("position")
            items = Gson().fromJson(savedInstanceState.getString("items"), object : TypeToken<ArrayList<TaskBean>>() {}.type)
        }
        val binding = this.binding!!
        binding.taskList.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        val adapter = HomeCaseTaskAdapter()
        binding.taskList.adapter = adapter
        adapter.setNewData(getList())
        adapter.setOnItemClickListener { adapter1, view, pos ->
            val item = adapter.getItem(pos)!!
            if (item.status == 1) {
                val intent = Intent(requireActivity(), LgCommitDetailActivity::class.java)
                intent.putExtra(CommonKey.INTENT_JOB_ID, item.id)
                startActivity(intent)
            }
        }
    }

    override fun getViewBinding(): WkzjFgHomeTaskBinding =
        WkzjFgHomeTaskBinding.inflate(layoutInflater)
}
