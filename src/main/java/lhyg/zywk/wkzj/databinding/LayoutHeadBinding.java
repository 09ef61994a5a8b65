/*
 * Binds the layout_head layout, a LinearLayout root with a header icon and a header text. inflate
 * creates the tree and passes its root to bind. bind exposes the root both as rootView and as
 * linearTop, finds the icon and text by id, and throws a NullPointerException naming the first
 * missing id.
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

import lhyg.zywk.wkzj.R;

public final class LayoutHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView headerText;

  private LayoutHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearTop,
      @NonNull ImageView headerIcon, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.linearTop = linearTop;
    this.headerIcon = headerIcon;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root rather than the parent only because attachToParent is
    // false here; the explicit addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken directly, because findChildViewById never matches the root view itself;
      // a non-LinearLayout root throws ClassCastException before any id lookup.
      LinearLayout linearTop = (LinearLayout) rootView;

      id = R.id.header_icon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      return new LayoutHeadBinding((LinearLayout) rootView, linearTop, headerIcon, headerText);
    }
    // id here is header_icon or header_text, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
