/*
 * Wraps the wkzj_ac_start layout, whose root is a ConstraintLayout with no child views bound, so
 * the binding holds only that root.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import lhyg.zywk.wkzj.R;

public final class WkzjAcStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  private WkzjAcStartBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WkzjAcStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjAcStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.wkzj_ac_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjAcStartBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, the only check is for a null root. It throws with the
    // parameter name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new WkzjAcStartBinding((ConstraintLayout) rootView);
  }
}
