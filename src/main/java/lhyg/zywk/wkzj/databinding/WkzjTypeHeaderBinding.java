/*
 * Binds the wkzj_type_header layout: a LinearLayout root with a ShapeTextView, a subtitle
 * TextView, a RecyclerView and a TextBoldStyle. Inflation hands the root to bind, which looks up
 * each view by id in turn and throws naming the first one missing.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.widget.TextBoldStyle;

public final class WkzjTypeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView titleButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from the view with id typeTitle, not from an id matching the field name.
   */
  @NonNull
  public final TextBoldStyle boldTitle;

  private WkzjTypeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView titleButton, @NonNull TextView subtitle,
      @NonNull RecyclerView recyclerView, @NonNull TextBoldStyle boldTitle) {
    this.rootView = rootView;
    this.titleButton = titleButton;
    this.subtitle = subtitle;
    this.recyclerView = recyclerView;
    this.boldTitle = boldTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjTypeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjTypeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done by addView below. That happens only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.wkzj_type_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjTypeHeaderBinding bind(@NonNull View rootView) {
    // On an early exit, id holds the view that could not be found.
    int id;
    // Each null lookup breaks to the throw with id still holding the id that failed. For example,
    // if recyclerView and typeTitle are both absent, recyclerView is reported because it is
    // checked first.
    missingId: {
      id = R.id.titleButton;
      ShapeTextView titleButton = ViewBindings.findChildViewById(rootView, id);
      if (titleButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A view in the layout must carry the typeTitle id for this step to pass.
      id = R.id.typeTitle;
      TextBoldStyle boldTitle = ViewBindings.findChildViewById(rootView, id);
      if (boldTitle == null) {
        break missingId;
      }

      return new WkzjTypeHeaderBinding((LinearLayout) rootView, titleButton, subtitle,
          recyclerView, boldTitle);
    }
    // getResourceName expands the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
