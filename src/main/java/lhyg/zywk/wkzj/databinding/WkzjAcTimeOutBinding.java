/*
 * Wraps a LinearLayout-rooted view tree and exposes a styled text view, a tab layout and two
 * separate lists as final fields. The inflate overloads create the tree and hand it to bind, which
 * requires all four children. The first one it cannot find stops construction with a
 * NullPointerException that names its resource.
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

import com.hjq.shape.view.ShapeTextView;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.widget.tablayout.CommonTabLayout;

public final class WkzjAcTimeOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by a different id from recyclerView, so the two lists are separate views.
   */
  @NonNull
  public final RecyclerView recyclerView2;

  private WkzjAcTimeOutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView shapeTextView, @NonNull CommonTabLayout tabLayout,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2) {
    this.rootView = rootView;
    this.shapeTextView = shapeTextView;
    this.tabLayout = tabLayout;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjAcTimeOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjAcTimeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's top view; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.wkzj_ac_time_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjAcTimeOutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null lookup leaves id at the failed value and jumps past the constructor; for example,
    // if the tab layout is absent, id stays at its value and the exception names that resource.
    missingId: {
      id = 2131230933;
      ShapeTextView shapeTextView = ViewBindings.findChildViewById(rootView, id);
      if (shapeTextView == null) {
        break missingId;
      }

      id = 2131230972;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131231299;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131231302;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view passed to bind is not a LinearLayout.
      return new WkzjAcTimeOutBinding((LinearLayout) rootView, shapeTextView, tabLayout,
          recyclerView, recyclerView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
