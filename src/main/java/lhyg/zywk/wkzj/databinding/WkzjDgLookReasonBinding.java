/*
 * Binds a LinearLayout-rooted layout with a ShapeTextView, two text views, a RecyclerView and a
 * TextBoldStyle to typed fields, per the androidx ViewBinding contract. Instances come only from
 * bind, reached directly or through inflate. bind resolves the five IDs in sequence and throws on
 * the first absent one, so a constructed binding never has a null field.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import lhyg.zywk.wkzj.widget.TextBoldStyle;

public final class WkzjDgLookReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView submitButton;

  @NonNull
  public final TextView reasonHintText;

  @NonNull
  public final RecyclerView reasonList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextBoldStyle boldStyleText;

  /**
   * Private, so only bind calls it, after all lookups have succeeded; that is what backs the
   * NonNull annotations on the fields.
   */
  private WkzjDgLookReasonBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView submitButton, @NonNull TextView reasonHintText,
      @NonNull RecyclerView reasonList, @NonNull TextView titleText,
      @NonNull TextBoldStyle boldStyleText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.reasonHintText = reasonHintText;
    this.reasonList = reasonList;
    this.titleText = titleText;
    this.boldStyleText = boldStyleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjDgLookReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the result is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjDgLookReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427475, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjDgLookReasonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = 2131230933;
      // findChildViewById searches rootView's descendants for the ID, and the variable's type
      // drives the cast. A view of another class under this ID throws ClassCastException instead
      // of taking the missing-view path.
      ShapeTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131231154;
      TextView reasonHintText = ViewBindings.findChildViewById(rootView, id);
      if (reasonHintText == null) {
        break missingId;
      }

      id = 2131231299;
      RecyclerView reasonList = ViewBindings.findChildViewById(rootView, id);
      if (reasonList == null) {
        break missingId;
      }

      id = 2131231476;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231572;
      TextBoldStyle boldStyleText = ViewBindings.findChildViewById(rootView, id);
      if (boldStyleText == null) {
        break missingId;
      }

      // rootView is cast only here, after all five lookups. A layout whose root is not a
      // LinearLayout therefore fails at this line, not earlier.
      return new WkzjDgLookReasonBinding((LinearLayout) rootView, submitButton, reasonHintText,
          reasonList, titleText, boldStyleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
