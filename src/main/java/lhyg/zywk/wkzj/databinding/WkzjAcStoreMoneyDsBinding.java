/*
 * Binds a layout whose root is a LinearLayoutCompat to seven child references, among them a
 * RecyclerView, a SmartRefreshLayout and a CommonTabLayout. inflate builds the tree and passes the
 * root to bind. bind finds each child by id and creates the binding only when all seven are
 * present, throwing otherwise.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lhyg.zywk.wkzj.widget.TextBoldStyle;
import lhyg.zywk.wkzj.widget.tablayout.CommonTabLayout;

public final class WkzjAcStoreMoneyDsBinding implements ViewBinding {
  /**
   * Stored after bind casts the root to LinearLayoutCompat; exposed only through getRoot().
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final ShapeTextView submitButton;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextBoldStyle totalStyle;

  /**
   * Called solely from bind once all seven children are found, so no argument is null.
   */
  private WkzjAcStoreMoneyDsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView amountView, @NonNull ShapeTextView submitButton,
      @NonNull CommonTabLayout tabLayout, @NonNull TextView titleView,
      @NonNull RecyclerView listView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextBoldStyle totalStyle) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.submitButton = submitButton;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.totalStyle = totalStyle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjAcStoreMoneyDsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true. Inflation passes the parent only for
   * layout params and attaches afterwards, so the returned root is what bind receives.
   */
  @NonNull
  public static WkzjAcStoreMoneyDsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427456, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjAcStoreMoneyDsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Ids are checked lowest first; if amountView and listView were both missing, id would stop
      // at 2131230863 and only that child would be named.
      id = 2131230863;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = 2131230893;
      ShapeTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131230972;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131231144;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131231305;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = 2131231382;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131231582;
      TextBoldStyle totalStyle = ViewBindings.findChildViewById(rootView, id);
      if (totalStyle == null) {
        break missingId;
      }

      // Runs once every lookup has succeeded; a root that is not a LinearLayoutCompat fails here
      // with ClassCastException.
      return new WkzjAcStoreMoneyDsBinding((LinearLayoutCompat) rootView, amountView,
          submitButton, tabLayout, titleView, listView, refreshLayout, totalStyle);
    }
    // Turns the failing id into its package:type/entry name so the NullPointerException below
    // identifies which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
