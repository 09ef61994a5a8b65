/*
 * Binds a RelativeLayout-rooted layout with two ShapeEditText inputs, four text views and a
 * TextBoldStyle to typed fields, per the androidx ViewBinding contract. Instances come from bind,
 * called directly or by inflate after inflation. bind checks the seven IDs in order and returns a
 * binding only when all are found. Otherwise it throws, so no field of a returned binding is null.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;

import lhyg.zywk.wkzj.widget.TextBoldStyle;

public final class WkzjDgPbKgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeEditText inputOne;

  @NonNull
  public final ShapeEditText inputTwo;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextBoldStyle boldStyleText;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  /**
   * Private; bind is the only caller, and it passes views in its lookup order.
   */
  private WkzjDgPbKgBinding(@NonNull RelativeLayout rootView, @NonNull ShapeEditText inputOne,
      @NonNull ShapeEditText inputTwo, @NonNull TextView labelOne, @NonNull TextView labelTwo,
      @NonNull TextBoldStyle boldStyleText, @NonNull TextView labelThree,
      @NonNull TextView labelFour) {
    this.rootView = rootView;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.boldStyleText = boldStyleText;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjDgPbKgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-generated layout params and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjDgPbKgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the new root as the return value. Attaching is left
    // to addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131427478, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjDgPbKgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is the ID that the PbCkg binding assigns to its inputTwo field. Field names do not
      // map to the same IDs across bindings, so match views by ID, not by field name, when
      // changing a layout.
      id = 2131231026;
      ShapeEditText inputOne = ViewBindings.findChildViewById(rootView, id);
      if (inputOne == null) {
        break missingId;
      }

      id = 2131231029;
      ShapeEditText inputTwo = ViewBindings.findChildViewById(rootView, id);
      if (inputTwo == null) {
        break missingId;
      }

      id = 2131231467;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = 2131231474;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = 2131231572;
      TextBoldStyle boldStyleText = ViewBindings.findChildViewById(rootView, id);
      if (boldStyleText == null) {
        break missingId;
      }

      id = 2131231580;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = 2131231581;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      return new WkzjDgPbKgBinding((RelativeLayout) rootView, inputOne, inputTwo, labelOne,
          labelTwo, boldStyleText, labelThree, labelFour);
    }
    // id holds the ID of the first failed lookup, and getResourceName turns it into a readable
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
