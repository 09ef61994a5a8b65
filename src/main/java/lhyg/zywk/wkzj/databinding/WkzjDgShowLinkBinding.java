/*
 * Holds typed references to the views of the wkzj_dg_show_link layout so callers avoid repeated
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind finds
 * nine required child views by id, fails on the first absent one, and otherwise stores them with
 * the root in the final fields of a new instance. The root must be a RelativeLayout because bind
 * casts it. Instances are built only through the static factories, since the constructor is
 * private.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.widget.TextBoldStyle;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot.
 */
public final class WkzjDgShowLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView copyButton;

  @NonNull
  public final TextView linkTitle;

  @NonNull
  public final ShapeTextView openButton;

  /**
   * Filled from the view whose id is actionButton, so here the field name and the layout id
   * differ.
   */
  @NonNull
  public final TextView linkContent;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayoutCompat linkContainer;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextBoldStyle boldTitle;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, which is what makes
   * the NonNull markers on the fields hold.
   */
  private WkzjDgShowLinkBinding(@NonNull RelativeLayout rootView, @NonNull ShapeTextView copyButton,
      @NonNull TextView linkTitle, @NonNull ShapeTextView openButton, @NonNull TextView linkContent,
      @NonNull ImageView closeIcon, @NonNull LinearLayoutCompat linkContainer,
      @NonNull TextView hintText, @NonNull TextView titleText, @NonNull TextBoldStyle boldTitle) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.linkTitle = linkTitle;
    this.openButton = openButton;
    this.linkContent = linkContent;
    this.closeIcon = closeIcon;
    this.linkContainer = linkContainer;
    this.hintText = hintText;
    this.titleText = titleText;
    this.boldTitle = boldTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjDgShowLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjDgShowLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent while attachToRoot is false so the inflater can build layout params for that
    // parent, then attaches separately. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.wkzj_dg_show_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjDgShowLinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if copyButton is found but linkTitle is not, the exception names linkTitle and
    // the seven later ids are never searched.
    missingId: {
      id = R.id.copyButton;
      ShapeTextView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.linkTitle;
      TextView linkTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkTitle == null) {
        break missingId;
      }

      id = R.id.openButton;
      ShapeTextView openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.actionButton;
      TextView linkContent = ViewBindings.findChildViewById(rootView, id);
      if (linkContent == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.linkContainer;
      LinearLayoutCompat linkContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkContainer == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.boldTitle;
      TextBoldStyle boldTitle = ViewBindings.findChildViewById(rootView, id);
      if (boldTitle == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a layout with another root type fails here with
      // ClassCastException.
      return new WkzjDgShowLinkBinding((RelativeLayout) rootView, copyButton, linkTitle,
          openButton, linkContent, closeIcon, linkContainer, hintText, titleText, boldTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
