/*
 * Exposes the image view, RecyclerView and TextBoldStyle of a LinearLayout-rooted layout as typed
 * fields, per the androidx ViewBinding contract. inflate builds the tree and calls bind. bind
 * verifies the three IDs in order and returns a binding only when all of them exist, so the
 * RecyclerView field needs no null check.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lhyg.zywk.wkzj.widget.TextBoldStyle;

public final class WkzjDgLhSpecsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextBoldStyle boldStyleText;

  private WkzjDgLhSpecsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull TextBoldStyle boldStyleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.boldStyleText = boldStyleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjDgLhSpecsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjDgLhSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view, not the parent, is returned. Attaching is
    // then done by addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(2131427474, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjDgLhSpecsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = 2131231097;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231297;
      // Only the lookup happens here; the binding gives the RecyclerView no layout manager or
      // adapter.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131231572;
      TextBoldStyle boldStyleText = ViewBindings.findChildViewById(rootView, id);
      if (boldStyleText == null) {
        break missingId;
      }

      return new WkzjDgLhSpecsBinding((LinearLayout) rootView, imageView, recyclerView,
          boldStyleText);
    }
    // On a break, id still holds the first ID whose lookup failed. For example, if only the
    // RecyclerView is absent, its resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
