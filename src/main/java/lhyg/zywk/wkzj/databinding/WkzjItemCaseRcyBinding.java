/*
 * Holds typed references to the ConstraintLayout root of wkzj_item_case_rcy and three children,
 * one of them a nested RecyclerView. inflate builds the tree and hands it to bind. bind looks up
 * the children in order and throws with the missing view's resource name if any lookup returns
 * null.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.widget.TextBoldStyle;

public final class WkzjItemCaseRcyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caseProjectmultipletitle;

  @NonNull
  public final TextBoldStyle itemProjTv;

  /**
   * Only the reference is stored; nothing here sets an adapter or layout manager, so the caller
   * has to before the list shows items.
   */
  @NonNull
  public final RecyclerView projectRcy;

  private WkzjItemCaseRcyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView caseProjectmultipletitle, @NonNull TextBoldStyle itemProjTv,
      @NonNull RecyclerView projectRcy) {
    this.rootView = rootView;
    this.caseProjectmultipletitle = caseProjectmultipletitle;
    this.itemProjTv = itemProjTv;
    this.projectRcy = projectRcy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static WkzjItemCaseRcyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjItemCaseRcyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wkzj_item_case_rcy, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjItemCaseRcyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // With caseProjectmultipletitle found and itemProjTv missing, id is left at itemProjTv's value
    // and projectRcy is never searched.
    missingId: {
      id = 2131230894;
      TextView caseProjectmultipletitle = ViewBindings.findChildViewById(rootView, id);
      if (caseProjectmultipletitle == null) {
        break missingId;
      }

      id = 2131231159;
      // The generic lookup casts on assignment, so a view of a different class under this ID fails
      // with ClassCastException instead of null.
      TextBoldStyle itemProjTv = ViewBindings.findChildViewById(rootView, id);
      if (itemProjTv == null) {
        break missingId;
      }

      id = 2131231299;
      RecyclerView projectRcy = ViewBindings.findChildViewById(rootView, id);
      if (projectRcy == null) {
        break missingId;
      }

      return new WkzjItemCaseRcyBinding((ConstraintLayout) rootView, caseProjectmultipletitle,
          itemProjTv, projectRcy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
