/*
 * Binds the dg_common_tip layout, a RelativeLayout holding a cancel button, name and content
 * texts, a plain view and a bold-styled text. inflate creates the tree and passes its root to
 * bind. bind resolves five children by id in order and throws a NullPointerException naming the
 * first id that has no matching view.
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

public final class DgCommonTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView cancelDk;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final View view;

  /**
   * Filled from the view with id back_text; if that view is not a TextBoldStyle, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextBoldStyle deviceNoTv;

  private DgCommonTipBinding(@NonNull RelativeLayout rootView, @NonNull ShapeTextView cancelDk,
      @NonNull TextView contentTv, @NonNull TextView nameTv, @NonNull View view,
      @NonNull TextBoldStyle deviceNoTv) {
    this.rootView = rootView;
    this.cancelDk = cancelDk;
    this.contentTv = contentTv;
    this.nameTv = nameTv;
    this.view = view;
    this.deviceNoTv = deviceNoTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgCommonTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgCommonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root; the manual addView
    // that follows is why a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dg_common_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgCommonTipBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so a missing view can be reported by name.
    int id;
    // Each step sets id before searching, so a null result leaves id pointing at that view. For
    // example, if cancel_dk and content_tv are found but name_tv is missing, name_tv is what gets
    // reported.
    missingId: {
      id = R.id.cancel_dk;
      ShapeTextView cancelDk = ViewBindings.findChildViewById(rootView, id);
      if (cancelDk == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.back_text;
      TextBoldStyle deviceNoTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNoTv == null) {
        break missingId;
      }

      return new DgCommonTipBinding((RelativeLayout) rootView, cancelDk, contentTv, nameTv, view,
          deviceNoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
