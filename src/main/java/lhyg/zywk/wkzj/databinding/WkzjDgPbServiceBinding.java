/*
 * Binds the wkzj_dg_pb_service layout, rooted in a RelativeLayout, to nine typed child fields:
 * four text views, a CommonTabLayout, a search EditText, a list container, a RecyclerView and a
 * RecommendViewGroup. inflate builds the tree and passes its root to bind. bind resolves each
 * child by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. The object only holds references, and nothing in it fills the views or sets listeners.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.widget.RecommendViewGroup;
import lhyg.zywk.wkzj.widget.tablayout.CommonTabLayout;

public final class WkzjDgPbServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView descriptionView;

  /**
   * This field is filled from the view whose id is actionButton, so changing that id or its view
   * type in the layout changes or breaks what this field holds.
   */
  @NonNull
  public final TextView tipView;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecommendViewGroup recommendGroup;

  private WkzjDgPbServiceBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView descriptionView, @NonNull TextView tipView,
      @NonNull CommonTabLayout tabLayout, @NonNull EditText searchInput,
      @NonNull LinearLayout listContainer, @NonNull RecyclerView recyclerView,
      @NonNull RecommendViewGroup recommendGroup) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.descriptionView = descriptionView;
    this.tipView = tipView;
    this.tabLayout = tabLayout;
    this.searchInput = searchInput;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.recommendGroup = recommendGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjDgPbServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and gives it default layout params; attaching it is up to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjDgPbServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that fit the
    // parent's type, while the call still returns the root itself for bind.
    View root = inflater.inflate(R.layout.wkzj_dg_pb_service, parent, false);
    // When attachToParent is true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjDgPbServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null, and id keeps that child's id for the error message after the
    // block.
    missingId: {
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      // The tipView field is looked up under the actionButton id.
      id = R.id.actionButton;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.listContainer;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recommendGroup;
      RecommendViewGroup recommendGroup = ViewBindings.findChildViewById(rootView, id);
      if (recommendGroup == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, matching the field and getRoot
      // types.
      return new WkzjDgPbServiceBinding((RelativeLayout) rootView, titleView, subtitleView,
          descriptionView, tipView, tabLayout, searchInput, listContainer, recyclerView,
          recommendGroup);
    }
    // Converts the missing int id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
