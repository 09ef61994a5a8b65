/*
 * Binds the wkzj_view_pb_nub_des layout on a RelativeLayout root, using the same three child ids
 * as the plain number binding: an EditText under input and TextViews under prefixLabel and
 * suffixLabel. inflate delegates to bind, which returns a binding only when every lookup succeeds.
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

public final class WkzjViewPbNubDesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView prefixLabel;

  @NonNull
  public final TextView suffixLabel;

  private WkzjViewPbNubDesBinding(@NonNull RelativeLayout rootView, @NonNull EditText input,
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
  public static WkzjViewPbNubDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent, so the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjViewPbNubDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. Attaching happens below only when asked,
    // and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.wkzj_view_pb_nub_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjViewPbNubDesBinding bind(@NonNull View rootView) {
    // On an early exit, id holds the view that could not be found.
    int id;
    // The first null lookup exits the block, leaving id on that view. If input and suffixLabel are
    // both absent, the message names input.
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

      return new WkzjViewPbNubDesBinding((RelativeLayout) rootView, input, prefixLabel,
          suffixLabel);
    }
    // The id is turned into its resource name so the failure points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
