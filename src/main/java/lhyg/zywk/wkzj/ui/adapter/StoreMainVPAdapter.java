/*
 * Supplies the three pages of a store home pager, creating each fragment on first request and
 * keeping it in fragments so later requests reuse it.
 */
package lhyg.zywk.wkzj.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import lhyg.zywk.wkzj.ui.MsgFragment;
import lhyg.zywk.wkzj.ui.store.PbLgTypeFragment;
import lhyg.zywk.wkzj.ui.store.StoreMeFragment;

public class StoreMainVPAdapter extends FragmentStatePagerAdapter {
    Fragment[] fragments=new Fragment[3];

    public StoreMainVPAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Without a call to super, the superclass never removes or saves a page that leaves the
     * pager's window, so the cached fragment stays attached.
     */
    @Override
    public void destroyItem( ViewGroup container, int position, Object object) {
    }

    @Override
    public int getCount() {
        // The count follows the array length, so getItem is only asked for positions 0 to 2, and
        // each of these has a case.
        return fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        if(fragments[position]==null){
            switch (position){
                case 0:
                    fragments[position]=new PbLgTypeFragment();
                    break;
                case 1:
                    fragments[position]=new MsgFragment(true);
                    break;
                case 2://我的
                    fragments[position]=new StoreMeFragment();
                    break;
            }
        }
        return fragments[position];
    }
}
