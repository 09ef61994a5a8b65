/*
 * Binds the wkzj_view_pb_def layout, whose LinearLayout root is the only view it exposes. inflate
 * and bind both end at the private constructor.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lhyg.zywk.wkzj.R;

public final class WkzjViewPbDefBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WkzjViewPbDefBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjViewPbDefBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjViewPbDefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. addView below does it when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.wkzj_view_pb_def, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjViewPbDefBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a LinearLayout root and throws ClassCastException for any other view type.
    return new WkzjViewPbDefBinding((LinearLayout) rootView);
  }
}
