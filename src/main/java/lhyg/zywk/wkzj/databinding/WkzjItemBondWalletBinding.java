/*
 * Gives typed access to the RelativeLayout root and seven child views of the wkzj_item_bond_wallet
 * layout. inflate creates the view tree and passes it to bind, which resolves the children by ID
 * and builds the binding only when every one is found. A missing view ends in a
 * NullPointerException naming its resource.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.widget.TextBoldStyle;

/**
 * 保证金钱包
 * */
public final class WkzjItemBondWalletBinding implements ViewBinding {
  /**
   * Returned by getRoot as RelativeLayout; it is the same object that bind received, cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llItemAmountList;

  @NonNull
  public final TextView mRecord;

  @NonNull
  public final TextBoldStyle mRecharge;

  @NonNull
  public final TextView mTopUpRecord;

  @NonNull
  public final TextView mTopUpTime;

  @NonNull
  public final TextView mWalletName;

  @NonNull
  public final TextBoldStyle mWithdrawal;

  /**
   * Only bind calls this, after each of the seven lookups has produced a non-null view.
   */
  private WkzjItemBondWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llItemAmountList, @NonNull TextView mRecord,
      @NonNull TextBoldStyle mRecharge, @NonNull TextView mTopUpRecord, @NonNull TextView mTopUpTime,
      @NonNull TextView mWalletName, @NonNull TextBoldStyle mWithdrawal) {
    this.rootView = rootView;
    this.llItemAmountList = llItemAmountList;
    this.mRecord = mRecord;
    this.mRecharge = mRecharge;
    this.mTopUpRecord = mTopUpRecord;
    this.mTopUpTime = mTopUpTime;
    this.mWalletName = mWalletName;
    this.mWithdrawal = mWithdrawal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjItemBondWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjItemBondWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not into it keeps the row's layout parameters while returning
    // the row itself rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.wkzj_item_bond_wallet, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjItemBondWalletBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // Order matters for the error. With llItemAmountList and mRecord present and mRecharge absent,
    // the block breaks with id set to mRecharge's value and the four later lookups are skipped.
    missingId: {
      id = 2131231212;
      LinearLayout llItemAmountList = ViewBindings.findChildViewById(rootView, id);
      if (llItemAmountList == null) {
        break missingId;
      }

      id = 2131231485;
      TextView mRecord = ViewBindings.findChildViewById(rootView, id);
      if (mRecord == null) {
        break missingId;
      }

      id = 2131231509;
      // The generic lookup casts to TextBoldStyle on assignment, so a view of another class under
      // this ID throws ClassCastException.
      TextBoldStyle mRecharge = ViewBindings.findChildViewById(rootView, id);
      if (mRecharge == null) {
        break missingId;
      }

      id = 2131231548;
      TextView mTopUpRecord = ViewBindings.findChildViewById(rootView, id);
      if (mTopUpRecord == null) {
        break missingId;
      }

      id = 2131231562;
      TextView mTopUpTime = ViewBindings.findChildViewById(rootView, id);
      if (mTopUpTime == null) {
        break missingId;
      }

      id = 2131231568;
      TextView mWalletName = ViewBindings.findChildViewById(rootView, id);
      if (mWalletName == null) {
        break missingId;
      }

      id = 2131231572;
      TextBoldStyle mWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (mWithdrawal == null) {
        break missingId;
      }

      return new WkzjItemBondWalletBinding((RelativeLayout) rootView, llItemAmountList, mRecord,
          mRecharge, mTopUpRecord, mTopUpTime, mWalletName, mWithdrawal);
    }
    // Only reached through a break, when id still holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
