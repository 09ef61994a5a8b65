/*
 * Binds the wkzj_dg_private_tip layout, rooted in a LinearLayout, to four text views and a
 * TextBoldStyle. inflate turns the layout into a view tree and passes the root to bind. bind finds
 * each child by id in order and either builds the binding or throws, naming the first id it did
 * not find.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.widget.TextBoldStyle;

public final class WkzjDgPrivateTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  /**
   * The contentView field is filled from the view whose id is actionButton.
   */
  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView noteView;

  /**
   * The linkView field is filled from the view whose id is labelView.
   */
  @NonNull
  public final TextView linkView;

  @NonNull
  public final TextBoldStyle boldText;

  private WkzjDgPrivateTipBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull TextView contentView, @NonNull TextView noteView, @NonNull TextView linkView,
      @NonNull TextBoldStyle boldText) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.contentView = contentView;
    this.noteView = noteView;
    this.linkView = linkView;
    this.boldText = boldText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjDgPrivateTipBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached with default layout params; the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjDgPrivateTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size layout params; attaching is done separately so bind always
    // gets the layout's own root.
    View root = inflater.inflate(R.layout.wkzj_dg_private_tip, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjDgPrivateTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the first child not found.
    missingId: {
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.actionButton;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.noteView;
      TextView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = R.id.labelView;
      TextView linkView = ViewBindings.findChildViewById(rootView, id);
      if (linkView == null) {
        break missingId;
      }

      id = R.id.boldText;
      TextBoldStyle boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout.
      return new WkzjDgPrivateTipBinding((LinearLayout) rootView, titleView, contentView, noteView,
          linkView, boldText);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
