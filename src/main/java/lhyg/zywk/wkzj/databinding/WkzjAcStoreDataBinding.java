/*
 * Binds a layout whose root is a NestedScrollView to final references for eighteen child views, so
 * callers reach each child through a field instead of repeated lookups. The inflate overloads
 * build the view tree and hand its root to bind. bind resolves every child by id and only then
 * calls the private constructor with all of them. A binding therefore exists only when every child
 * was found; otherwise bind throws before any instance is made.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lhyg.zywk.wkzj.widget.TextBoldStyle;

public final class WkzjAcStoreDataBinding implements ViewBinding {
  /**
   * Root of the tree, reachable only through getRoot(); its type is fixed because bind casts the
   * root view to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public child reference is final and set once in the constructor; the views themselves
   * stay mutable and are changed directly by callers.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout tagView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextBoldStyle countView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextBoldStyle descStyle;

  @NonNull
  public final TextBoldStyle nameStyle;

  @NonNull
  public final TextBoldStyle ratingStyle;

  @NonNull
  public final TextBoldStyle transName;

  @NonNull
  public final TextBoldStyle valueStyle;

  @NonNull
  public final TextView scoreStyle;

  @NonNull
  public final TextBoldStyle totalStyle;

  @NonNull
  public final TextBoldStyle priceStyle;

  @NonNull
  public final TextBoldStyle amountStyle;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView tipText;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself just stores references and checks nothing.
   */
  private WkzjAcStoreDataBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout tagView,
      @NonNull LinearLayout titleLayout, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull TextBoldStyle countView,
      @NonNull LinearLayout itemLayout, @NonNull TextBoldStyle descStyle,
      @NonNull TextBoldStyle nameStyle, @NonNull TextBoldStyle ratingStyle,
      @NonNull TextBoldStyle transName, @NonNull TextBoldStyle valueStyle,
      @NonNull TextView scoreStyle, @NonNull TextBoldStyle totalStyle,
      @NonNull TextBoldStyle priceStyle, @NonNull TextBoldStyle amountStyle,
      @NonNull TextView hintText, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tagView = tagView;
    this.titleLayout = titleLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.countView = countView;
    this.itemLayout = itemLayout;
    this.descStyle = descStyle;
    this.nameStyle = nameStyle;
    this.ratingStyle = ratingStyle;
    this.transName = transName;
    this.valueStyle = valueStyle;
    this.scoreStyle = scoreStyle;
    this.totalStyle = totalStyle;
    this.priceStyle = priceStyle;
    this.amountStyle = amountStyle;
    this.hintText = hintText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is left for the
   * caller to attach, for example via getRoot().
   */
  @NonNull
  public static WkzjAcStoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls parent.addView on it directly.
   */
  @NonNull
  public static WkzjAcStoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attachment
    // stays false because LayoutInflater would then return the parent instead of the inflated
    // root, and bind needs the root.
    View root = inflater.inflate(2131427453, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjAcStoreDataBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in ascending id order, so when several children are missing the lowest id is
      // reported. For example, if only the second child is absent, id is left at 2131230881 when
      // the block is exited and that id is named in the exception.
      id = 2131230866;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131230881;
      LinearLayout tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = 2131230883;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = 2131231092;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = 2131231100;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = 2131231141;
      TextBoldStyle countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = 2131231215;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = 2131231468;
      TextBoldStyle descStyle = ViewBindings.findChildViewById(rootView, id);
      if (descStyle == null) {
        break missingId;
      }

      id = 2131231488;
      TextBoldStyle nameStyle = ViewBindings.findChildViewById(rootView, id);
      if (nameStyle == null) {
        break missingId;
      }

      id = 2131231494;
      TextBoldStyle ratingStyle = ViewBindings.findChildViewById(rootView, id);
      if (ratingStyle == null) {
        break missingId;
      }

      id = 2131231509;
      TextBoldStyle transName = ViewBindings.findChildViewById(rootView, id);
      if (transName == null) {
        break missingId;
      }

      id = 2131231511;
      TextBoldStyle valueStyle = ViewBindings.findChildViewById(rootView, id);
      if (valueStyle == null) {
        break missingId;
      }

      id = 2131231519;
      TextView scoreStyle = ViewBindings.findChildViewById(rootView, id);
      if (scoreStyle == null) {
        break missingId;
      }

      id = 2131231573;
      TextBoldStyle totalStyle = ViewBindings.findChildViewById(rootView, id);
      if (totalStyle == null) {
        break missingId;
      }

      id = 2131231575;
      TextBoldStyle priceStyle = ViewBindings.findChildViewById(rootView, id);
      if (priceStyle == null) {
        break missingId;
      }

      id = 2131231576;
      TextBoldStyle amountStyle = ViewBindings.findChildViewById(rootView, id);
      if (amountStyle == null) {
        break missingId;
      }

      id = 2131231584;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131231585;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast throws ClassCastException if the
      // root is not a NestedScrollView, which none of the lookups above detect.
      return new WkzjAcStoreDataBinding((NestedScrollView) rootView, contentLayout, tagView,
          titleLayout, leftIcon, rightIcon, countView, itemLayout, descStyle, nameStyle,
          ratingStyle, transName, valueStyle, scoreStyle, totalStyle, priceStyle, amountStyle,
          hintText, tipText);
    }
    // Converts the stored id into its package:type/entry resource name for the message; an id the
    // resources do not know would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
