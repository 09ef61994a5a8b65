/*
 * Gives typed access to the confirm button, amount input and text views of the
 * wkzj_ac_store_back_money layout, whose root is a LinearLayoutCompat. Either inflate overload
 * inflates the layout and passes its root to bind. bind finds the six children in order and passes
 * them to the private constructor, or throws naming the first ID it could not find.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.widget.MoneyEditText;

/**
 * Implements ViewBinding; getRoot returns LinearLayoutCompat, so callers need no cast.
 */
public final class WkzjAcStoreBackMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final TextView balanceLabel;

  /**
   * Typed as MoneyEditText, so the layout must declare that class under amountInput, or bind
   * throws ClassCastException when assigning it.
   */
  @NonNull
  public final MoneyEditText amountInput;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView noticeText;

  /**
   * Private; bind is the only caller, and it calls only after every lookup returned non-null.
   */
  private WkzjAcStoreBackMoneyBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull ShapeTextView confirmButton, @NonNull TextView balanceLabel,
      @NonNull MoneyEditText amountInput, @NonNull TextView hintText, @NonNull TextView unitText,
      @NonNull TextView noticeText) {
    this.rootLayout = rootLayout;
    this.confirmButton = confirmButton;
    this.balanceLabel = balanceLabel;
    this.amountInput = amountInput;
    this.hintText = hintText;
    this.unitText = unitText;
    this.noticeText = noticeText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WkzjAcStoreBackMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must attach the returned getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjAcStoreBackMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.wkzj_ac_store_back_money, parent, false);
    // attachToParent true requires a non-null parent. The root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjAcStoreBackMoneyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in declaration order. With both confirmButton and amountInput absent, id still
      // holds R.id.confirmButton at the break, so the message names confirmButton.
      id = R.id.confirmButton;
      ShapeTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.balanceLabel;
      TextView balanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (balanceLabel == null) {
        break missingId;
      }

      id = R.id.amountInput;
      MoneyEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.unitText;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.noticeText;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      // Reached only when all six views exist. The root must be a LinearLayoutCompat or the cast
      // throws ClassCastException.
      return new WkzjAcStoreBackMoneyBinding((LinearLayoutCompat) rootView, confirmButton,
          balanceLabel, amountInput, hintText, unitText, noticeText);
    }
    // Translates the numeric ID into its full resource name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
