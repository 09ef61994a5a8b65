/*
 * Binds the wkzj_item_chat_left_message layout: a RelativeLayout root, two ImageViews, a
 * CommonTextView and a TextView. Either inflate overload creates the tree and calls bind. bind
 * resolves the four children by ID in a fixed order and builds the binding only if none is null;
 * otherwise it throws, naming the first missing one.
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
import lhyg.zywk.wkzj.widget.CommonTextView;

/**
 * 聊天 左边文
 * */
public final class WkzjItemChatLeftMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView leftHead;

  /**
   * Assigned from the constructor parameter relayoutCs, which bind fills from its second lookup.
   */
  @NonNull
  public final ImageView relayout_cs;

  @NonNull
  public final CommonTextView showSay;

  @NonNull
  public final TextView textTime;

  /**
   * Private; each argument has been checked non-null by bind.
   */
  private WkzjItemChatLeftMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView leftHead, @NonNull ImageView relayoutCs, @NonNull CommonTextView showSay,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.leftHead = leftHead;
    this.relayout_cs = relayoutCs;
    this.showSay = showSay;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjItemChatLeftMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjItemChatLeftMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root, which bind then
    // casts to RelativeLayout.
    View root = inflater.inflate(R.layout.wkzj_item_chat_left_message, parent, false);
    // parent must be non-null here; the Nullable annotation holds only when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjItemChatLeftMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // If leftHead and relayoutCs resolve but showSay does not, the block breaks with id at
    // showSay's value and textTime is skipped.
    missingId: {
      id = 2131231098;
      ImageView leftHead = ViewBindings.findChildViewById(rootView, id);
      if (leftHead == null) {
        break missingId;
      }

      id = 2131231109;
      ImageView relayoutCs = ViewBindings.findChildViewById(rootView, id);
      if (relayoutCs == null) {
        break missingId;
      }

      id = 2131231469;
      // The result is cast to CommonTextView on assignment, so a view of another class under this
      // ID throws ClassCastException.
      CommonTextView showSay = ViewBindings.findChildViewById(rootView, id);
      if (showSay == null) {
        break missingId;
      }

      id = 2131231484;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      return new WkzjItemChatLeftMessageBinding((RelativeLayout) rootView, leftHead, relayoutCs,
          showSay, textTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
