/*
 * Binds the wkzj_preview_picture_layout layout, a LinearLayout root holding one ViewPagerFixed
 * found by the pager id. inflate builds the view tree and delegates to bind, which throws if the
 * pager is absent.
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
import lhyg.zywk.wkzj.widget.ViewPagerFixed;

public final class WkzjPreviewPictureLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The single required child. bind never constructs the binding without it.
   */
  @NonNull
  public final ViewPagerFixed pager;

  private WkzjPreviewPictureLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPagerFixed pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjPreviewPictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjPreviewPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the attach decision below stays with attachToParent. parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.wkzj_preview_picture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjPreviewPictureLayoutBinding bind(@NonNull View rootView) {
    // On an early exit, id holds the view that could not be found.
    int id;
    // With only one lookup, a null result breaks out of the block and the throw always names the
    // pager id.
    missingId: {
      id = R.id.pager;
      ViewPagerFixed pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // when pager exists.
      return new WkzjPreviewPictureLayoutBinding((LinearLayout) rootView, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
