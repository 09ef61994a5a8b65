/*
 * Wraps one inflated layout whose root is a LinearLayout and exposes its two required children, a
 * ShapeTextView and a TextView, as final fields, so callers avoid repeated id lookups. Both
 * inflate overloads inflate the layout and pass the root to bind. bind resolves every child once
 * and either builds the binding or throws naming the first child it could not find.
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

import com.hjq.shape.view.ShapeTextView;

public final class WkzjChatMoreOpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ShapeTextView actionButton;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so bind is the only place instances are created, and each field is set exactly once
   * here.
   */
  private WkzjChatMoreOpsBinding(@NonNull LinearLayout rootLayout,
      @NonNull ShapeTextView actionButton, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WkzjChatMoreOpsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjChatMoreOpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params; attaching
    // happens in the addView below, and only when the caller asks for it.
    View root = inflater.inflate(2131427464, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjChatMoreOpsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = 2131230866;
      ShapeTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131230875;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new WkzjChatMoreOpsBinding((LinearLayout) rootView, actionButton, titleText);
    }
    // Reached only through a break, so id still holds the lookup that failed: if the title lookup
    // fails, id is 2131230875 and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
