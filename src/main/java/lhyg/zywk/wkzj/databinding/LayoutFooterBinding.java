/*
 * Binds the layout_footer layout: a RelativeLayout root holding a loading progress bar and a
 * footer text. inflate builds the tree and passes its root to bind. bind looks up the two children
 * by id, takes linearBottom from the root itself, and throws a NullPointerException naming the
 * first id that is missing.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lhyg.zywk.wkzj.R;

public final class LayoutFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar footerLoading;

  @NonNull
  public final TextView footerText;

  /**
   * Same object as rootView, exposed publicly; bind takes it from the root rather than by id
   * lookup.
   */
  @NonNull
  public final RelativeLayout linearBottom;

  private LayoutFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar footerLoading, @NonNull TextView footerText,
      @NonNull RelativeLayout linearBottom) {
    this.rootView = rootView;
    this.footerLoading = footerLoading;
    this.footerText = footerText;
    this.linearBottom = linearBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.footer_loading;
      ProgressBar footerLoading = ViewBindings.findChildViewById(rootView, id);
      if (footerLoading == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root is cast directly; this step
      // cannot fail the null check, only the cast.
      RelativeLayout linearBottom = (RelativeLayout) rootView;

      return new LayoutFooterBinding((RelativeLayout) rootView, footerLoading, footerText,
          linearBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
