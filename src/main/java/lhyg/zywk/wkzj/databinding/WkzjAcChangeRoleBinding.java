/*
 * Binds the role-choice layout. bind finds the two buttons selUser and selStore under the root and
 * keeps them with it. inflate builds the tree and always routes it through bind, so either entry
 * point yields a binding only when both buttons exist.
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

import com.hjq.shape.view.ShapeTextView;

import lhyg.zywk.wkzj.R;

/**
 * Typed handles to the views of layout wkzj_ac_change_role (choose worker or store). The layout
 * must have a LinearLayout root.
 */
public final class WkzjAcChangeRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView selUser;

  @NonNull
  public final ShapeTextView selStore;

  private WkzjAcChangeRoleBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView selUser,
      @NonNull ShapeTextView selStore) {
    this.rootView = rootView;
    this.selUser = selUser;
    this.selStore = selStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjAcChangeRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjAcChangeRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout params resolve. Attaching is done by hand so that
    // bind receives the inflated root. If attachToParent is true and parent is null, addView
    // throws.
    View root = inflater.inflate(R.layout.wkzj_ac_change_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjAcChangeRoleBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so a missing view can be reported by name.
    int id;
    // selUser is checked before selStore, so when both are absent the error names selUser.
    missingId: {
      id = R.id.selUser;
      ShapeTextView selUser = ViewBindings.findChildViewById(rootView, id);
      if (selUser == null) {
        break missingId;
      }

      id = R.id.selStore;
      ShapeTextView selStore = ViewBindings.findChildViewById(rootView, id);
      if (selStore == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even though both
      // buttons were found.
      return new WkzjAcChangeRoleBinding((LinearLayout) rootView, selUser, selStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
