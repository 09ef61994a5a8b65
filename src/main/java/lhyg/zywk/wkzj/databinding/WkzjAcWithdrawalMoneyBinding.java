/*
 * Wraps a view tree rooted in a LinearLayoutCompat and exposes nine views under it as final
 * fields: a styled text view, five text views, a money-entry field, a list and a title bar.
 * inflate creates the tree and bind fills the fields. bind looks up each child by id in a fixed
 * order and builds the instance only when all nine exist. If any is missing, it throws a
 * NullPointerException naming the first one that is absent.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.widget.MoneyEditText;
import lhyg.zywk.wkzj.widget.titlebar.TitleBar;

public final class WkzjAcWithdrawalMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MoneyEditText moneyEditText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private WkzjAcWithdrawalMoneyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeTextView shapeTextView, @NonNull TextView textView,
      @NonNull MoneyEditText moneyEditText, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar titleBar, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.shapeTextView = shapeTextView;
    this.textView = textView;
    this.moneyEditText = moneyEditText;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjAcWithdrawalMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjAcWithdrawalMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the inflated view and not the parent; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.wkzj_ac_withdrawal_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjAcWithdrawalMoneyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Nine lookups run in order inside this block; the first null breaks out with id set to that
    // view's value, and the remaining lookups are skipped.
    missingId: {
      id = 2131230933;
      ShapeTextView shapeTextView = ViewBindings.findChildViewById(rootView, id);
      if (shapeTextView == null) {
        break missingId;
      }

      // The five text views are looked up under five different ids, so textView through textView5
      // are separate views.
      id = 2131230943;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131231030;
      MoneyEditText moneyEditText = ViewBindings.findChildViewById(rootView, id);
      if (moneyEditText == null) {
        break missingId;
      }

      id = 2131231304;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131231436;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = 2131231460;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131231500;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131231565;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // This last lookup uses the same id value as the text view in the user-reset binding.
      id = 2131231570;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed.
      return new WkzjAcWithdrawalMoneyBinding((LinearLayoutCompat) rootView, shapeTextView, textView,
          moneyEditText, recyclerView, titleBar, textView2, textView3, textView4, textView5);
    }
    // Resolves the failed id to its resource name, which is then appended to the fixed prefix in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
