/*
 * Holds typed references to ten child views of a layout whose root is a NestedScrollView. The
 * inflate overloads inflate that layout and delegate to bind, which finds each child by ID in a
 * fixed order. A missing child aborts binding with an exception naming the first absent ID. A
 * complete set of views is handed to the private constructor.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;

import lhyg.zywk.wkzj.widget.NestedViewPager;

public final class WkzjFgHomeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ShapeLinearLayout bannerLayout;

  @NonNull
  public final ShapeLinearLayout menuLayout;

  @NonNull
  public final ShapeLinearLayout shortcutLayout;

  @NonNull
  public final LinearLayoutCompat scrollContent;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ShapeLinearLayout footerLayout;

  @NonNull
  public final AdapterViewFlipper newsFlipper;

  @NonNull
  public final NestedViewPager pagerView;

  /**
   * Only bind calls this, and only once all ten views were found, so every field is non-null.
   */
  private WkzjFgHomeBinding(@NonNull NestedScrollView rootView, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull ShapeLinearLayout bannerLayout,
      @NonNull ShapeLinearLayout menuLayout, @NonNull ShapeLinearLayout shortcutLayout,
      @NonNull LinearLayoutCompat scrollContent, @NonNull LinearLayout infoLayout,
      @NonNull ShapeLinearLayout footerLayout, @NonNull AdapterViewFlipper newsFlipper,
      @NonNull NestedViewPager pagerView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.bannerLayout = bannerLayout;
    this.menuLayout = menuLayout;
    this.shortcutLayout = shortcutLayout;
    this.scrollContent = scrollContent;
    this.infoLayout = infoLayout;
    this.footerLayout = footerLayout;
    this.newsFlipper = newsFlipper;
    this.pagerView = pagerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjFgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent also forces attachToParent false, so the root is returned detached and
    // without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjFgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching is done by hand so this method always
    // returns the binding, never the parent.
    View root = inflater.inflate(2131427494, parent, false);
    if (attachToParent) {
      // A true flag with a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a NestedScrollView, or the cast at the end throws ClassCastException after
   * all lookups succeed.
   */
  @NonNull
  public static WkzjFgHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported when that view is missing.
    int id;
    // Breaking out of this labelled block skips the return and leaves id set to the lookup that
    // failed; if newsFlipper is absent, the message names its ID and pagerView is never looked up.
    missingId: {
      id = 2131230888;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131230895;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131230926;
      ShapeLinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = 2131230932;
      ShapeLinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = 2131230945;
      ShapeLinearLayout shortcutLayout = ViewBindings.findChildViewById(rootView, id);
      if (shortcutLayout == null) {
        break missingId;
      }

      id = 2131231165;
      LinearLayoutCompat scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = 2131231172;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131231213;
      ShapeLinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131231628;
      AdapterViewFlipper newsFlipper = ViewBindings.findChildViewById(rootView, id);
      if (newsFlipper == null) {
        break missingId;
      }

      id = 2131231630;
      NestedViewPager pagerView = ViewBindings.findChildViewById(rootView, id);
      if (pagerView == null) {
        break missingId;
      }

      return new WkzjFgHomeBinding((NestedScrollView) rootView, iconImage, titleText, bannerLayout,
          menuLayout, shortcutLayout, scrollContent, infoLayout, footerLayout, newsFlipper,
          pagerView);
    }
    // Turns the failing ID into its resource name; an ID without a name makes this throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, means a layout missing one of these views cannot yield a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
