/*
 * Binds a RelativeLayout-rooted layout that holds six required children: two TextViews, an
 * EditText, a RecyclerView, a RecommendViewGroup and a TextBoldStyle. Callers either inflate the
 * layout, optionally attaching it to a parent, or bind an existing tree. bind resolves each child
 * by id in a fixed order and stores it in a final field. If a lookup fails, bind stops there and
 * throws a NullPointerException that carries the child's resource name, and no binding is created.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lhyg.zywk.wkzj.widget.RecommendViewGroup;
import lhyg.zywk.wkzj.widget.TextBoldStyle;

public final class WkzjDgAddCommonTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final RecyclerView typeList;

  @NonNull
  public final RecommendViewGroup recommendGroup;

  @NonNull
  public final TextBoldStyle headerText;

  /**
   * Instances exist only after bind has found all six children, so none of the public fields is
   * ever null.
   */
  private WkzjDgAddCommonTypeBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView titleText, @NonNull TextView confirmButton, @NonNull EditText inputEdit,
      @NonNull RecyclerView typeList, @NonNull RecommendViewGroup recommendGroup,
      @NonNull TextBoldStyle headerText) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.inputEdit = inputEdit;
    this.typeList = typeList;
    this.recommendGroup = recommendGroup;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WkzjDgAddCommonTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload equal to inflate(inflater, null, false): the root is detached and gets
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjDgAddCommonTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose; a true value would make inflate return the parent
    // instead of the layout root, and bind would then search the wrong tree.
    View root = inflater.inflate(2131427466, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjDgAddCommonTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are missing only the earliest is
      // reported; if both the title and the list are absent, the message names 2131230866.
      id = 2131230866;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131230933;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131231023;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = 2131231297;
      RecyclerView typeList = ViewBindings.findChildViewById(rootView, id);
      if (typeList == null) {
        break missingId;
      }

      id = 2131231333;
      RecommendViewGroup recommendGroup = ViewBindings.findChildViewById(rootView, id);
      if (recommendGroup == null) {
        break missingId;
      }

      id = 2131231572;
      TextBoldStyle headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // Each local here has already passed its null check, so the constructor receives only
      // non-null views.
      return new WkzjDgAddCommonTypeBinding((RelativeLayout) rootView, titleText, confirmButton,
          inputEdit, typeList, recommendGroup, headerText);
    }
    // The same id value may be looked up in several of these layouts; each lookup is scoped to its
    // own rootView, so it only matters whether this tree contains it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
