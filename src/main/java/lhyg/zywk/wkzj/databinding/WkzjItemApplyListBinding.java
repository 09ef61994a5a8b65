/*
 * Holds typed references to the root and fifteen child views of the wkzj_item_apply_list layout,
 * so a list row can be filled without repeated findViewById calls. Both inflate overloads end in
 * bind, and bind can also be called on a root inflated elsewhere. bind looks each child up by ID
 * and builds the binding only when all of them are present; otherwise it throws. Every reference
 * is final, so a binding stays tied to the one view tree it was built from.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.widget.TextBoldStyle;

/**
 * 申请 列表item
 * */
public final class WkzjItemApplyListBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed to RelativeLayout so
   * callers can use it without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applyTime;

  @NonNull
  public final TextView applyTitle;

  @NonNull
  public final TextView applyTitleName;

  @NonNull
  public final LinearLayoutCompat llItemFindList;

  @NonNull
  public final TextView resultTransactionStop;

  @NonNull
  public final LinearLayout resultTransactionTv1;

  @NonNull
  public final TextView resultTransactionTv1Tv;

  @NonNull
  public final TextBoldStyle resultTransactionTv1Tv2;

  @NonNull
  public final TextBoldStyle resultTransactionTv2;

  @NonNull
  public final TextView stopContent;

  @NonNull
  public final TextView stopContent2;

  @NonNull
  public final TextView stopContent3;

  @NonNull
  public final TextView stopContent4;

  @NonNull
  public final TextView textDtypeTv;

  @NonNull
  public final TextView textTag;

  /**
   * Private so that bind is the only way to build an instance; by the time this runs, bind has
   * checked that each of the fifteen views is non-null.
   */
  private WkzjItemApplyListBinding(@NonNull RelativeLayout rootView, @NonNull TextView applyTime,
      @NonNull TextView applyTitle, @NonNull TextView applyTitleName,
      @NonNull LinearLayoutCompat llItemFindList, @NonNull TextView resultTransactionStop,
      @NonNull LinearLayout resultTransactionTv1, @NonNull TextView resultTransactionTv1Tv,
      @NonNull TextBoldStyle resultTransactionTv1Tv2, @NonNull TextBoldStyle resultTransactionTv2,
      @NonNull TextView stopContent, @NonNull TextView stopContent2, @NonNull TextView stopContent3,
      @NonNull TextView stopContent4, @NonNull TextView textDtypeTv, @NonNull TextView textTag) {
    this.rootView = rootView;
    this.applyTime = applyTime;
    this.applyTitle = applyTitle;
    this.applyTitleName = applyTitleName;
    this.llItemFindList = llItemFindList;
    this.resultTransactionStop = resultTransactionStop;
    this.resultTransactionTv1 = resultTransactionTv1;
    this.resultTransactionTv1Tv = resultTransactionTv1Tv;
    this.resultTransactionTv1Tv2 = resultTransactionTv1Tv2;
    this.resultTransactionTv2 = resultTransactionTv2;
    this.stopContent = stopContent;
    this.stopContent2 = stopContent2;
    this.stopContent3 = stopContent3;
    this.stopContent4 = stopContent4;
    this.textDtypeTv = textDtypeTv;
    this.textTag = textTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's own layout_* attributes are not turned into
   * LayoutParams; whoever adds the returned root to a container supplies them.
   */
  @NonNull
  public static WkzjItemApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjItemApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its LayoutParams type be applied to the root, while false keeps the
    // inflater from attaching it. With true the inflater would return parent instead of the row,
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.wkzj_item_apply_list, parent, false);
    // Attaching is done here by hand, so parent must be non-null whenever attachToParent is true,
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjItemApplyListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If applyTime is found but
    // applyTitle is not, id still holds applyTitle's value at the break, so the message names
    // applyTitle and the thirteen later views are never searched.
    missingId: {
      id = 2131230899;
      // findChildViewById is generic, so the view is cast to the declared type on assignment; a
      // view of another class under this ID throws ClassCastException here rather than returning
      // null.
      TextView applyTime = ViewBindings.findChildViewById(rootView, id);
      if (applyTime == null) {
        break missingId;
      }

      id = 2131230934;
      TextView applyTitle = ViewBindings.findChildViewById(rootView, id);
      if (applyTitle == null) {
        break missingId;
      }

      id = 2131230935;
      TextView applyTitleName = ViewBindings.findChildViewById(rootView, id);
      if (applyTitleName == null) {
        break missingId;
      }

      id = 2131231167;
      LinearLayoutCompat llItemFindList = ViewBindings.findChildViewById(rootView, id);
      if (llItemFindList == null) {
        break missingId;
      }

      id = 2131231176;
      TextView resultTransactionStop = ViewBindings.findChildViewById(rootView, id);
      if (resultTransactionStop == null) {
        break missingId;
      }

      id = 2131231192;
      LinearLayout resultTransactionTv1 = ViewBindings.findChildViewById(rootView, id);
      if (resultTransactionTv1 == null) {
        break missingId;
      }

      id = 2131231471;
      TextView resultTransactionTv1Tv = ViewBindings.findChildViewById(rootView, id);
      if (resultTransactionTv1Tv == null) {
        break missingId;
      }

      id = 2131231509;
      TextBoldStyle resultTransactionTv1Tv2 = ViewBindings.findChildViewById(rootView, id);
      if (resultTransactionTv1Tv2 == null) {
        break missingId;
      }

      id = 2131231516;
      TextBoldStyle resultTransactionTv2 = ViewBindings.findChildViewById(rootView, id);
      if (resultTransactionTv2 == null) {
        break missingId;
      }

      id = 2131231520;
      TextView stopContent = ViewBindings.findChildViewById(rootView, id);
      if (stopContent == null) {
        break missingId;
      }

      id = 2131231524;
      TextView stopContent2 = ViewBindings.findChildViewById(rootView, id);
      if (stopContent2 == null) {
        break missingId;
      }

      id = 2131231534;
      TextView stopContent3 = ViewBindings.findChildViewById(rootView, id);
      if (stopContent3 == null) {
        break missingId;
      }

      id = 2131231538;
      TextView stopContent4 = ViewBindings.findChildViewById(rootView, id);
      if (stopContent4 == null) {
        break missingId;
      }

      id = 2131231551;
      TextView textDtypeTv = ViewBindings.findChildViewById(rootView, id);
      if (textDtypeTv == null) {
        break missingId;
      }

      id = 2131231562;
      TextView textTag = ViewBindings.findChildViewById(rootView, id);
      if (textTag == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast means bind also fails with
      // ClassCastException if handed a root that is not a RelativeLayout.
      return new WkzjItemApplyListBinding((RelativeLayout) rootView, applyTime, applyTitle,
          applyTitleName, llItemFindList, resultTransactionStop, resultTransactionTv1,
          resultTransactionTv1Tv, resultTransactionTv1Tv2, resultTransactionTv2, stopContent,
          stopContent2, stopContent3, stopContent4, textDtypeTv, textTag);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
