/*
 * Ties a layout with a RelativeLayout root to ten typed child views, including two RecyclerViews,
 * a SmartRefreshLayout, ShapeLinearLayout containers and an AdapterViewFlipper. Either inflate
 * method inflates the layout and passes the root to bind. bind looks up each child in turn and
 * builds the instance only when all are present. The first missing view is reported by resource
 * name in a NullPointerException. The fields stay fixed after construction, and getRoot returns
 * the root given to bind.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class WkzjFgTaskListBinding implements ViewBinding {
  /**
   * Reached only through getRoot; it is the same view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayoutCompat tabLayout;

  @NonNull
  public final ShapeLinearLayout bottomLayout;

  @NonNull
  public final ShapeLinearLayout actionLayout;

  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rewardList;

  @NonNull
  public final AdapterViewFlipper noticeFlipper;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The two
   * RecyclerView parameters are adjacent in type, so swapping taskList and rewardList would still
   * compile.
   */
  private WkzjFgTaskListBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull RelativeLayout contentLayout,
      @NonNull LinearLayoutCompat tabLayout, @NonNull ShapeLinearLayout bottomLayout,
      @NonNull ShapeLinearLayout actionLayout, @NonNull RecyclerView taskList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rewardList,
      @NonNull AdapterViewFlipper noticeFlipper) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.bottomLayout = bottomLayout;
    this.actionLayout = actionLayout;
    this.taskList = taskList;
    this.refreshLayout = refreshLayout;
    this.rewardList = rewardList;
    this.noticeFlipper = noticeFlipper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WkzjFgTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjFgTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view itself reaches bind; a non-null parent only
    // contributes layout parameters.
    View root = inflater.inflate(2131427502, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjFgTaskListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Lookups run in ascending order of id value. If titleText and subtitleText are found but
    // contentLayout is not, the break leaves contentLayout's id in id and the seven later lookups
    // are skipped.
    missingId: {
      id = 2131230882;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131230946;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131231199;
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131231202;
      LinearLayoutCompat tabLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131231203;
      ShapeLinearLayout bottomLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131231213;
      ShapeLinearLayout actionLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = 2131231308;
      RecyclerView taskList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      id = 2131231382;
      // SmartRefreshLayout comes from the com.scwang.smartrefresh library. The cast requires that
      // exact class or a subclass, so another refresh container with this id would throw
      // ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131231399;
      RecyclerView rewardList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rewardList == null) {
        break missingId;
      }

      id = 2131231628;
      // The final lookup; passing it means all ten children exist with the expected classes.
      AdapterViewFlipper noticeFlipper = (AdapterViewFlipper) ViewBindings.findChildViewById(rootView, id);
      if (noticeFlipper == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a RelativeLayout fails after all ten
      // lookups have succeeded.
      return new WkzjFgTaskListBinding((RelativeLayout) rootView, titleText, subtitleText,
          contentLayout, tabLayout, bottomLayout, actionLayout, taskList, refreshLayout, rewardList,
          noticeFlipper);
    }
    // Reached only through a break; getResourceName gives the package:type/entry name of the
    // missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
