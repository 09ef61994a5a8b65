/*
 * Binds the wkzj_layout_tab_sliding layout. inflate creates the RelativeLayout-rooted tree, and
 * bind resolves its MsgView and label TextView by id, throwing if either is absent.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.widget.tablayout.widget.MsgView;

public final class WkzjLayoutTabSlidingBinding implements ViewBinding {
  /**
   * Root view. bind requires it to be a RelativeLayout, otherwise the cast there throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MsgView msgView;

  @NonNull
  public final TextView label;

  private WkzjLayoutTabSlidingBinding(@NonNull RelativeLayout rootView,
      @NonNull MsgView msgView, @NonNull TextView label) {
    this.rootView = rootView;
    this.msgView = msgView;
    this.label = label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjLayoutTabSlidingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjLayoutTabSlidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to that parent without
    // attaching it. Attaching happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.wkzj_layout_tab_sliding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjLayoutTabSlidingBinding bind(@NonNull View rootView) {
    // On an early exit, id holds the view that could not be found.
    int id;
    // msg_view is checked before label, so when both are missing the exception names msg_view.
    missingId: {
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

      return new WkzjLayoutTabSlidingBinding((RelativeLayout) rootView, msgView, label);
    }
    // Reached only through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
