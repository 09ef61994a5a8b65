/*
 * Gives typed access to the three ShapeEditText inputs, five text views and the TextBoldStyle of a
 * RelativeLayout-rooted layout, per the androidx ViewBinding contract. inflate creates the tree
 * and passes it to bind. bind checks nine IDs one after another and constructs the binding only
 * when all are present. The fields are final and set once by the private constructor, so a binding
 * always reflects the views of a single inflated tree.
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

public final class WkzjDgPbCkgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeEditText inputOne;

  @NonNull
  public final ShapeEditText inputTwo;

  @NonNull
  public final ShapeEditText inputThree;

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

  @NonNull
  public final TextView labelFive;

  /**
   * Argument order matches bind's lookup order. Swapping two TextView or ShapeEditText arguments
   * would still compile but would wire fields to the wrong views.
   */
  private WkzjDgPbCkgBinding(@NonNull RelativeLayout rootView, @NonNull ShapeEditText inputOne,
      @NonNull ShapeEditText inputTwo, @NonNull ShapeEditText inputThree,
      @NonNull TextView labelOne, @NonNull TextView labelTwo,
      @NonNull TextBoldStyle boldStyleText, @NonNull TextView labelThree,
      @NonNull TextView labelFour, @NonNull TextView labelFive) {
    this.rootView = rootView;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.inputThree = inputThree;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.boldStyleText = boldStyleText;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjDgPbCkgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjDgPbCkgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because true would return the parent instead of
    // the inflated root, and bind needs the root. attachToParent true requires a non-null parent
    // for the addView call.
    View root = inflater.inflate(2131427477, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjDgPbCkgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup so the code after the block reports the right view. For
      // example, with inputTwo and labelFive both absent, the loop-free chain stops at inputTwo
      // and names its ID.
      id = 2131231020;
      ShapeEditText inputOne = ViewBindings.findChildViewById(rootView, id);
      if (inputOne == null) {
        break missingId;
      }

      id = 2131231026;
      ShapeEditText inputTwo = ViewBindings.findChildViewById(rootView, id);
      if (inputTwo == null) {
        break missingId;
      }

      id = 2131231029;
      ShapeEditText inputThree = ViewBindings.findChildViewById(rootView, id);
      if (inputThree == null) {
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

      id = 2131231579;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = 2131231580;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = 2131231581;
      TextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      return new WkzjDgPbCkgBinding((RelativeLayout) rootView, inputOne, inputTwo, inputThree,
          labelOne, labelTwo, boldStyleText, labelThree, labelFour, labelFive);
    }
    // Reached only through a break; the resource name of the failed ID goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
