/*
 * Binds three children of a LinearLayout-rooted layout: a ShapeTextView and two RecyclerViews,
 * firstList and secondList. The inflate overloads inflate the layout and hand the root to bind.
 * bind looks the children up in the order title, first list, second list and stops at the first
 * missing one, throwing with its resource name. Only when all three are found does it construct
 * the binding.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

public final class WkzjFgPbTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView titleText;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  /**
   * Reached only from bind once all three children were found, so none of the fields is null.
   */
  private WkzjFgPbTypeBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView titleText,
      @NonNull RecyclerView firstList, @NonNull RecyclerView secondList) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.firstList = firstList;
    this.secondList = secondList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjFgPbTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjFgPbTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always receives the inflated root.
    View root = inflater.inflate(2131427498, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjFgPbTypeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported when that view is missing.
    int id;
    // If firstList is missing, the break leaves id holding its ID and secondList is never looked
    // up.
    missingId: {
      id = 2131230923;
      ShapeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231309;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = 2131231310;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // succeeded.
      return new WkzjFgPbTypeBinding((LinearLayout) rootView, titleText, firstList, secondList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException names the first missing view; getResourceName throws
    // Resources.NotFoundException instead if the ID has no name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
