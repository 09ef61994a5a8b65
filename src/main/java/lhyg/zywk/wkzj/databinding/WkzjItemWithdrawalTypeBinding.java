/*
 * Holds typed references to the six child views of the wkzj_item_withdrawal_type layout and to its
 * RelativeLayout root. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each child by id, then either constructs the binding or throws naming the first id it
 * could not find.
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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.widget.TextBoldStyle;

public final class WkzjItemWithdrawalTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeRelativeLayout shapeLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ShapeTextView actionButton;

  @NonNull
  public final TextBoldStyle boldTitle;

  private WkzjItemWithdrawalTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeRelativeLayout shapeLayout, @NonNull ImageView icon,
      @NonNull RelativeLayout contentLayout, @NonNull TextView title,
      @NonNull ShapeTextView actionButton, @NonNull TextBoldStyle boldTitle) {
    this.rootView = rootView;
    this.shapeLayout = shapeLayout;
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.title = title;
    this.actionButton = actionButton;
    this.boldTitle = boldTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjItemWithdrawalTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjItemWithdrawalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that container without
    // attaching the view. addView below attaches only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.wkzj_item_withdrawal_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjItemWithdrawalTypeBinding bind(@NonNull View rootView) {
    // On an early exit, id holds the view that could not be found.
    int id;
    // A null lookup breaks out of this labeled block, which skips the return and reaches the throw
    // with id still set. Lookups run in field order, so if icon and title are both missing, the
    // message names icon.
    missingId: {
      id = R.id.shapeLayout;
      ShapeRelativeLayout shapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.actionButton;
      ShapeTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.boldTitle;
      TextBoldStyle boldTitle = ViewBindings.findChildViewById(rootView, id);
      if (boldTitle == null) {
        break missingId;
      }

      return new WkzjItemWithdrawalTypeBinding((RelativeLayout) rootView, shapeLayout, icon,
          contentLayout, title, actionButton, boldTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
