/*
 * Binds the three child views of the wkzj_view_pb_text layout (one edit field and two text views
 * under a RelativeLayout root) to typed fields. Both inflate overloads funnel into bind, which
 * looks each view up by id and fails fast if any is absent, so every field of a constructed
 * instance is non-null.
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

public final class WkzjViewPbTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSub;

  private WkzjViewPbTextBinding(@NonNull RelativeLayout rootView, @NonNull EditText editText,
      @NonNull TextView tvMsg, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.editText = editText;
    this.tvMsg = tvMsg;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjViewPbTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjViewPbTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the view is attached afterwards with addView, so the parent's
    // layout params are still applied. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.wkzj_view_pb_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjViewPbTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id keeps the last id looked up, so breaking out of this block leaves it naming the first
    // view that was not found, and the error below reports that id by its resource name.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // The cast assumes the root is this layout's RelativeLayout; any other view type throws
      // ClassCastException.
      return new WkzjViewPbTextBinding((RelativeLayout) rootView, editText, tvMsg, tvSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
