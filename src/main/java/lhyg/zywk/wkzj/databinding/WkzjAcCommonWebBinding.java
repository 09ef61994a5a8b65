/*
 * Binds a layout whose root is a LinearLayout and exposes thirteen typed views from it. Twelve of
 * them are found by id under the root, and one, webLayout, is the root itself. Inflation goes
 * through the two inflate overloads to bind. bind checks the lookups in a fixed order and either
 * builds the object or throws, naming the first missing id.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All public fields are final and are set only through bind, so none of them is null in an
 * instance.
 */
public final class WkzjAcCommonWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout webContainer;

  @NonNull
  public final LinearLayout webLayout;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Only bind calls this constructor; it receives the root twice, once as rootView and once as
   * webLayout.
   */
  private WkzjAcCommonWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull ImageView closeImage, @NonNull TextView titleText,
      @NonNull LinearLayout leftLayout, @NonNull LinearLayout contentLayout,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout webContainer,
      @NonNull LinearLayout webLayout, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView label3, @NonNull TextView label4, @NonNull LinearLayout footerLayout) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.leftLayout = leftLayout;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.webContainer = webContainer;
    this.webLayout = webLayout;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjAcCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done after inflation, so a true attachToParent needs a non-null parent or addView
   * throws NullPointerException.
   */
  @NonNull
  public static WkzjAcCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427440, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjAcCommonWebBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks straight to the throw, with id left at the id that was not found;
    // later lookups are never tried.
    missingId: {
      // This id is bound as secondImage in the commit detail binding, and the leftLayout id below
      // is bound there as bottomLayout. The same ids map to different field names depending on the
      // layout.
      id = 2131231128;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = 2131231136;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = 2131231176;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231189;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = 2131231197;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131231275;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131231326;
      RelativeLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // The root view itself is also exposed as webLayout
      LinearLayout webLayout = (LinearLayout) rootView;

      // No id is checked for webLayout, so it cannot be the cause of the missing-view error; if
      // the root is not a LinearLayout, the cast above throws ClassCastException instead.
      id = 2131231501;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = 2131231553;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = 2131231554;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = 2131231572;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = 2131231641;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // webLayout and the root passed here are the same object, so getRoot() and webLayout return
      // one view.
      return new WkzjAcCommonWebBinding((LinearLayout) rootView, backImage, closeImage, titleText,
          leftLayout, contentLayout, progressBar, webContainer, webLayout, label1, label2, label3,
          label4, footerLayout);
    }
    // Resolves the failing id to its resource name for the exception text, for example the entry
    // for 2131231641 if only footerLayout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
