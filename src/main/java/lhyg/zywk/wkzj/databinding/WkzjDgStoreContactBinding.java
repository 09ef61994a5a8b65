/*
 * Gives typed access to the wkzj_dg_store_contact layout: an action button, an image, a contact
 * text and a bold title under a LinearLayout root. Both inflate overloads end in bind, which
 * resolves the four views in a fixed order. It either returns a fully populated binding or throws
 * NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.widget.TextBoldStyle;

public final class WkzjDgStoreContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView actionButton;

  /**
   * Resolved in bind from the id closeIcon, not from an id matching this field's name.
   */
  @NonNull
  public final ImageView storeImage;

  /**
   * Resolved from the id messageText.
   */
  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextBoldStyle boldTitle;

  private WkzjDgStoreContactBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView actionButton, @NonNull ImageView storeImage,
      @NonNull TextView contactText, @NonNull TextBoldStyle boldTitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.storeImage = storeImage;
    this.contactText = contactText;
    this.boldTitle = boldTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjDgStoreContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjDgStoreContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens afterwards and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.wkzj_dg_store_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjDgStoreContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup so that, on break, the message after the block names the
    // view that failed.
    missingId: {
      id = R.id.actionButton;
      ShapeTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView storeImage = ViewBindings.findChildViewById(rootView, id);
      if (storeImage == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView contactText = ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.boldTitle;
      TextBoldStyle boldTitle = ViewBindings.findChildViewById(rootView, id);
      if (boldTitle == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new WkzjDgStoreContactBinding((LinearLayout) rootView, actionButton, storeImage,
          contactText, boldTitle);
    }
    // Only reached through a break; the successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
