package lhyg.zywk.wkzj.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import lhyg.zywk.wkzj.bean.TaskBean;
import lhyg.zywk.wkzj.ui.HomeTaskFragment;

/**
 * getCount always reports 3 pages and the array holds one slot for each; a page past the end of
 * tasks shows fewer tasks or none.
 */
public class HomeTaskVPAdapter extends FragmentStatePagerAdapter {
    HomeTaskFragment[] fragments;
    List<TaskBean> tasks;
    public HomeTaskVPAdapter(FragmentManager fm, List<TaskBean> tasks) {
        super(fm);
        fragments=new HomeTaskFragment[3];
        this.tasks=tasks;
    }

    @Override
    public HomeTaskFragment getItem(int position) {
        if(fragments[position]==null){
            fragments[position]=new HomeTaskFragment(position,tasks);
        }
        return fragments[position];
    }

    @Override
    public int getCount() {
        return 3;
    }

    /**
     * With no body, pages are never torn down, so cached fragments stay in use.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}
