/*
 * Binds a RelativeLayout-rooted layout to four typed child views, including a custom GradientView
 * and a TextBoldStyle, per the androidx ViewBinding contract. Callers get an instance either from
 * inflate, which inflates and then delegates, or from bind on an existing root. Either way the
 * fields are resolved once and stay fixed for the life of the instance.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lhyg.zywk.wkzj.widget.GradientView;
import lhyg.zywk.wkzj.widget.TextBoldStyle;

public final class WkzjDgLhBzjTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientView gradientBackground;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextBoldStyle boldStyleText;

  private WkzjDgLhBzjTipBinding(@NonNull RelativeLayout rootView,
      @NonNull GradientView gradientBackground, @NonNull TextView messageText,
      @NonNull TextView titleText, @NonNull TextBoldStyle boldStyleText) {
    this.rootView = rootView;
    this.gradientBackground = gradientBackground;
    this.messageText = messageText;
    this.titleText = titleText;
    this.boldStyleText = boldStyleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjDgLhBzjTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-generated layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjDgLhBzjTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427472, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjDgLhBzjTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = 2131231067;
      // findChildViewById looks among rootView's descendants for the ID, and the result is cast to
      // the declared type. A view of another class under this ID therefore throws
      // ClassCastException rather than breaking out of the block.
      GradientView gradientBackground = ViewBindings.findChildViewById(rootView, id);
      if (gradientBackground == null) {
        break missingId;
      }

      id = 2131231158;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131231474;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231572;
      TextBoldStyle boldStyleText = ViewBindings.findChildViewById(rootView, id);
      if (boldStyleText == null) {
        break missingId;
      }

      return new WkzjDgLhBzjTipBinding((RelativeLayout) rootView, gradientBackground, messageText,
          titleText, boldStyleText);
    }
    // getResourceName turns the numeric ID left in id by the failed lookup into its
    // package-qualified name, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
