/*
 * Supplies the four pages of the store detail ViewPager and caches each fragment in a fixed array,
 * so the pager gets the same instance whenever it asks for a position again. Only the page at
 * position 3 receives the odd ID; the constructor also keeps a StoreDetailHost reference.
 */
package lhyg.zywk.wkzj.ui.store;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import lhyg.zywk.wkzj.listener.StoreDetailHost;

import lhyg.zywk.wkzj.ui.LgCommitFileFragment;

public class VpStoreDetailAdapter extends FragmentStatePagerAdapter {
    /**
     * Its length must match getCount(); a position of 4 or more would fall outside this array.
     */
    Fragment[] fragments=new Fragment[4];
    String oddId;
    StoreDetailHost store;

    public VpStoreDetailAdapter(@NonNull FragmentManager fm, String oddId, StoreDetailHost store) {
        super(fm);
        this.oddId = oddId;
        this.store = store;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A page is created only on its first request, and later calls return the cached instance.
        // Position 2 passes true to LgCommitFileFragment, and position 3 is given oddId before it
        // is stored.
        if (fragments[position]==null) {
            switch (position){
                case 0:
                    fragments[position]=new LgStoreDetailFragment();
                    break;
                case 1:
                    fragments[position]=new LgStoreFormatFragment();
                    break;
                case 2:
                    fragments[position]=new LgCommitFileFragment(true);
                    break;
                case 3:
                    LgStoreDyFragment storeDyFragment = new LgStoreDyFragment();
                    storeDyFragment.setOddId(oddId);
                    fragments[position]=storeDyFragment;
                    break;
                default:
                    break;
            }
        }

        return fragments[position];
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }



}
