/*
 * Wraps a view tree rooted in a LinearLayoutCompat and exposes nine views under it as final
 * fields. These are four plain text views, a styled text view, a tab layout, a list inside a
 * refresh container and a bold-style text view. inflate builds the tree and passes its top view to
 * bind. bind looks up every child in a fixed order and returns an instance only if all nine are
 * found. Otherwise it throws, naming the first absent id.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.widget.TextBoldStyle;
import lhyg.zywk.wkzj.widget.tablayout.CommonTabLayout;

public final class WkzjAcUBondDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextBoldStyle textBoldStyle;

  /**
   * Private, so bind is the only way in and no field can be set to null.
   */
  private WkzjAcUBondDetailBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView textView,
      @NonNull ShapeTextView shapeTextView, @NonNull CommonTabLayout tabLayout,
      @NonNull TextView textView2, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextBoldStyle textBoldStyle) {
    this.rootView = rootView;
    this.textView = textView;
    this.shapeTextView = shapeTextView;
    this.tabLayout = tabLayout;
    this.textView2 = textView2;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textBoldStyle = textBoldStyle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjAcUBondDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller is left to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjAcUBondDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned root is the inflated view rather than parent; parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wkzj_ac_u_bond_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjAcUBondDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Nine lookups share this block; any null breaks out with id naming that view, and no later
    // lookups run.
    missingId: {
      id = 2131230863;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131230893;
      ShapeTextView shapeTextView = ViewBindings.findChildViewById(rootView, id);
      if (shapeTextView == null) {
        break missingId;
      }

      // This tab-layout id value matches the one used for the tab layout in the other bindings
      // here that have one.
      id = 2131230972;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131231144;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The list is looked up apart from the refresh container, so both must exist as separately
      // identified views in the layout.
      id = 2131231305;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131231382;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131231464;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131231577;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131231582;
      TextBoldStyle textBoldStyle = ViewBindings.findChildViewById(rootView, id);
      if (textBoldStyle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so every field passed on is non-null.
      return new WkzjAcUBondDetailBinding((LinearLayoutCompat) rootView, textView, shapeTextView,
          tabLayout, textView2, recyclerView, refreshLayout, textView3, textView4, textBoldStyle);
    }
    // getResourceName turns the numeric id into its full resource name for the message; an id with
    // no resource would make this line itself throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
