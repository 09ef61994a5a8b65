/*
 * Finds the four views of the bond refund layout by id and keeps them for the screen. inflate
 * builds the view tree and hands its root to bind. bind looks each id up in turn and either builds
 * the binding or throws, naming the first id that is absent. A view tree inflated elsewhere can go
 * straight to bind, as long as its root is the layout's own LinearLayout.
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

import com.hjq.shape.view.ShapeTextView;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.widget.MoneyEditText;

/**
 * Typed handles to the views of layout wkzj_ac_bond_back (apply for a bond refund). The layout
 * must have a LinearLayout root.
 */
public final class WkzjAcBondBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipTextView;

  @NonNull
  public final MoneyEditText amountEditText;

  @NonNull
  public final TextView fillMaxButton;

  @NonNull
  public final ShapeTextView submitButton;

  private WkzjAcBondBackBinding(@NonNull LinearLayout rootView, @NonNull TextView tipTextView,
      @NonNull MoneyEditText amountEditText, @NonNull TextView fillMaxButton,
      @NonNull ShapeTextView submitButton) {
    this.rootView = rootView;
    this.tipTextView = tipTextView;
    this.amountEditText = amountEditText;
    this.fillMaxButton = fillMaxButton;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjAcBondBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjAcBondBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned view is the layout root rather
    // than the parent. Attaching is done by hand below, so bind still receives that root.
    View root = inflater.inflate(R.layout.wkzj_ac_bond_back, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so calling with attachToParent true and a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjAcBondBackBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tipTextView;
      TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      id = R.id.amountEditText;
      // The generic result is cast to MoneyEditText on assignment, so a plain EditText under this
      // id would throw ClassCastException rather than break to the missing-view path.
      MoneyEditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.fillMaxButton;
      TextView fillMaxButton = ViewBindings.findChildViewById(rootView, id);
      if (fillMaxButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      ShapeTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new WkzjAcBondBackBinding((LinearLayout) rootView, tipTextView, amountEditText,
          fillMaxButton, submitButton);
    }
    // Only the first missing id is reported, because lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, for example "<package>:id/submitButton"
    // when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
