/*
 * Binds the wkzj_dg_service layout, rooted in a LinearLayout, to a ShapeTextView action button, an
 * icon, a label and a TextBoldStyle. inflate builds the tree and hands its root to bind. bind
 * resolves the four children by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.widget.TextBoldStyle;

public final class WkzjDgServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ShapeTextView, so the view with the actionButton id must be of that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeTextView actionButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextBoldStyle boldText;

  private WkzjDgServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView actionButton, @NonNull ImageView iconView,
      @NonNull TextView labelView, @NonNull TextBoldStyle boldText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.labelView = labelView;
    this.boldText = boldText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjDgServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with default layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjDgServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only, and the layout's own root is what bind receives.
    View root = inflater.inflate(R.layout.wkzj_dg_service, parent, false);
    // Adding to the parent requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjDgServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below, and the first null leaves id naming that child for the
    // message.
    missingId: {
      id = R.id.actionButton;
      ShapeTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.boldText;
      TextBoldStyle boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      // Succeeds only when the layout's root element is a LinearLayout.
      return new WkzjDgServiceBinding((LinearLayout) rootView, actionButton, iconView, labelView,
          boldText);
    }
    // Reached only after a failed lookup; the id's resource name shows which child the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
