/*
 * Wraps a view tree rooted in a LinearLayoutCompat and exposes seven views under it as final
 * fields: a styled text view, a tab layout, three text views, a list and a bold-style text view.
 * The two inflate overloads end in bind. bind runs a fixed sequence of id lookups and builds the
 * binding only if all seven succeed. The first failure throws with that view's resource name, so
 * an instance never holds a null view.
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
import lhyg.zywk.wkzj.widget.TextBoldStyle;
import lhyg.zywk.wkzj.widget.tablayout.CommonTabLayout;

public final class WkzjAcWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextBoldStyle textBoldStyle;

  private WkzjAcWalletBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeTextView shapeTextView, @NonNull CommonTabLayout tabLayout,
      @NonNull TextView textView, @NonNull RecyclerView recyclerView, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextBoldStyle textBoldStyle) {
    this.rootView = rootView;
    this.shapeTextView = shapeTextView;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.recyclerView = recyclerView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textBoldStyle = textBoldStyle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjAcWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no layout parameters from a container until one is
    // given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjAcWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned root is the layout's own top view; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.wkzj_ac_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjAcWalletBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Seven lookups in one block; a null result breaks out with id still holding the failed value,
    // and the lookups after it are skipped.
    missingId: {
      id = 2131230893;
      ShapeTextView shapeTextView = ViewBindings.findChildViewById(rootView, id);
      if (shapeTextView == null) {
        break missingId;
      }

      id = 2131230972;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // textView, textView2 and textView3 each come from a different id, so each field is a
      // separate view.
      id = 2131231144;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131231305;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131231464;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131231577;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131231582;
      TextBoldStyle textBoldStyle = ViewBindings.findChildViewById(rootView, id);
      if (textBoldStyle == null) {
        break missingId;
      }

      // Every argument here has passed its null check; the cast throws if the root is not a
      // LinearLayoutCompat.
      return new WkzjAcWalletBinding((LinearLayoutCompat) rootView, shapeTextView, tabLayout,
          textView, recyclerView, textView2, textView3, textBoldStyle);
    }
    // Turns the stored numeric id into its full resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
