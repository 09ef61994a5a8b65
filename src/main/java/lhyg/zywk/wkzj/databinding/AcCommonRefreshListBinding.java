/*
 * Binds the views of the ac_common_refresh_list layout into typed fields: a title bar, a
 * SmartRefreshLayout and a RecyclerView under a LinearLayout root. Both inflate overloads build
 * the view tree and hand its root to bind. bind looks up each required child by id in a fixed
 * order and builds the binding only when all three are found. The first missing child ends the
 * search and is reported by its resource name in a NullPointerException.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.widget.titlebar.TitleBar;

public final class AcCommonRefreshListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view whose id is R.id.recyclerView, so the field name and the layout id
   * differ.
   */
  @NonNull
  public final RecyclerView contentRc;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private AcCommonRefreshListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contentRc, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.contentRc = contentRc;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCommonRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCommonRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which bind needs, while a
    // non-null parent still supplies layout params; attaching is then done by hand, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_common_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCommonRefreshListBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView contentRc = ViewBindings.findChildViewById(rootView, id);
      if (contentRc == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AcCommonRefreshListBinding((LinearLayout) rootView, contentRc, refreshLayout,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
