/*
 * Ties a layout whose root is a NestedScrollView to its one required LinearLayoutCompat child.
 * Either inflate method inflates the layout and passes the root to bind, which looks the child up
 * and throws a NullPointerException naming its resource if it is absent.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WkzjFgStoreFormatBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootScroll;

  @NonNull
  public final LinearLayoutCompat formatContainer;

  private WkzjFgStoreFormatBinding(@NonNull NestedScrollView rootScroll,
      @NonNull LinearLayoutCompat formatContainer) {
    this.rootScroll = rootScroll;
    this.formatContainer = formatContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScroll;
  }

  @NonNull
  public static WkzjFgStoreFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjFgStoreFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view itself reaches bind; a given parent only supplies
    // layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(2131427500, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjFgStoreFormatBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    missingId: {
      id = 2131231170;
      LinearLayoutCompat formatContainer =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (formatContainer == null) {
        break missingId;
      }

      // rootView is cast only here, so a root of any other class throws ClassCastException even
      // though the child was found.
      return new WkzjFgStoreFormatBinding((NestedScrollView) rootView, formatContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
