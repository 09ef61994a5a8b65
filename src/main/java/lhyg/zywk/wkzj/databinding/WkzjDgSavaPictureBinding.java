/*
 * Wraps the wkzj_dg_sava_picture layout, a LinearLayout root with one required text view,
 * saveView, and builds the binding through inflate or bind, throwing a NullPointerException that
 * names saveView's id if the layout lacks that view.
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

public final class WkzjDgSavaPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView saveView;

  private WkzjDgSavaPictureBinding(@NonNull LinearLayout rootView, @NonNull TextView saveView) {
    this.rootView = rootView;
    this.saveView = saveView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjDgSavaPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjDgSavaPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attaching stays separate so that bind gets the
    // inflated root.
    View root = inflater.inflate(R.layout.wkzj_dg_sava_picture, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjDgSavaPictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup; if it returns null, id already holds saveView's id for the error message.
      id = R.id.saveView;
      TextView saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      return new WkzjDgSavaPictureBinding((LinearLayout) rootView, saveView);
    }
    // getResourceName gives the readable package:type/entry form of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
