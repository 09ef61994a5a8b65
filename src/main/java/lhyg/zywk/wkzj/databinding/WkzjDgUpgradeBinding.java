/*
 * Maps the wkzj_dg_upgrade layout to eleven typed child views plus its LinearLayout root: an icon,
 * three ShapeTextView buttons, header, body and footer containers, a ProgressBar with two texts,
 * and a bold title. The inflate overloads create the tree and pass its root to bind, which checks
 * each required id in turn and aborts at the first missing one. Callers can rely on every field
 * being non-null. The fields are final, so a binding stays tied to the one view tree it was built
 * from, and a new tree needs a fresh inflate.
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

import com.hjq.shape.view.ShapeTextView;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.widget.TextBoldStyle;

public final class WkzjDgUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id upgradeIcon.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ShapeTextView primaryButton;

  @NonNull
  public final ShapeTextView secondaryButton;

  @NonNull
  public final ShapeTextView cancelButton;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Found under the id messageText.
   */
  @NonNull
  public final TextView progressText;

  /**
   * Found under the id upgradeTitle.
   */
  @NonNull
  public final TextBoldStyle boldTitle;

  @NonNull
  public final TextView percentText;

  /**
   * Parameter order matches the lookup order in bind and the argument order in its return.
   * Swapping two arguments of the same type, such as the three buttons, would still compile but
   * would put views in the wrong fields.
   */
  private WkzjDgUpgradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull ShapeTextView primaryButton, @NonNull ShapeTextView secondaryButton,
      @NonNull ShapeTextView cancelButton, @NonNull RelativeLayout headerLayout,
      @NonNull LinearLayout bodyLayout, @NonNull LinearLayout footerLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView progressText,
      @NonNull TextBoldStyle boldTitle, @NonNull TextView percentText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.cancelButton = cancelButton;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.boldTitle = boldTitle;
    this.percentText = percentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjDgUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjDgUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root
    // rather than the parent, and bind receives the right view. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.wkzj_dg_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjDgUpgradeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The eleven lookups run in sequence and the first null breaks out with id still holding that
    // view's id. For example, a layout missing only progressBar passes the first seven checks and
    // reports progressBar.
    missingId: {
      id = R.id.upgradeIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      ShapeTextView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      ShapeTextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      ShapeTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.upgradeTitle;
      TextBoldStyle boldTitle = ViewBindings.findChildViewById(rootView, id);
      if (boldTitle == null) {
        break missingId;
      }

      id = R.id.percentText;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new WkzjDgUpgradeBinding((LinearLayout) rootView, iconImage, primaryButton,
          secondaryButton, cancelButton, headerLayout, bodyLayout, footerLayout, progressBar,
          progressText, boldTitle, percentText);
    }
    // Converts the failing id to its resource name so the message shows a readable name rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
