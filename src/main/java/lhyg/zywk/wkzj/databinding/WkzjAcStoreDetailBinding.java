/*
 * Turns a layout whose root is a LinearLayoutCompat into eighteen typed child references, among
 * them a CommonTabLayout, a ViewPager and three ShapeTextView children. inflate creates the view
 * tree and passes its root to bind. bind finds each child by id and builds the binding only after
 * the last lookup succeeds. Any absent child, or a root of another class, makes bind throw, so
 * callers never receive a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.hjq.shape.view.ShapeTextView;

import lhyg.zywk.wkzj.widget.TextBoldStyle;
import lhyg.zywk.wkzj.widget.tablayout.CommonTabLayout;

public final class WkzjAcStoreDetailBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot(); bind casts the root view to LinearLayoutCompat before
   * storing it here.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView bottomLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final TextView timeLayout;

  /**
   * Found by the same id as the tab layout in WkzjAcStoreMoneyDsBinding; because lookups are
   * limited to the tree under this binding's root, the shared id does not clash.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final ShapeTextView cancelButton;

  @NonNull
  public final LinearLayout tagView;

  @NonNull
  public final TextView titleStyle;

  @NonNull
  public final TextView useDetail;

  @NonNull
  public final TextBoldStyle transName;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final ShapeTextView valueView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, after confirming each view is present, so the fields are never null even
   * though the constructor performs no checks.
   */
  private WkzjAcStoreDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView bottomLayout, @NonNull ImageView leftIcon,
      @NonNull TextView footerView, @NonNull TextView noteView,
      @NonNull TextView timeLayout, @NonNull CommonTabLayout tabLayout,
      @NonNull ImageView rightIcon, @NonNull ImageView topIcon,
      @NonNull ShapeTextView cancelButton, @NonNull LinearLayout tagView,
      @NonNull TextView titleStyle, @NonNull TextView useDetail, @NonNull TextBoldStyle transName,
      @NonNull TextView priceView, @NonNull TextView descView,
      @NonNull ShapeTextView confirmButton, @NonNull ShapeTextView valueView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.leftIcon = leftIcon;
    this.footerView = footerView;
    this.noteView = noteView;
    this.timeLayout = timeLayout;
    this.tabLayout = tabLayout;
    this.rightIcon = rightIcon;
    this.topIcon = topIcon;
    this.cancelButton = cancelButton;
    this.tagView = tagView;
    this.titleStyle = titleStyle;
    this.useDetail = useDetail;
    this.transName = transName;
    this.priceView = priceView;
    this.descView = descView;
    this.confirmButton = confirmButton;
    this.valueView = valueView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attachment; the caller
   * must attach getRoot() itself.
   */
  @NonNull
  public static WkzjAcStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must not be null, since the root is then added through
   * parent.addView without a check.
   */
  @NonNull
  public static WkzjAcStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself, which bind requires, while
    // still letting the given parent supply layout params; attaching is done separately just
    // below.
    View root = inflater.inflate(2131427454, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayoutCompat containing all eighteen ids, which
   * also lets a tree inflated by other means be wrapped without inflating again.
   */
  @NonNull
  public static WkzjAcStoreDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The ids rise in value from first lookup to last, so with several children absent the
      // exception names the lowest one; a missing bottomLayout, for instance, leaves id at
      // 2131230859.
      id = 2131230859;
      TextView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131230894;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = 2131230921;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = 2131230926;
      TextView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = 2131230935;
      TextView timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = 2131230972;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131231094;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = 2131231128;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = 2131231150;
      ShapeTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = 2131231189;
      LinearLayout tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = 2131231472;
      TextView titleStyle = ViewBindings.findChildViewById(rootView, id);
      if (titleStyle == null) {
        break missingId;
      }

      id = 2131231491;
      TextView useDetail = ViewBindings.findChildViewById(rootView, id);
      if (useDetail == null) {
        break missingId;
      }

      id = 2131231509;
      TextBoldStyle transName = ViewBindings.findChildViewById(rootView, id);
      if (transName == null) {
        break missingId;
      }

      id = 2131231516;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = 2131231538;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = 2131231562;
      ShapeTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131231570;
      ShapeTextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = 2131231639;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only when no lookup broke out; a root of another class fails here with
      // ClassCastException rather than the missing-view error.
      return new WkzjAcStoreDetailBinding((LinearLayoutCompat) rootView, bottomLayout, leftIcon,
          footerView, noteView, timeLayout, tabLayout, rightIcon, topIcon, cancelButton, tagView,
          titleStyle, useDetail, transName, priceView, descView, confirmButton, valueView,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view failure is a NullPointerException naming the child, raised at bind time
    // instead of later when the child would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
