package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.widget.titlebar.TitleBar;

/**
 * Typed handles to the views of layout wkzj_ac_bond_recharge, the recharge screen of both the bond
 * (LhBondRechargeActivity) and the merchant account (LhStoreRechargeActivity). The two activities
 * read the same views under different field names, so each pair of fields below is looked up under
 * one id and holds the same view: tvRecharge/btnNext, etMoney/etWithdrawNum, recyclerView/rlvLabs,
 * llAlipay/llAli, ivAlipay/imgAli, ivWx/imgWx. The layout must have a LinearLayout root.
 */
public final class WkzjAcBondRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etWithdrawNum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rlvLabs;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llAli;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView imgAli;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView imgWx;

  @NonNull
  public final ShapeTextView tvRecharge;

  @NonNull
  public final ShapeTextView btnNext;

  private WkzjAcBondRechargeBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titlebar,
      @NonNull EditText etMoney, @NonNull EditText etWithdrawNum,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rlvLabs,
      @NonNull LinearLayout llAlipay, @NonNull LinearLayout llAli, @NonNull ImageView ivAlipay,
      @NonNull ImageView imgAli, @NonNull LinearLayout llWx, @NonNull ImageView ivWx,
      @NonNull ImageView imgWx, @NonNull ShapeTextView tvRecharge, @NonNull ShapeTextView btnNext) {
    this.rootView = rootView;
    this.titlebar = titlebar;
    this.etMoney = etMoney;
    this.etWithdrawNum = etWithdrawNum;
    this.recyclerView = recyclerView;
    this.rlvLabs = rlvLabs;
    this.llAlipay = llAlipay;
    this.llAli = llAli;
    this.ivAlipay = ivAlipay;
    this.imgAli = imgAli;
    this.llWx = llWx;
    this.ivWx = ivWx;
    this.imgWx = imgWx;
    this.tvRecharge = tvRecharge;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjAcBondRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjAcBondRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wkzj_ac_bond_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjAcBondRechargeBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.etMoney;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      // etWithdrawNum is the same view as etMoney.
      EditText etWithdrawNum = etMoney;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rlvLabs is the same view as recyclerView.
      RecyclerView rlvLabs = recyclerView;

      id = R.id.llAlipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      // llAli is the same view as llAlipay.
      LinearLayout llAli = llAlipay;

      id = R.id.ivAlipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      // imgAli is the same view as ivAlipay.
      ImageView imgAli = ivAlipay;

      id = R.id.llWx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ivWx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      // imgWx is the same view as ivWx.
      ImageView imgWx = ivWx;

      id = R.id.tvRecharge;
      ShapeTextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      // btnNext is the same view as tvRecharge.
      ShapeTextView btnNext = tvRecharge;

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new WkzjAcBondRechargeBinding((LinearLayout) rootView, titlebar, etMoney,
          etWithdrawNum, recyclerView, rlvLabs, llAlipay, llAli, ivAlipay, imgAli, llWx, ivWx,
          imgWx, tvRecharge, btnNext);
    }
    // Only the first missing id is reported, because lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
