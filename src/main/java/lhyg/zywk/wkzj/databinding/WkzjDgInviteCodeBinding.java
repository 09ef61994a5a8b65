/*
 * Gives typed access to the views of one inflated layout rooted in a LinearLayout, following the
 * androidx ViewBinding contract. Both inflate overloads funnel into bind, which resolves six
 * required child views by ID and only then builds the object. Every public field is therefore
 * non-null once an instance exists, and a missing view makes bind throw instead of returning a
 * partial binding.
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

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

import lhyg.zywk.wkzj.widget.TextBoldStyle;

public final class WkzjDgInviteCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeEditText inviteCodeEdit;

  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextBoldStyle boldStyleText;

  private WkzjDgInviteCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeEditText inviteCodeEdit, @NonNull ShapeTextView confirmButton,
      @NonNull TextView titleText, @NonNull TextView tipText, @NonNull View divider,
      @NonNull TextBoldStyle boldStyleText) {
    this.rootView = rootView;
    this.inviteCodeEdit = inviteCodeEdit;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.tipText = tipText;
    this.divider = divider;
    this.boldStyleText = boldStyleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjDgInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjDgInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent rather
    // than the new view, and bind would search the wrong tree. The parent is still passed so the
    // root gets layout params from it. attachToParent true needs a non-null parent.
    View root = inflater.inflate(2131427471, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjDgInviteCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each ID is written to the outer variable before its lookup so the code after the labelled
      // block can name the absent view. If the tip text and divider are both missing, the tip text
      // is reported because it is checked first.
      id = 2131231028;
      ShapeEditText inviteCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeEdit == null) {
        break missingId;
      }

      id = 2131231467;
      ShapeTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131231474;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231485;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = 2131231561;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131231572;
      TextBoldStyle boldStyleText = ViewBindings.findChildViewById(rootView, id);
      if (boldStyleText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new WkzjDgInviteCodeBinding((LinearLayout) rootView, inviteCodeEdit, confirmButton,
          titleText, tipText, divider, boldStyleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
