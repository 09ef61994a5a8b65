/*
 * Wraps the wkzj_item_chat_left_img layout, exposing its RelativeLayout root, two ImageViews and a
 * TextView. Instances come only from bind, reached directly or through either inflate overload,
 * and only when all three children are found.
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

/**
 * 聊天页面 左边的图片
 * */
public final class WkzjItemChatLeftImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView leftHead;

  @NonNull
  public final TextView textTime;

  /**
   * Receives the views in the order bind looked them up; nothing is checked here because bind
   * already rejected nulls.
   */
  private WkzjItemChatLeftImgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView5, @NonNull ImageView leftHead, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.leftHead = leftHead;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjItemChatLeftImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, the form usable without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjItemChatLeftImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against parent for layout parameters but not attached by the inflater,
    // so the returned root is the row and bind searches it.
    View root = inflater.inflate(R.layout.wkzj_item_chat_left_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjItemChatLeftImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // The three lookups run in field order and stop at the first null, leaving that view's ID in
    // id for the message below.
    missingId: {
      id = 2131231095;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = 2131231109;
      ImageView leftHead = ViewBindings.findChildViewById(rootView, id);
      if (leftHead == null) {
        break missingId;
      }

      id = 2131231484;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      return new WkzjItemChatLeftImgBinding((RelativeLayout) rootView, imageView5, leftHead,
          textTime);
    }
    // getResourceName converts the ID to its readable package:type/entry name; nothing is returned
    // on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
