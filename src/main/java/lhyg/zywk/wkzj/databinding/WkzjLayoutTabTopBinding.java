/*
 * Wraps the wkzj_layout_tab_top layout, rooted in a RelativeLayout, and exposes its tabLayout
 * container, MsgView and label. Both inflate overloads go through bind. bind either returns a
 * binding with all three views found or throws naming the first missing id.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.widget.tablayout.widget.MsgView;

public final class WkzjLayoutTabTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final MsgView msgView;

  @NonNull
  public final TextView label;

  private WkzjLayoutTabTopBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout tabLayout, @NonNull MsgView msgView, @NonNull TextView label) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.msgView = msgView;
    this.label = label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjLayoutTabTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjLayoutTabTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The view is added below instead, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.wkzj_layout_tab_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjLayoutTabTopBinding bind(@NonNull View rootView) {
    // On an early exit, id holds the view that could not be found.
    int id;
    // Lookups run in the order tabLayout, msg_view, label, and the first one returning null breaks
    // out with id set to it. For example, a layout lacking only label reports the label id.
    missingId: {
      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.msg_view;
      MsgView msgView = ViewBindings.findChildViewById(rootView, id);
      if (msgView == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new WkzjLayoutTabTopBinding((RelativeLayout) rootView, tabLayout, msgView, label);
    }
    // Converts the id to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
