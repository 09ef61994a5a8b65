/*
 * Gives typed access to three children of a LinearLayout-rooted layout: an ImageView, a
 * RecyclerView and a SmartRefreshLayout. The inflate overloads inflate the layout and delegate to
 * bind, which checks the three IDs in order and throws on the first missing one with its resource
 * name. Only a root holding all three yields a binding.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class WkzjFgMsgBinding implements ViewBinding {
  /**
   * Private so the root is read only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Called solely by bind after all three lookups succeeded.
   */
  private WkzjFgMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyIcon,
      @NonNull RecyclerView messageList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyIcon = emptyIcon;
    this.messageList = messageList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjFgMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjFgMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so this line always returns the inflated root
    // itself.
    View root = inflater.inflate(2131427496, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjFgMsgBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported when that view is missing.
    int id;
    // If messageList is not found, id still holds its ID when the break leaves the block, and
    // refreshLayout is never looked up.
    missingId: {
      id = 2131230870;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = 2131231306;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = 2131231382;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new WkzjFgMsgBinding((LinearLayout) rootView, emptyIcon, messageList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the name from getResourceName, which itself throws
    // Resources.NotFoundException for an unnamed ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
