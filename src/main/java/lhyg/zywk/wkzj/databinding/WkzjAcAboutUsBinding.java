/*
 * Binds the wkzj_ac_about_us layout, a LinearLayout root holding a version text, a rounded image
 * icon, a container, author, email and url texts, and a bold-styled text. Both inflate overloads
 * only build the view tree and delegate to bind, which resolves seven children by id in
 * declaration order. All seven must be present. The first absent one stops the search and is
 * reported by resource name in a NullPointerException.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.widget.QMUIRadiusImageView;
import lhyg.zywk.wkzj.widget.TextBoldStyle;

public final class WkzjAcAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final QMUIRadiusImageView icon;

  @NonNull
  public final LinearLayout linearAu;

  @NonNull
  public final TextView textAuthor;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textUrl;

  @NonNull
  public final TextBoldStyle texts;

  private WkzjAcAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView appVersion,
      @NonNull QMUIRadiusImageView icon, @NonNull LinearLayout linearAu,
      @NonNull TextView textAuthor, @NonNull TextView textEmail, @NonNull TextView textUrl,
      @NonNull TextBoldStyle texts) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.icon = icon;
    this.linearAu = linearAu;
    this.textAuthor = textAuthor;
    this.textEmail = textEmail;
    this.textUrl = textUrl;
    this.texts = texts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjAcAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjAcAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout root, which is what bind expects,
    // while a non-null parent still supplies layout params. When the flag is true the root is
    // added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.wkzj_ac_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjAcAboutUsBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so a missing view can be reported by name.
    int id;
    // Because id is updated before each lookup, a layout that has app_version, icon, linear_au and
    // text_author but lacks text_email reports text_email, and the later ids such as text_url are
    // never checked.
    missingId: {
      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.icon;
      QMUIRadiusImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.linear_au;
      LinearLayout linearAu = ViewBindings.findChildViewById(rootView, id);
      if (linearAu == null) {
        break missingId;
      }

      id = R.id.text_author;
      TextView textAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textAuthor == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_url;
      TextView textUrl = ViewBindings.findChildViewById(rootView, id);
      if (textUrl == null) {
        break missingId;
      }

      id = R.id.texts;
      TextBoldStyle texts = ViewBindings.findChildViewById(rootView, id);
      if (texts == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new WkzjAcAboutUsBinding((LinearLayout) rootView, appVersion, icon, linearAu,
          textAuthor, textEmail, textUrl, texts);
    }
    // Only reached by a break, so id is always a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
