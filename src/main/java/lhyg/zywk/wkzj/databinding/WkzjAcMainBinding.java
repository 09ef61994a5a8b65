/*
 * Wraps a screen layout whose root is a RelativeLayout and exposes its nineteen required child
 * views as final fields. A caller either calls inflate, which inflates the layout resource and
 * hands the root to bind, or calls bind directly on a view tree it already holds. bind resolves
 * each child by ID and builds the object only after every lookup has succeeded, so a built
 * instance never holds a null field. The object keeps no state beyond these references, and
 * getRoot returns the same view that was passed to bind.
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

/**
 * Instances can only come from bind, because the constructor is private. Going through inflate
 * still ends in bind, so the same checks apply either way.
 */
public final class WkzjAcMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final ImageView fifthIcon;

  @NonNull
  public final LinearLayout firstTab;

  @NonNull
  public final LinearLayout secondTab;

  @NonNull
  public final RelativeLayout firstPanel;

  @NonNull
  public final RelativeLayout secondPanel;

  @NonNull
  public final LinearLayout thirdTab;

  @NonNull
  public final LinearLayout fourthTab;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final ShapeTextView titleButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ShapeTextView actionButton;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView footerText;

  /**
   * Stores the references without checking them. The non-null guarantee rests entirely on bind
   * having found every view before calling here.
   */
  private WkzjAcMainBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon, @NonNull ImageView fourthIcon,
      @NonNull ImageView fifthIcon, @NonNull LinearLayout firstTab, @NonNull LinearLayout secondTab,
      @NonNull RelativeLayout firstPanel, @NonNull RelativeLayout secondPanel,
      @NonNull LinearLayout thirdTab, @NonNull LinearLayout fourthTab,
      @NonNull NoScrollViewPager viewPager, @NonNull ShapeTextView titleButton,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull ShapeTextView actionButton, @NonNull TextView badgeText, @NonNull TextView labelText,
      @NonNull TextView footerText) {
    this.rootLayout = rootLayout;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.thirdTab = thirdTab;
    this.fourthTab = fourthTab;
    this.viewPager = viewPager;
    this.titleButton = titleButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.badgeText = badgeText;
    this.labelText = labelText;
    this.footerText = footerText;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout through a covariant return, so
   * callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes a null parent and false, so the inflated root gets no layout params from a parent and
   * is not attached anywhere. The caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static WkzjAcMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static WkzjAcMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. This way the inflater returns
    // the layout's own top view rather than the parent, and bind gets the view it expects. The
    // parent still supplies the layout params.
    View root = inflater.inflate(2131427444, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout's top view, not at parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast in the final return throws ClassCastException.
   * The lookups run in ascending numeric ID order, so when several views are absent, the one
   * reported is the lowest ID.
   */
  @NonNull
  public static WkzjAcMainBinding bind(@NonNull View rootView) {
    // Looks up every required child in order; the first one missing is reported by name.
    int id;
    // A break leaves this block and skips the return, falling through to the throw with id still
    // holding the ID that failed. For example, if the fourth icon lookup returns null, id keeps
    // that fourth value and the message names its resource.
    missingId: {
      // id is assigned before each lookup so that a break always leaves the failed ID in it.
      id = 2131231127;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = 2131231129;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = 2131231130;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = 2131231131;
      ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = 2131231137;
      ImageView fifthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fifthIcon == null) {
        break missingId;
      }

      id = 2131231185;
      LinearLayout firstTab = ViewBindings.findChildViewById(rootView, id);
      if (firstTab == null) {
        break missingId;
      }

      id = 2131231186;
      LinearLayout secondTab = ViewBindings.findChildViewById(rootView, id);
      if (secondTab == null) {
        break missingId;
      }

      id = 2131231190;
      RelativeLayout firstPanel = ViewBindings.findChildViewById(rootView, id);
      if (firstPanel == null) {
        break missingId;
      }

      id = 2131231191;
      RelativeLayout secondPanel = ViewBindings.findChildViewById(rootView, id);
      if (secondPanel == null) {
        break missingId;
      }

      id = 2131231193;
      LinearLayout thirdTab = ViewBindings.findChildViewById(rootView, id);
      if (thirdTab == null) {
        break missingId;
      }

      id = 2131231201;
      LinearLayout fourthTab = ViewBindings.findChildViewById(rootView, id);
      if (fourthTab == null) {
        break missingId;
      }

      id = 2131231223;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = 2131231481;
      ShapeTextView titleButton = ViewBindings.findChildViewById(rootView, id);
      if (titleButton == null) {
        break missingId;
      }

      id = 2131231498;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231513;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131231514;
      ShapeTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131231515;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = 2131231535;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131231567;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only once all nineteen lookups have succeeded.
      return new WkzjAcMainBinding((RelativeLayout) rootView, firstIcon, secondIcon, thirdIcon,
          fourthIcon, fifthIcon, firstTab, secondTab, firstPanel, secondPanel, thirdTab, fourthTab,
          viewPager, titleButton, titleText, subtitleText, actionButton, badgeText, labelText,
          footerText);
    }
    // Turns the numeric ID into its "package:type/entry" resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing partially built escapes. The caller gets this exception instead of a binding that
    // has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
