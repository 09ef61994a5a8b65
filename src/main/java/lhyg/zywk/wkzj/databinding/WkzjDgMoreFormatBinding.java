/*
 * Maps a LinearLayout-rooted layout onto a ShapeTextView, an image view, a RecyclerView and a
 * TextBoldStyle, per the androidx ViewBinding contract. inflate creates the tree and delegates to
 * bind. bind looks up each of the four IDs in a fixed order and builds the binding only when every
 * lookup succeeds; otherwise it throws, naming the first missing view.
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

import com.hjq.shape.view.ShapeTextView;

import lhyg.zywk.wkzj.widget.TextBoldStyle;

public final class WkzjDgMoreFormatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView formatButton;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RecyclerView formatList;

  @NonNull
  public final TextBoldStyle boldStyleText;

  private WkzjDgMoreFormatBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView formatButton, @NonNull ImageView arrowIcon,
      @NonNull RecyclerView formatList, @NonNull TextBoldStyle boldStyleText) {
    this.rootView = rootView;
    this.formatButton = formatButton;
    this.arrowIcon = arrowIcon;
    this.formatList = formatList;
    this.boldStyleText = boldStyleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjDgMoreFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjDgMoreFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, with attachToRoot false, because true would make
    // LayoutInflater return the parent and bind would then search the parent's tree. When
    // attachToParent is set, the root is added separately, which needs a non-null parent.
    View root = inflater.inflate(2131427476, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjDgMoreFormatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = 2131230933;
      // Lookups run in a fixed order. If both the button and the list are missing, the error names
      // the button's ID, since the block is left at the first null.
      ShapeTextView formatButton = ViewBindings.findChildViewById(rootView, id);
      if (formatButton == null) {
        break missingId;
      }

      id = 2131231097;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = 2131231297;
      RecyclerView formatList = ViewBindings.findChildViewById(rootView, id);
      if (formatList == null) {
        break missingId;
      }

      id = 2131231572;
      TextBoldStyle boldStyleText = ViewBindings.findChildViewById(rootView, id);
      if (boldStyleText == null) {
        break missingId;
      }

      return new WkzjDgMoreFormatBinding((LinearLayout) rootView, formatButton, arrowIcon,
          formatList, boldStyleText);
    }
    // getResourceName converts the numeric ID into a readable package-qualified name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
