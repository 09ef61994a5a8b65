/*
 * Ties a scrolling layout to thirty-three typed child views, among them ShapeTextView buttons,
 * RelativeLayout rows, TextBoldStyle texts, image views and plain text views. Either inflate
 * method inflates the layout resource and passes the root to bind. bind looks up every child in a
 * fixed sequence and constructs the instance only after all of them are found. The first missing
 * view aborts the sequence with a NullPointerException carrying its resource name. The fields are
 * final and filled once, and getRoot exposes the NestedScrollView passed to bind.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import lhyg.zywk.wkzj.widget.TextBoldStyle;

public final class WkzjFgStoreMeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to NestedScrollView, and it holds
   * every child referenced below.
   */
  @NonNull
  private final NestedScrollView rootScroll;

  /**
   * Each public field is set once by the constructor from a lookup that already succeeded, so none
   * is null once bind has returned.
   */
  @NonNull
  public final ShapeTextView loginButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout orderLayout;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final RelativeLayout favoriteLayout;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final RelativeLayout serviceLayout;

  @NonNull
  public final RelativeLayout settingsLayout;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final ShapeTextView vipButton;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  /**
   * The field's type is the project's TextBoldStyle class, so the view with this id in the layout
   * must be that class or a subclass of it for the cast in bind to pass.
   */
  @NonNull
  public final TextBoldStyle boldTitle;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final ShapeTextView shareButton;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final ShapeTextView copyButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ShapeTextView actionButton;

  @NonNull
  public final TextBoldStyle boldSubtitle;

  @NonNull
  public final ShapeTextView moreButton;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextBoldStyle boldNote;

  @NonNull
  public final ShapeTextView signButton;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView footerText;

  /**
   * Private, so instances come only from bind. Many parameters share a type, for example several
   * TextView and ShapeTextView ones, so arguments in the wrong order would still compile and
   * silently bind one field to another view.
   */
  private WkzjFgStoreMeBinding(@NonNull NestedScrollView rootScroll,
      @NonNull ShapeTextView loginButton, @NonNull TextView nameText,
      @NonNull RelativeLayout orderLayout, @NonNull RelativeLayout couponLayout,
      @NonNull RelativeLayout favoriteLayout, @NonNull RelativeLayout addressLayout,
      @NonNull RelativeLayout serviceLayout, @NonNull RelativeLayout settingsLayout,
      @NonNull TextView balanceText, @NonNull ShapeTextView vipButton, @NonNull TextView followText,
      @NonNull TextView fansText, @NonNull TextView likeText, @NonNull ImageView avatarImage,
      @NonNull ImageView badgeImage, @NonNull TextBoldStyle boldTitle,
      @NonNull LinearLayoutCompat infoLayout, @NonNull TextView levelText,
      @NonNull TextView scoreText, @NonNull TextView rankText, @NonNull TextView tagText,
      @NonNull ShapeTextView shareButton, @NonNull TextView numberText,
      @NonNull ShapeTextView copyButton, @NonNull TextView hintText,
      @NonNull ShapeTextView actionButton, @NonNull TextBoldStyle boldSubtitle,
      @NonNull ShapeTextView moreButton, @NonNull TextView noteText,
      @NonNull TextBoldStyle boldNote, @NonNull ShapeTextView signButton,
      @NonNull TextView tipText, @NonNull TextView footerText) {
    this.rootScroll = rootScroll;
    this.loginButton = loginButton;
    this.nameText = nameText;
    this.orderLayout = orderLayout;
    this.couponLayout = couponLayout;
    this.favoriteLayout = favoriteLayout;
    this.addressLayout = addressLayout;
    this.serviceLayout = serviceLayout;
    this.settingsLayout = settingsLayout;
    this.balanceText = balanceText;
    this.vipButton = vipButton;
    this.followText = followText;
    this.fansText = fansText;
    this.likeText = likeText;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.boldTitle = boldTitle;
    this.infoLayout = infoLayout;
    this.levelText = levelText;
    this.scoreText = scoreText;
    this.rankText = rankText;
    this.tagText = tagText;
    this.shareButton = shareButton;
    this.numberText = numberText;
    this.copyButton = copyButton;
    this.hintText = hintText;
    this.actionButton = actionButton;
    this.boldSubtitle = boldSubtitle;
    this.moreButton = moreButton;
    this.noteText = noteText;
    this.boldNote = boldNote;
    this.signButton = signButton;
    this.tipText = tipText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScroll;
  }

  /**
   * With no parent, the root's XML layout parameters have no container to build them and nothing
   * is attached; the caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static WkzjFgStoreMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjFgStoreMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the inflated view rather than the parent,
    // which is what bind needs. A non-null parent only supplies layout parameters here.
    View root = inflater.inflate(2131427501, parent, false);
    // Attaching by hand after inflation means parent must be non-null whenever attachToParent is
    // true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere too, provided it is a NestedScrollView and contains all
   * thirty-three children with the expected classes. A wrong child class throws ClassCastException
   * at its own lookup; a wrong root class throws only at the final cast.
   */
  @NonNull
  public static WkzjFgStoreMeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Lookups run in ascending order of id value, so when several views are missing the smallest
    // id is the one reported. For example, if loginButton and nameText are found but orderLayout
    // is absent, the break leaves orderLayout's id in id and the remaining thirty lookups never
    // run.
    missingId: {
      id = 2131230867;
      // findChildViewById returns null when no view with this id is found inside rootView, and
      // that null is what sends control to the error path.
      ShapeTextView loginButton = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = 2131230874;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131230887;
      // The six RelativeLayout lookups from here on are separate checks, so each row needs its own
      // id in the layout; a missing one stops the sequence at that point.
      RelativeLayout orderLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = 2131230902;
      RelativeLayout couponLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = 2131230903;
      RelativeLayout favoriteLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (favoriteLayout == null) {
        break missingId;
      }

      id = 2131230904;
      RelativeLayout addressLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = 2131230905;
      RelativeLayout serviceLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = 2131230906;
      RelativeLayout settingsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = 2131230913;
      TextView balanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = 2131230918;
      // ShapeTextView comes from the com.hjq.shape library. A plain TextView with this id would
      // fail the cast instead of being reported as missing.
      ShapeTextView vipButton = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (vipButton == null) {
        break missingId;
      }

      id = 2131230929;
      TextView followText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = 2131230930;
      TextView fansText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fansText == null) {
        break missingId;
      }

      id = 2131230931;
      TextView likeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = 2131231100;
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131231107;
      ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = 2131231156;
      TextBoldStyle boldTitle = (TextBoldStyle) ViewBindings.findChildViewById(rootView, id);
      if (boldTitle == null) {
        break missingId;
      }

      id = 2131231217;
      // Cast to LinearLayoutCompat, so a plain LinearLayout with this id would throw
      // ClassCastException, because it is not a subclass.
      LinearLayoutCompat infoLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131231425;
      TextView levelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = 2131231432;
      TextView scoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = 2131231457;
      TextView rankText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = 2131231461;
      TextView tagText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = 2131231528;
      ShapeTextView shareButton = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = 2131231529;
      TextView numberText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = 2131231530;
      ShapeTextView copyButton = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = 2131231531;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131231532;
      ShapeTextView actionButton = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131231560;
      // Like boldTitle and boldNote, this lookup requires the view to be a TextBoldStyle.
      TextBoldStyle boldSubtitle = (TextBoldStyle) ViewBindings.findChildViewById(rootView, id);
      if (boldSubtitle == null) {
        break missingId;
      }

      id = 2131231563;
      ShapeTextView moreButton = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = 2131231584;
      TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = 2131231585;
      TextBoldStyle boldNote = (TextBoldStyle) ViewBindings.findChildViewById(rootView, id);
      if (boldNote == null) {
        break missingId;
      }

      id = 2131231589;
      ShapeTextView signButton = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (signButton == null) {
        break missingId;
      }

      id = 2131231644;
      TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = 2131231645;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order one for one; rootView is cast to
      // NestedScrollView only now, after all children are found.
      return new WkzjFgStoreMeBinding((NestedScrollView) rootView, loginButton, nameText,
          orderLayout, couponLayout, favoriteLayout, addressLayout, serviceLayout, settingsLayout,
          balanceText, vipButton, followText, fansText, likeText, avatarImage, badgeImage, boldTitle,
          infoLayout, levelText, scoreText, rankText, tagText, shareButton, numberText, copyButton,
          hintText, actionButton, boldSubtitle, moreButton, noteText, boldNote, signButton, tipText,
          footerText);
    }
    // Reached only through a break; getResourceName turns the numeric id into the
    // package:type/entry name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
