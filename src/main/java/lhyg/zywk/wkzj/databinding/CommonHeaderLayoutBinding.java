/*
 * Binds the common_header_layout header bar under a RelativeLayout root: back and action areas
 * with icons and text, a title, a dictionary text and a line view. bind looks up nine children by
 * id in declaration order and stops at the first absent one, reporting its resource name in a
 * NullPointerException. The two inflate overloads only create the view tree and delegate to bind.
 * The binding holds the root twice, as rootView and as the public headerLayout field.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lhyg.zywk.wkzj.R;

public final class CommonHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout backContainer;

  @NonNull
  public final LinearLayout actionContainer;

  /**
   * Same object as rootView; it is taken from the root instead of looked up, so no id check guards
   * it.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView dictionaryText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView backText;

  private CommonHeaderLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView actionIcon, @NonNull View lineView, @NonNull LinearLayout backContainer,
      @NonNull LinearLayout actionContainer, @NonNull RelativeLayout headerLayout,
      @NonNull TextView headerTitle, @NonNull TextView dictionaryText, @NonNull TextView actionText,
      @NonNull TextView backText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.actionIcon = actionIcon;
    this.lineView = lineView;
    this.backContainer = backContainer;
    this.actionContainer = actionContainer;
    this.headerLayout = headerLayout;
    this.headerTitle = headerTitle;
    this.dictionaryText = dictionaryText;
    this.actionText = actionText;
    this.backText = backText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout root rather than parent, which
    // bind requires; the optional addView afterwards means a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.common_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonHeaderLayoutBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, so if both back_icon and header_title are absent the exception
    // names back_icon, the first one checked.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.action_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.back_container;
      LinearLayout backContainer = ViewBindings.findChildViewById(rootView, id);
      if (backContainer == null) {
        break missingId;
      }

      id = R.id.action_container;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's descendants and never matches the
      // root itself, so the root is cast directly; a root of any other type throws
      // ClassCastException.
      RelativeLayout headerLayout = (RelativeLayout) rootView;

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.dictionary_text;
      TextView dictionaryText = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryText == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.back_text;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      return new CommonHeaderLayoutBinding((RelativeLayout) rootView, backIcon, actionIcon,
          lineView, backContainer, actionContainer, headerLayout, headerTitle, dictionaryText,
          actionText, backText);
    }
    // Reached only after a break; id holds the failed lookup, which is turned into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
