/*
 * Binds a layout whose root is a RelativeLayout to thirteen child references: three ImageView,
 * four LinearLayout or RelativeLayout containers, a NoScrollViewPager, two ShapeTextView and three
 * TextView children. inflate produces the tree and defers to bind. bind looks up every child by id
 * and constructs the binding only once all are found; a missing child makes it throw instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import lhyg.zywk.wkzj.widget.NoScrollViewPager;

public final class WkzjAcStoreMainBinding implements ViewBinding {
  /**
   * Returned by getRoot(); set from the root view after bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  /**
   * Declared as LinearLayout while secondTab and thirdTab are RelativeLayout. Each lookup's result
   * is cast to the declared type on assignment, so a view of another class under this id fails in
   * bind with ClassCastException, not the missing-view error.
   */
  @NonNull
  public final LinearLayout firstTab;

  @NonNull
  public final RelativeLayout secondTab;

  @NonNull
  public final RelativeLayout thirdTab;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final NoScrollViewPager pager;

  @NonNull
  public final ShapeTextView badgeOne;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final ShapeTextView badgeTwo;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  /**
   * Reached only through bind, so every argument has already been found and none is null.
   */
  private WkzjAcStoreMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon, @NonNull LinearLayout firstTab,
      @NonNull RelativeLayout secondTab, @NonNull RelativeLayout thirdTab,
      @NonNull LinearLayout tabContainer, @NonNull NoScrollViewPager pager,
      @NonNull ShapeTextView badgeOne, @NonNull TextView labelOne,
      @NonNull ShapeTextView badgeTwo, @NonNull TextView labelTwo,
      @NonNull TextView labelThree) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.thirdTab = thirdTab;
    this.tabContainer = tabContainer;
    this.pager = pager;
    this.badgeOne = badgeOne;
    this.labelOne = labelOne;
    this.badgeTwo = badgeTwo;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjAcStoreMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is needed when attachToParent is true, as the root is then added with parent.addView;
   * inflation itself keeps attachToRoot false so the inflated root, not the parent, reaches bind.
   */
  @NonNull
  public static WkzjAcStoreMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427455, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjAcStoreMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The first three ids are consecutive and the full list ascends, so the lowest absent id is
      // the one reported; if firstIcon alone is missing, the exception names 2131231129.
      id = 2131231129;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = 2131231130;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = 2131231131;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = 2131231185;
      LinearLayout firstTab = ViewBindings.findChildViewById(rootView, id);
      if (firstTab == null) {
        break missingId;
      }

      id = 2131231190;
      RelativeLayout secondTab = ViewBindings.findChildViewById(rootView, id);
      if (secondTab == null) {
        break missingId;
      }

      id = 2131231191;
      RelativeLayout thirdTab = ViewBindings.findChildViewById(rootView, id);
      if (thirdTab == null) {
        break missingId;
      }

      id = 2131231193;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = 2131231223;
      NoScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = 2131231481;
      ShapeTextView badgeOne = ViewBindings.findChildViewById(rootView, id);
      if (badgeOne == null) {
        break missingId;
      }

      id = 2131231513;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = 2131231514;
      ShapeTextView badgeTwo = ViewBindings.findChildViewById(rootView, id);
      if (badgeTwo == null) {
        break missingId;
      }

      id = 2131231515;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = 2131231535;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups return a view; casting the root fails with
      // ClassCastException if it is not a RelativeLayout.
      return new WkzjAcStoreMainBinding((RelativeLayout) rootView, firstIcon, secondIcon,
          thirdIcon, firstTab, secondTab, thirdTab, tabContainer, pager, badgeOne, labelOne,
          badgeTwo, labelTwo, labelThree);
    }
    // Looks up the resource name of the id left by the last failed lookup, so the exception
    // message names the missing child rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
