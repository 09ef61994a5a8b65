/*
 * Binds the wkzj_view_pb_nub layout, a RelativeLayout root with an EditText and two TextViews
 * found by the input, prefixLabel and suffixLabel ids. Both inflate overloads create the tree and
 * call bind, which throws naming the first id it cannot find.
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

import lhyg.zywk.wkzj.R;

public final class WkzjViewPbNubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView prefixLabel;

  @NonNull
  public final TextView suffixLabel;

  private WkzjViewPbNubBinding(@NonNull RelativeLayout rootView, @NonNull EditText input,
      @NonNull TextView prefixLabel, @NonNull TextView suffixLabel) {
    this.rootView = rootView;
    this.input = input;
    this.prefixLabel = prefixLabel;
    this.suffixLabel = suffixLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjViewPbNubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjViewPbNubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes only the layout params. The addView below attaches the root when
    // attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.wkzj_view_pb_nub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjViewPbNubBinding bind(@NonNull View rootView) {
    // On an early exit, id holds the view that could not be found.
    int id;
    // Breaking out of this block skips the constructor call, and the order input, prefixLabel,
    // suffixLabel decides which id is reported. For example, if only suffixLabel is missing, the
    // first two lookups pass and the message names suffixLabel.
    missingId: {
      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.prefixLabel;
      TextView prefixLabel = ViewBindings.findChildViewById(rootView, id);
      if (prefixLabel == null) {
        break missingId;
      }

      id = R.id.suffixLabel;
      TextView suffixLabel = ViewBindings.findChildViewById(rootView, id);
      if (suffixLabel == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast requires a RelativeLayout root.
      return new WkzjViewPbNubBinding((RelativeLayout) rootView, input, prefixLabel, suffixLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
