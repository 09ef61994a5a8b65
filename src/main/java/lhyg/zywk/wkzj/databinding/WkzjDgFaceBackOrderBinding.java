/*
 * Binds a LinearLayout-rooted layout with five required children: a RecyclerView, two TextViews, a
 * plain View and a TextBoldStyle. inflate creates the tree, attaches it to a parent when asked,
 * and always hands the root to bind. bind resolves the children by id in a fixed order and returns
 * a binding that holds them in final fields, or throws if one is missing. The binding keeps no
 * other state.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lhyg.zywk.wkzj.widget.TextBoldStyle;

public final class WkzjDgFaceBackOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextBoldStyle headerText;

  /**
   * Only bind calls this, passing views already checked non-null, so each public field is valid
   * for the life of the binding.
   */
  private WkzjDgFaceBackOrderBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView orderList, @NonNull TextView titleText, @NonNull TextView statusText,
      @NonNull View divider, @NonNull TextBoldStyle headerText) {
    this.rootLayout = rootLayout;
    this.orderList = orderList;
    this.titleText = titleText;
    this.statusText = statusText;
    this.divider = divider;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WkzjDgFaceBackOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjDgFaceBackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the value returned is the layout root itself; attaching is
    // left to addView, which runs only when attachToParent is true.
    View root = inflater.inflate(2131427470, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjDgFaceBackOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = 2131231297;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = 2131231467;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231474;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // No narrower type is required, so this lookup fails only when the id is absent, never
      // because of the view's class.
      id = 2131231561;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131231572;
      TextBoldStyle headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The top view must be a LinearLayout, or this cast fails with a ClassCastException before
      // any binding exists.
      return new WkzjDgFaceBackOrderBinding((LinearLayout) rootView, orderList, titleText,
          statusText, divider, headerText);
    }
    // Reached only after a break; if the list is missing, id is 2131231297 and the remaining
    // lookups are skipped, so only that one child is named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
