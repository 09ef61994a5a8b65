/*
 * Supplies the four pages of the user home pager: each fragment is built on first request, stored
 * in fragments and returned from there afterwards.
 */
package lhyg.zywk.wkzj.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import lhyg.zywk.wkzj.ui.HomeFragment;
import lhyg.zywk.wkzj.ui.MsgFragment;
import lhyg.zywk.wkzj.ui.TaskListFragment;
import lhyg.zywk.wkzj.ui.UserMeFragment;

public class UserMainVPAdapter extends FragmentStatePagerAdapter {
    Fragment[] fragments=new Fragment[4];

    public UserMainVPAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Left empty without calling super, so a page scrolled out of the pager's window is not
     * removed and its cached fragment is shown again.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public int getCount() {
        // Tying the count to the array keeps positions within 0 to 3, each with a case.
        return fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        if(fragments[position]==null){
            switch (position){
                case 0:
                    fragments[position]=new HomeFragment();
                    break;
                case 1:
                    fragments[position]=new TaskListFragment(true);
                    break;
                case 2:
                    // Unlike StoreMainVPAdapter, this pager builds MsgFragment with its
                    // no-argument constructor.
                    fragments[position]=new MsgFragment();
                    break;
                case 3:
                    fragments[position]=new UserMeFragment();
                    break;
            }
        }
        return fragments[position];
    }
}
