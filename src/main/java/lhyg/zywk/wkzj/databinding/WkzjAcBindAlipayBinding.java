/*
 * Binds the Alipay form layout. inflate builds the view tree and passes it to bind, which finds
 * the name field, the account field and the bind button under the root and wraps them with that
 * root. A layout that lacks any of the three makes bind throw, so no binding is ever returned with
 * a null field.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import lhyg.zywk.wkzj.R;

/**
 * Typed handles to the views of layout wkzj_ac_bind_alipay (bind an Alipay account). The layout
 * must have a LinearLayout root.
 */
public final class WkzjAcBindAlipayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAlipayName;

  @NonNull
  public final EditText etAlipayAccount;

  @NonNull
  public final ShapeTextView btnBind;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private WkzjAcBindAlipayBinding(@NonNull LinearLayout rootView, @NonNull EditText etAlipayName,
      @NonNull EditText etAlipayAccount, @NonNull ShapeTextView btnBind) {
    this.rootView = rootView;
    this.etAlipayName = etAlipayName;
    this.etAlipayAccount = etAlipayAccount;
    this.btnBind = btnBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjAcBindAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjAcBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind gets the inflated layout
    // root rather than the parent. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.wkzj_ac_bind_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjAcBindAlipayBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so a missing view can be reported by name.
    int id;
    // The lookups run in field order. The first missing view breaks out of this block while id
    // still holds its resource id. For example, a layout without etAlipayAccount is reported under
    // that name even if btnBind is also absent.
    missingId: {
      id = R.id.etAlipayName;
      EditText etAlipayName = ViewBindings.findChildViewById(rootView, id);
      if (etAlipayName == null) {
        break missingId;
      }

      id = R.id.etAlipayAccount;
      EditText etAlipayAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAlipayAccount == null) {
        break missingId;
      }

      id = R.id.btnBind;
      ShapeTextView btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      return new WkzjAcBindAlipayBinding((LinearLayout) rootView, etAlipayName, etAlipayAccount,
          btnBind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
