/*
 * Wraps the layout R.layout.wkzj_home_item_case_img, whose LinearLayout root holds one required
 * image. inflate builds the layout and calls bind. bind looks up the image by id and throws a
 * NullPointerException naming the id if it is absent.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lhyg.zywk.wkzj.R;

public final class WkzjHomeItemCaseImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Filled from the view with id image_icon, so the field name and the layout id differ.
   */
  @NonNull
  public final ImageView imageCase;

  private WkzjHomeItemCaseImgBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView imageCase) {
    this.rootLayout = rootLayout;
    this.imageCase = imageCase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WkzjHomeItemCaseImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjHomeItemCaseImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that inflate returns this layout's root rather than the parent
    // passed in.
    View root = inflater.inflate(R.layout.wkzj_home_item_case_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjHomeItemCaseImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view if it is not found.
    int id;
    missingId: {
      // With only one lookup, a missing view always reports image_icon.
      id = R.id.image_icon;
      ImageView imageCase = ViewBindings.findChildViewById(rootView, id);
      if (imageCase == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new WkzjHomeItemCaseImgBinding((LinearLayout) rootView, imageCase);
    }
    // Converts the id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
