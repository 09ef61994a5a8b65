package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import lhyg.zywk.wkzj.R;

/**
 * Typed handles to the views of layout wkzj_ac_bind_card (bind a bank card). The layout must have
 * a LinearLayout root. The fields keep the one-letter names BindCardActivity reads: b is the bind
 * button, c the card number, d the bank name (tapped to pick a bank) and e the card holder's name.
 */
public final class WkzjAcBindCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView b;

  @NonNull
  public final EditText c;

  @NonNull
  public final TextView d;

  @NonNull
  public final EditText e;

  private WkzjAcBindCardBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView b,
      @NonNull EditText c, @NonNull TextView d, @NonNull EditText e) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjAcBindCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjAcBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wkzj_ac_bind_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjAcBindCardBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The b field is looked up under id btnBind.
      id = R.id.btnBind;
      ShapeTextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      // The c field is looked up under id etCardNo.
      id = R.id.etCardNo;
      EditText c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      // The d field is looked up under id tvBankName.
      id = R.id.tvBankName;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      // The e field is looked up under id etCardName.
      id = R.id.etCardName;
      EditText e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new WkzjAcBindCardBinding((LinearLayout) rootView, b, c, d, e);
    }
    // Only the first missing id is reported, because lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
