/*
 * Binds a LinearLayout-rooted layout with thirteen required children: three LinearLayout rows, a
 * MoneyEditText, four ImageViews, four TextViews and a TextBoldStyle. inflate builds the tree and
 * always routes it through bind. bind resolves the children one by one in a fixed id order and
 * keeps them in final fields. If any child is absent, bind throws a NullPointerException naming
 * the first missing id. Partially found views are dropped and rootView is left unchanged.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lhyg.zywk.wkzj.widget.MoneyEditText;
import lhyg.zywk.wkzj.widget.TextBoldStyle;

public final class WkzjDgAddPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final MoneyEditText priceInput;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final ImageView minusIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextBoldStyle headerText;

  /**
   * The order of these parameters follows the lookup order in bind; reordering one side without
   * the other would swap fields of the same type, for example firstRow and secondRow, without any
   * compile error.
   */
  private WkzjDgAddPriceBinding(@NonNull LinearLayout rootLayout, @NonNull TextView titleText,
      @NonNull LinearLayout firstRow, @NonNull LinearLayout secondRow,
      @NonNull LinearLayout thirdRow, @NonNull MoneyEditText priceInput,
      @NonNull ImageView plusIcon, @NonNull ImageView minusIcon, @NonNull ImageView clearIcon,
      @NonNull ImageView helpIcon, @NonNull TextView labelText, @NonNull TextView unitText,
      @NonNull TextView totalText, @NonNull TextBoldStyle headerText) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.priceInput = priceInput;
    this.plusIcon = plusIcon;
    this.minusIcon = minusIcon;
    this.clearIcon = clearIcon;
    this.helpIcon = helpIcon;
    this.labelText = labelText;
    this.unitText = unitText;
    this.totalText = totalText;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WkzjDgAddPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add getRoot() to a container itself if it wants it
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjDgAddPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params of the parent's type even though
    // nothing is attached yet; addView below then uses those params.
    View root = inflater.inflate(2131427467, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjDgAddPriceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The first four ids are consecutive values, but each is still checked separately, so a gap
      // in the layout is caught at the exact child that is missing.
      id = 2131230909;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131230910;
      LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = 2131230911;
      LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = 2131230912;
      LinearLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      // The found view is assigned to a MoneyEditText local, so a view with this id of any other
      // class fails with a ClassCastException here, not with the missing-view error.
      id = 2131231036;
      MoneyEditText priceInput = ViewBindings.findChildViewById(rootView, id);
      if (priceInput == null) {
        break missingId;
      }

      id = 2131231087;
      ImageView plusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      id = 2131231093;
      ImageView minusIcon = ViewBindings.findChildViewById(rootView, id);
      if (minusIcon == null) {
        break missingId;
      }

      id = 2131231097;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = 2131231111;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = 2131231144;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131231523;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = 2131231540;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // Last lookup; once it passes, all thirteen children are known to be non-null.
      id = 2131231572;
      TextBoldStyle headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the layout's top element is one; getRoot then
      // returns that narrow type without further casts.
      return new WkzjDgAddPriceBinding((LinearLayout) rootView, titleText, firstRow, secondRow,
          thirdRow, priceInput, plusIcon, minusIcon, clearIcon, helpIcon, labelText, unitText,
          totalText, headerText);
    }
    // Only the break path reaches this line, with id left at the failed lookup; if the price input
    // is missing, id is 2131231036 and getResourceName turns it into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
