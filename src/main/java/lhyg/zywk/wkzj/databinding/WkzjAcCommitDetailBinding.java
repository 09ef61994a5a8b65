/*
 * Wraps one inflated layout, whose root is a LinearLayoutCompat, and holds typed references to
 * nineteen of its child views, so callers can reach them without their own lookups. The
 * one-argument inflate calls the three-argument inflate. That inflates the layout and hands its
 * root to bind, which looks up each child by id in a fixed order. If every lookup succeeds, bind
 * builds the object through the private constructor; otherwise it throws, naming the first id not
 * found. All fields are final, so the references never change once bind returns.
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

import lhyg.zywk.wkzj.widget.tablayout.CommonTabLayout;

/**
 * Instances come only from bind, so every public field has passed a null check before a caller can
 * read it.
 */
public final class WkzjAcCommitDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayoutCompat
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ShapeTextView primaryButton;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final ShapeTextView actionButton;

  @NonNull
  public final TextView label7;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that no binding can exist with a view left unresolved; bind is the only caller.
   */
  private WkzjAcCommitDetailBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull CommonTabLayout tabLayout, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ShapeTextView primaryButton,
      @NonNull LinearLayoutCompat contentLayout, @NonNull LinearLayout bottomLayout,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3,
      @NonNull TextView label4, @NonNull TextView label5, @NonNull TextView label6,
      @NonNull ShapeTextView actionButton, @NonNull TextView label7, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.tabLayout = tabLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.primaryButton = primaryButton;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.actionButton = actionButton;
    this.label7 = label7;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjAcCommitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjAcCommitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed, but attaching is left false, so the inflater can still build layout
    // params from the parent while attaching stays a separate step. Passing attachToParent true
    // with a null parent therefore reaches addView on null and throws NullPointerException.
    View root = inflater.inflate(2131427439, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so the views from a fresh inflation get the same checks as a
    // view that the caller inflated elsewhere.
    return bind(root);
  }

  @NonNull
  public static WkzjAcCommitDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor and reaching the throw
    // below. The variable id still holds the id of the view that was not found.
    missingId: {
      id = 2131230872;
      // A null result means no descendant has this id. If a view has the id but a different class,
      // the generic assignment throws ClassCastException instead of breaking out.
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131230894;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131230900;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131230926;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = 2131230972;
      // The same id is also looked up as tabLayout in the cancel and reset bindings, so an error
      // message naming it does not by itself show which layout failed.
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131231094;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131231128;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131231150;
      ShapeTextView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = 2131231188;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131231189;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131231463;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = 2131231472;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = 2131231491;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = 2131231509;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = 2131231516;
      TextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = 2131231538;
      TextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = 2131231562;
      ShapeTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131231568;
      TextView label7 = ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      id = 2131231639;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If bind is given a root of any other class, this
      // throws ClassCastException even after all nineteen children were found.
      return new WkzjAcCommitDetailBinding((LinearLayoutCompat) rootView, firstText, secondText,
          thirdText, fourthText, tabLayout, firstImage, secondImage, primaryButton, contentLayout,
          bottomLayout, label1, label2, label3, label4, label5, label6, actionButton, label7,
          viewPager);
    }
    // Turns the numeric id into its resource name for the message. For example, if the first four
    // lookups succeed and the tab layout lookup fails, id is 2131230972 and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
