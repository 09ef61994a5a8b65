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
 * a LinearLayout root. btnBind is the bind button, etCardNo the card number, tvBankName the bank
 * name (tapped to pick a bank) and etCardName the card holder's name.
 */
public final class WkzjAcBindCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnBind;

  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final EditText etCardName;

  private WkzjAcBindCardBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnBind,
      @NonNull EditText etCardNo, @NonNull TextView tvBankName, @NonNull EditText etCardName) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.etCardNo = etCardNo;
    this.tvBankName = tvBankName;
    this.etCardName = etCardName;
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
      id = R.id.btnBind;
      ShapeTextView btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.etCardNo;
      EditText etCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etCardNo == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.etCardName;
      EditText etCardName = ViewBindings.findChildViewById(rootView, id);
      if (etCardName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new WkzjAcBindCardBinding((LinearLayout) rootView, btnBind, etCardNo, tvBankName,
          etCardName);
    }
    // Only the first missing id is reported, because lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
