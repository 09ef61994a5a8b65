/*
 * Binds the wkzj_item_cancel_lab layout: the RelativeLayout root, one ImageView and one TextView,
 * looked up by ID in bind and held as final fields.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lhyg.zywk.wkzj.R;

public final class WkzjItemCancelLabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView leaveChatCancel;

  @NonNull
  public final TextView textContent;

  /**
   * Private; bind supplies both child views only after confirming neither is null.
   */
  private WkzjItemCancelLabBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView leaveChatCancel, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.leaveChatCancel = leaveChatCancel;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjItemCancelLabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the root and provides its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjItemCancelLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row root that bind expects, even when a
    // parent is passed.
    View root = inflater.inflate(R.layout.wkzj_item_cancel_lab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjItemCancelLabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // leaveChatCancel is searched first; if it is missing, textContent is never looked up and the
    // message names leaveChatCancel's ID.
    missingId: {
      id = 2131231096;
      ImageView leaveChatCancel = ViewBindings.findChildViewById(rootView, id);
      if (leaveChatCancel == null) {
        break missingId;
      }

      id = 2131231476;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // Casting rootView means a root of any other layout class fails here with
      // ClassCastException.
      return new WkzjItemCancelLabBinding((RelativeLayout) rootView, leaveChatCancel, textContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
