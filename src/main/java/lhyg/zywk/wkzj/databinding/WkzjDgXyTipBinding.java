/*
 * Wraps the wkzj_dg_xy_tip layout, with a RelativeLayout root, in typed fields for one
 * ShapeTextView button, two TextViews and a bold title. Callers get an instance only through
 * inflate or bind. bind checks that all four children exist before constructing, and otherwise
 * throws NullPointerException naming the first absent id.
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

import com.hjq.shape.view.ShapeTextView;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.widget.TextBoldStyle;

/**
 * Has no behaviour beyond getRoot and the static factories; all of its state is the five final
 * view references.
 */
public final class WkzjDgXyTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView tipButton;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextBoldStyle boldTitle;

  private WkzjDgXyTipBinding(@NonNull RelativeLayout rootView, @NonNull ShapeTextView tipButton,
      @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextBoldStyle boldTitle) {
    this.rootView = rootView;
    this.tipButton = tipButton;
    this.firstText = firstText;
    this.secondText = secondText;
    this.boldTitle = boldTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjDgXyTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjDgXyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root, then attaches it when asked. A
    // null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.wkzj_dg_xy_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjDgXyTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run tipButton, firstText, secondText, boldTitle. A layout missing both secondText
    // and boldTitle reports secondText, because the break happens at the first failure.
    missingId: {
      id = R.id.tipButton;
      ShapeTextView tipButton = ViewBindings.findChildViewById(rootView, id);
      if (tipButton == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.boldTitle;
      TextBoldStyle boldTitle = ViewBindings.findChildViewById(rootView, id);
      if (boldTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new WkzjDgXyTipBinding((RelativeLayout) rootView, tipButton, firstText, secondText,
          boldTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
