/*
 * Binds the wkzj_item_chat_other_type layout, whose RelativeLayout root holds one TextView,
 * textContent.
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

/**
 * 聊天页面 其它类型
 * */

public final class WkzjItemChatOtherTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textContent;

  /**
   * Reached only from bind once textContent has been found.
   */
  private WkzjItemChatOtherTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textContent) {
    this.rootView = rootView;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjItemChatOtherTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjItemChatOtherTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root; attaching, if requested,
    // is done by addView below.
    View root = inflater.inflate(R.layout.wkzj_item_chat_other_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjItemChatOtherTypeBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block: the lookup is checked once and the failure
    // path runs inline.
    int id = 2131231476;
    TextView textContent = ViewBindings.findChildViewById(rootView, id);
    if (textContent == null) {
      // getResourceName turns the numeric ID into its readable resource name for the exception
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if rootView is not a RelativeLayout.
    return new WkzjItemChatOtherTypeBinding((RelativeLayout) rootView, textContent);
  }
}
