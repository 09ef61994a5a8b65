/*
 * Binds a layout whose root is a RelativeLayout and exposes no child views, so getRoot is the only
 * way to reach its contents. inflate passes the inflated root to bind, which only checks for null
 * and casts.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class WkzjAcLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private WkzjAcLoginBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjAcLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjAcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427443, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjAcLoginBinding bind(@NonNull View rootView) {
    // There are no child lookups that would fail on a null root, so this explicit check is what
    // rejects a null rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of a class other than RelativeLayout throws ClassCastException here.
    return new WkzjAcLoginBinding((RelativeLayout) rootView);
  }
}
