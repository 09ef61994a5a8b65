/*
 * Binds the fifteen child views of one inflated layout, rooted at a LinearLayoutCompat, to typed
 * final fields so callers reach them without repeated lookups. Either inflate overload inflates
 * the layout and passes the root to bind, which looks up each child by ID in a fixed order. It
 * stops at the first one not found and throws with that ID's resource name. Only when every lookup
 * succeeds does it build the object through the private constructor, so a binding stays tied to
 * the one view tree it was made from.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

public final class WkzjFgCommitDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot so callers get it already typed as
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeTextView statusText;

  @NonNull
  public final LinearLayoutCompat headerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView stateText;

  /**
   * Private, and called only from bind after every lookup has returned a view, so no public field
   * is ever null.
   */
  private WkzjFgCommitDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeTextView statusText, @NonNull LinearLayoutCompat headerLayout,
      @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView itemList,
      @NonNull RecyclerView detailList, @NonNull TextView timeText, @NonNull TextView nameText,
      @NonNull TextView priceText, @NonNull TextView countText, @NonNull TextView dateText,
      @NonNull TextView remarkText, @NonNull TextView stateText) {
    this.rootView = rootView;
    this.statusText = statusText;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.infoLayout = infoLayout;
    this.contentLayout = contentLayout;
    this.itemList = itemList;
    this.detailList = detailList;
    this.timeText = timeText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.countText = countText;
    this.dateText = dateText;
    this.remarkText = remarkText;
    this.stateText = stateText;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayoutCompat, so callers need no cast to
   * use layout-specific methods.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot resolve the root's layout_ attributes against a
   * container; use the three-argument form when the parent is known.
   */
  @NonNull
  public static WkzjFgCommitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjFgCommitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always passed as false, so the parent only supplies layout params; the view is
    // added by hand below, which keeps the returned root the inflated view rather than the parent
    // that inflate returns when it attaches.
    View root = inflater.inflate(2131427493, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, for example a view inflated elsewhere, but the final cast
   * throws ClassCastException unless the root is a LinearLayoutCompat.
   */
  @NonNull
  public static WkzjFgCommitDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported when that view is missing.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried; if the
    // third lookup, for iconImage, returns null, no later lookups run and the message names that
    // third ID.
    missingId: {
      id = 2131230876;
      ShapeTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131231047;
      LinearLayoutCompat headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131231103;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131231148;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231218;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131231220;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131231298;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = 2131231307;
      RecyclerView detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      id = 2131231475;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131231485;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131231518;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131231550;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131231570;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131231571;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = 2131231584;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views.
      return new WkzjFgCommitDetailBinding((LinearLayoutCompat) rootView, statusText, headerLayout,
          iconImage, titleText, infoLayout, contentLayout, itemList, detailList, timeText, nameText,
          priceText, countText, dateText, remarkText, stateText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so a layout lacking any of these IDs
    // fails here at bind time rather than later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
