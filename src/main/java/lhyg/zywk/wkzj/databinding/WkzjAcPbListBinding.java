/*
 * Binds a list screen with a LinearLayoutCompat root holding a SlidingTabLayout, a RecyclerView
 * and a SmartRefreshLayout. inflate and bind work the same way: every child must be found by ID
 * before an instance is built.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lhyg.zywk.wkzj.widget.tablayout.SlidingTabLayout;

/**
 * Built only through bind, so all three fields are non-null.
 */
public final class WkzjAcPbListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The constructor trusts its arguments and relies on bind having checked them.
   */
  private WkzjAcPbListBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull SlidingTabLayout tabLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WkzjAcPbListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjAcPbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root stays the layout's own top view. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(2131427446, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static WkzjAcPbListBinding bind(@NonNull View rootView) {
    // Looks up every required child in order; the first one missing is reported by name.
    int id;
    // If any lookup returns null, control jumps to the throw while id still holds that ID. The
    // order is tab layout, then list, then refresh layout.
    missingId: {
      id = 2131230972;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131231303;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131231382;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Runs only after all three views have been found.
      return new WkzjAcPbListBinding((LinearLayoutCompat) rootView, tabLayout, recyclerView,
          refreshLayout);
    }
    // Reports the failed ID by its resource name and returns no binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
