/*
 * Gives typed access to the single TextBoldStyle child of the wkzj_ds_title layout, whose root is
 * a LinearLayout. bind does one lookup and either returns the binding or throws
 * NullPointerException with that id's name.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.widget.TextBoldStyle;

public final class WkzjDsTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id labelTwo, not from an id named after this field.
   */
  @NonNull
  public final TextBoldStyle boldTitle;

  private WkzjDsTitleBinding(@NonNull LinearLayout rootView, @NonNull TextBoldStyle boldTitle) {
    this.rootView = rootView;
    this.boldTitle = boldTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjDsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjDsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root reaches bind; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.wkzj_ds_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjDsTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.labelTwo;
      TextBoldStyle boldTitle = ViewBindings.findChildViewById(rootView, id);
      if (boldTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise the cast throws ClassCastException.
      return new WkzjDsTitleBinding((LinearLayout) rootView, boldTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
