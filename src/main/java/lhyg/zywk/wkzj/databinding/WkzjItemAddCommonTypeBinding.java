/*
 * Exposes two text views from R.layout.wkzj_item_add_common_type, held under a LinearLayoutCompat
 * root. Both inflate overloads end in bind. bind finds textFirst and then textSecond by id and
 * only builds the object when both exist. Otherwise it throws, naming the first id it could not
 * find.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lhyg.zywk.wkzj.R;

public final class WkzjItemAddCommonTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot, and it is the same view bind was given.
   */
  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  /**
   * Private, so instances come only from bind. The two TextView parameters share a type, so their
   * order must match the call in bind.
   */
  private WkzjItemAddCommonTypeBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull TextView textFirst, @NonNull TextView textSecond) {
    this.rootLayout = rootLayout;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WkzjItemAddCommonTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjItemAddCommonTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding is done separately so root is the
    // layout's own root view.
    View root = inflater.inflate(R.layout.wkzj_item_add_common_type, parent, false);
    // A null parent together with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjItemAddCommonTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // These ids are camelCase, unlike the snake_case ids used by the other bindings.
      id = R.id.textFirst;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      // Reached only when textFirst was found, so a missing textFirst is always the one reported.
      id = R.id.textSecond;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat. A plain LinearLayout root would make this cast
      // throw ClassCastException.
      return new WkzjItemAddCommonTypeBinding((LinearLayoutCompat) rootView, textFirst, textSecond);
    }
    // For example, a layout lacking textSecond leaves id at R.id.textSecond, so the message ends
    // in ":id/textSecond".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
