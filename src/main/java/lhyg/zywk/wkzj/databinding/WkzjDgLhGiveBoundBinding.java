/*
 * Wraps a RelativeLayout-rooted layout holding two text views and two image views as typed fields,
 * per the androidx ViewBinding contract. inflate creates the view tree and hands it to bind, which
 * checks all four IDs in turn and constructs the binding only if each one is present.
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

public final class WkzjDgLhGiveBoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView actionText;

  private WkzjDgLhGiveBoundBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView closeIcon, @NonNull ImageView iconImage, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.closeIcon = closeIcon;
    this.iconImage = iconImage;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind received and cast; all four fields are views inside it.
    return rootView;
  }

  @NonNull
  public static WkzjDgLhGiveBoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjDgLhGiveBoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root get layout params from the parent. It
    // also keeps the inflated view, not the parent, as the value handed to bind.
    View root = inflater.inflate(2131427473, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjDgLhGiveBoundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = 2131230864;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131230933;
      // The same ID is bound to a ShapeTextView in the look-reason and more-format bindings of
      // this package. The expected type comes only from this layout, so a mismatch here throws
      // ClassCastException.
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = 2131231101;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131231570;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      return new WkzjDgLhGiveBoundBinding((RelativeLayout) rootView, titleText, closeIcon,
          iconImage, actionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
