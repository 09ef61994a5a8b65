/*
 * Binds the wkzj_dg_pb_time layout, rooted in a RelativeLayout, whose children include two
 * ShapeEditText inputs with start and end labels, a TextBoldStyle and a confirm text view. The
 * constructor is private, so an instance comes only from the static inflate overloads or from
 * bind. bind ensures that every field is non-null by throwing as soon as any lookup fails.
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

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.widget.TextBoldStyle;

public final class WkzjDgPbTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as ShapeEditText, so the view with this id must be of that class; the generic return
   * of findChildViewById would otherwise fail with ClassCastException in bind.
   */
  @NonNull
  public final ShapeEditText startTimeInput;

  @NonNull
  public final ShapeEditText endTimeInput;

  @NonNull
  public final TextView startLabel;

  @NonNull
  public final TextView endLabel;

  @NonNull
  public final TextBoldStyle boldText;

  @NonNull
  public final TextView confirmView;

  private WkzjDgPbTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeEditText startTimeInput, @NonNull ShapeEditText endTimeInput,
      @NonNull TextView startLabel, @NonNull TextView endLabel, @NonNull TextBoldStyle boldText,
      @NonNull TextView confirmView) {
    this.rootView = rootView;
    this.startTimeInput = startTimeInput;
    this.endTimeInput = endTimeInput;
    this.startLabel = startLabel;
    this.endLabel = endLabel;
    this.boldText = boldText;
    this.confirmView = confirmView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjDgPbTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with default layout params, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjDgPbTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params only; attachment is handled separately, so root
    // is always this layout's own root.
    View root = inflater.inflate(R.layout.wkzj_dg_pb_time, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjDgPbTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null lookup control leaves the block with id set to that child's id; the
    // children after it are not searched.
    missingId: {
      id = R.id.startTimeInput;
      ShapeEditText startTimeInput = ViewBindings.findChildViewById(rootView, id);
      if (startTimeInput == null) {
        break missingId;
      }

      id = R.id.endTimeInput;
      ShapeEditText endTimeInput = ViewBindings.findChildViewById(rootView, id);
      if (endTimeInput == null) {
        break missingId;
      }

      id = R.id.startLabel;
      TextView startLabel = ViewBindings.findChildViewById(rootView, id);
      if (startLabel == null) {
        break missingId;
      }

      id = R.id.endLabel;
      TextView endLabel = ViewBindings.findChildViewById(rootView, id);
      if (endLabel == null) {
        break missingId;
      }

      id = R.id.boldText;
      TextBoldStyle boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      id = R.id.confirmView;
      TextView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new WkzjDgPbTimeBinding((RelativeLayout) rootView, startTimeInput, endTimeInput,
          startLabel, endLabel, boldText, confirmView);
    }
    // The resource name of the failed id makes the exception point to the exact child missing from
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
