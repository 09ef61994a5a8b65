/*
 * Binds a RelativeLayout-rooted layout with six required children: four TextViews, one EditText
 * and one TextBoldStyle. inflate creates the tree from a fixed layout id, optionally attaches it
 * to a parent, and passes the root to bind. bind resolves each child by id in order and then
 * constructs the binding. A missing child ends binding with a NullPointerException that names that
 * child's resource.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lhyg.zywk.wkzj.widget.TextBoldStyle;

public final class WkzjDgCancelUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText reasonInput;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextBoldStyle headerText;

  /**
   * Reachable only from bind, which guarantees every argument was found, so the public fields can
   * be read without null checks.
   */
  private WkzjDgCancelUserBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView titleText,
      @NonNull EditText reasonInput, @NonNull TextView cancelText, @NonNull TextView confirmText,
      @NonNull TextView noteText, @NonNull TextBoldStyle headerText) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.reasonInput = reasonInput;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.noteText = noteText;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WkzjDgCancelUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjDgCancelUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; if attachToParent is true, the root is added
    // after inflation and before binding, so the binding sees the same tree either way.
    View root = inflater.inflate(2131427468, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjDgCancelUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = 2131230925;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231021;
      EditText reasonInput = ViewBindings.findChildViewById(rootView, id);
      if (reasonInput == null) {
        break missingId;
      }

      // If both this view and reasonInput were missing, the earlier reasonInput lookup would fail
      // first and only its id would be reported.
      id = 2131231467;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = 2131231474;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = 2131231476;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = 2131231572;
      TextBoldStyle headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different top-level type fails at this cast.
      return new WkzjDgCancelUserBinding((RelativeLayout) rootView, titleText, reasonInput,
          cancelText, confirmText, noteText, headerText);
    }
    // id holds the value of the lookup that broke out; for a missing confirmText it is 2131231474,
    // whose resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
