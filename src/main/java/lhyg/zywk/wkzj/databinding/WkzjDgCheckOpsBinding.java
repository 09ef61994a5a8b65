/*
 * Binds a RelativeLayout-rooted layout with eleven required children: LinearLayout panels and a
 * row, a ShapeEditText, two ImageViews, a RecyclerView, two TextViews, a plain View and a
 * TextBoldStyle. The inflate overloads produce the tree and defer to bind. bind performs one id
 * lookup per child in a fixed order and builds the binding only when every lookup succeeds.
 * Otherwise it throws with the first missing child's resource name.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;

import lhyg.zywk.wkzj.widget.TextBoldStyle;

/**
 * Holds direct references to the child views, taken once in bind; later changes to the tree do not
 * update these fields.
 */
public final class WkzjDgCheckOpsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final ShapeEditText searchInput;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final LinearLayout filterRow;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextBoldStyle headerText;

  /**
   * Private constructor; bind supplies all eleven children, already null-checked, in the same
   * order as the fields.
   */
  private WkzjDgCheckOpsBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout leftPanel, @NonNull LinearLayout rightPanel,
      @NonNull ShapeEditText searchInput, @NonNull ImageView searchIcon,
      @NonNull ImageView clearIcon, @NonNull LinearLayout filterRow,
      @NonNull RecyclerView itemList, @NonNull TextView labelText, @NonNull TextView countText,
      @NonNull View divider, @NonNull TextBoldStyle headerText) {
    this.rootLayout = rootLayout;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.clearIcon = clearIcon;
    this.filterRow = filterRow;
    this.itemList = itemList;
    this.labelText = labelText;
    this.countText = countText;
    this.divider = divider;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WkzjDgCheckOpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjDgCheckOpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached by the inflater itself, so the returned root is always the
    // layout's own top view and bind searches the right tree.
    View root = inflater.inflate(2131427469, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjDgCheckOpsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = 2131230907;
      LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = 2131230920;
      LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = 2131231023;
      ShapeEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131231102;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = 2131231104;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = 2131231218;
      LinearLayout filterRow = ViewBindings.findChildViewById(rootView, id);
      if (filterRow == null) {
        break missingId;
      }

      id = 2131231299;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = 2131231467;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131231474;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // Typed as plain View, so any view class with this id passes the lookup; only the null check
      // can fail here.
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

      // The cast requires the root to be a RelativeLayout; getRoot relies on that type.
      return new WkzjDgCheckOpsBinding((RelativeLayout) rootView, leftPanel, rightPanel, searchInput,
          searchIcon, clearIcon, filterRow, itemList, labelText, countText, divider, headerText);
    }
    // Entered only via a break; if for example the list lookup fails, id stays at 2131231299 and
    // the later ids are never assigned or checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
