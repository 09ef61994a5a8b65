/*
 * Wraps a LinearLayout-rooted view tree and exposes a styled text view, a tab layout, two lists
 * and a text view as final fields. inflate builds the tree without attaching it, adds it to the
 * parent on request and passes it to bind. bind finds each child in a fixed order and returns a
 * new instance only if all five exist. Otherwise it throws a NullPointerException carrying the
 * name of the first missing resource.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.widget.tablayout.CommonTabLayout;

public final class WkzjAcUserResetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second list under its own id, separate from recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView textView;

  private WkzjAcUserResetBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView shapeTextView, @NonNull CommonTabLayout tabLayout,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.shapeTextView = shapeTextView;
    this.tabLayout = tabLayout;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjAcUserResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjAcUserResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as the inflated view; when attachToParent is true the tree is
    // added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.wkzj_ac_user_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjAcUserResetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup jumps out with id left at that view's value; because the order is fixed, the
    // reported id is always the earliest missing one in this sequence.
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

      id = 2131231570;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Only reached when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new WkzjAcUserResetBinding((LinearLayout) rootView, shapeTextView, tabLayout,
          recyclerView, recyclerView2, textView);
    }
    // Message is the fixed prefix followed by the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
