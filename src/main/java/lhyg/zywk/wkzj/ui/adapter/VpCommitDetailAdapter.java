/*
 * Supplies four detail pages for a commit-detail pager, building each fragment on first request
 * and caching it by position so the same instance comes back later.
 */
package lhyg.zywk.wkzj.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import lhyg.zywk.wkzj.ui.LgCommitFileFragment;
import lhyg.zywk.wkzj.ui.LhCommitDetailFragment;
import lhyg.zywk.wkzj.ui.store.LgStoreDyFragment;
import lhyg.zywk.wkzj.ui.store.LgStoreFormatFragment;

public class VpCommitDetailAdapter extends FragmentStatePagerAdapter {
    Fragment[] fragments=new Fragment[4];



    public VpCommitDetailAdapter(FragmentManager fm, String pageId) {
        super(fm);

    }

    /**
     * No call to super, so pages leaving the pager's window are neither removed nor state-saved,
     * and the cached fragments stay attached.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public int getCount() {
        // The count is the array length, so getItem only sees positions 0 to 3, and each of these
        // has a case.
        return fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        if(fragments[position]==null){
            switch (position){
                case 0:
                    fragments[position]=new LhCommitDetailFragment();
                    break;
                case 1:
                    fragments[position]=new LgStoreFormatFragment();
                    break;
                case 2:
                    fragments[position]=new LgCommitFileFragment();
                    break;
                case 3:
                    LgStoreDyFragment dyFragment = new LgStoreDyFragment();
                    fragments[position]=dyFragment;
                    break;
            }
        }
        return fragments[position];
    }
}
