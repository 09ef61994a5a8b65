/*
 * Gives typed access to the twenty-four child views of the wkzj_ac_service_data layout: header and
 * card containers, three images, and the value and label texts. The root is a NestedScrollView.
 * Either inflate overload inflates that layout and passes the root to bind. bind finds each child
 * in a fixed order and passes all of them to the private constructor, or throws naming the first
 * one it could not find. Fields are final, so a binding always refers to the single tree it was
 * built from.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.widget.TextBoldStyle;

/**
 * Implements ViewBinding; getRoot narrows the return type to NestedScrollView, so callers need no
 * cast.
 */
public final class WkzjAcServiceDataBinding implements ViewBinding {
  /**
   * Private root. It is reachable only through getRoot, and is the same object bind received and
   * cast.
   */
  @NonNull
  private final NestedScrollView rootScrollView;

  /**
   * Each public view field is final and filled once by the constructor. Its declared type must
   * match the class used in the layout, because the lookup's result is cast to it on assignment.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView icon1Image;

  @NonNull
  public final ImageView icon2Image;

  @NonNull
  public final ImageView icon3Image;

  /**
   * Value fields use TextBoldStyle while label fields use TextView. The types differ only because
   * the layout declares different classes for them, and the binding mirrors that.
   */
  @NonNull
  public final TextBoldStyle value1Text;

  @NonNull
  public final TextBoldStyle value2Text;

  @NonNull
  public final TextView label1Text;

  @NonNull
  public final TextView label2Text;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextBoldStyle value3Text;

  @NonNull
  public final TextBoldStyle value4Text;

  @NonNull
  public final TextView label3Text;

  @NonNull
  public final TextBoldStyle value5Text;

  @NonNull
  public final TextBoldStyle value6Text;

  @NonNull
  public final TextBoldStyle value7Text;

  @NonNull
  public final TextBoldStyle value8Text;

  @NonNull
  public final TextBoldStyle value9Text;

  @NonNull
  public final TextView label4Text;

  @NonNull
  public final TextBoldStyle value10Text;

  @NonNull
  public final TextView label5Text;

  @NonNull
  public final TextBoldStyle value11Text;

  @NonNull
  public final TextBoldStyle value12Text;

  @NonNull
  public final TextBoldStyle value13Text;

  @NonNull
  public final TextView label6Text;

  /**
   * The parameter order matches both the field order and the lookup order in bind. When adding a
   * view, all three must change together, or arguments of the same type could land in the wrong
   * field without a compile error.
   */
  private WkzjAcServiceDataBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull LinearLayout headerLayout, @NonNull ImageView icon1Image,
      @NonNull ImageView icon2Image, @NonNull ImageView icon3Image,
      @NonNull TextBoldStyle value1Text, @NonNull TextBoldStyle value2Text,
      @NonNull TextView label1Text, @NonNull TextView label2Text,
      @NonNull LinearLayout cardLayout, @NonNull TextBoldStyle value3Text,
      @NonNull TextBoldStyle value4Text, @NonNull TextView label3Text,
      @NonNull TextBoldStyle value5Text, @NonNull TextBoldStyle value6Text,
      @NonNull TextBoldStyle value7Text, @NonNull TextBoldStyle value8Text,
      @NonNull TextBoldStyle value9Text, @NonNull TextView label4Text,
      @NonNull TextBoldStyle value10Text, @NonNull TextView label5Text,
      @NonNull TextBoldStyle value11Text, @NonNull TextBoldStyle value12Text,
      @NonNull TextBoldStyle value13Text, @NonNull TextView label6Text) {
    this.rootScrollView = rootScrollView;
    this.headerLayout = headerLayout;
    this.icon1Image = icon1Image;
    this.icon2Image = icon2Image;
    this.icon3Image = icon3Image;
    this.value1Text = value1Text;
    this.value2Text = value2Text;
    this.label1Text = label1Text;
    this.label2Text = label2Text;
    this.cardLayout = cardLayout;
    this.value3Text = value3Text;
    this.value4Text = value4Text;
    this.label3Text = label3Text;
    this.value5Text = value5Text;
    this.value6Text = value6Text;
    this.value7Text = value7Text;
    this.value8Text = value8Text;
    this.value9Text = value9Text;
    this.label4Text = label4Text;
    this.value10Text = value10Text;
    this.label5Text = label5Text;
    this.value11Text = value11Text;
    this.value12Text = value12Text;
    this.value13Text = value13Text;
    this.label6Text = label6Text;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  /**
   * Inflates with no parent, so the root has no layout params until the caller attaches it.
   */
  @NonNull
  public static WkzjAcServiceDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjAcServiceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, comes back and is passed to
    // bind. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.wkzj_ac_service_data, parent, false);
    // With attachToParent true a non-null parent is required. The root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search covers descendants of rootView, not rootView itself. A view tree whose root is not
   * a ViewGroup will therefore fail on the first lookup.
   */
  @NonNull
  public static WkzjAcServiceDataBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      // id changes before each lookup. After a break it holds the ID of the view that failed, and
      // later lookups are skipped.
      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.icon1Image;
      ImageView icon1Image = ViewBindings.findChildViewById(rootView, id);
      if (icon1Image == null) {
        break missingId;
      }

      id = R.id.icon2Image;
      ImageView icon2Image = ViewBindings.findChildViewById(rootView, id);
      if (icon2Image == null) {
        break missingId;
      }

      id = R.id.icon3Image;
      ImageView icon3Image = ViewBindings.findChildViewById(rootView, id);
      if (icon3Image == null) {
        break missingId;
      }

      id = R.id.value1Text;
      // If the view found under this ID is not a TextBoldStyle, ClassCastException is thrown here
      // rather than the missing-view exception below.
      TextBoldStyle value1Text = ViewBindings.findChildViewById(rootView, id);
      if (value1Text == null) {
        break missingId;
      }

      id = R.id.value2Text;
      TextBoldStyle value2Text = ViewBindings.findChildViewById(rootView, id);
      if (value2Text == null) {
        break missingId;
      }

      id = R.id.label1Text;
      TextView label1Text = ViewBindings.findChildViewById(rootView, id);
      if (label1Text == null) {
        break missingId;
      }

      id = R.id.label2Text;
      TextView label2Text = ViewBindings.findChildViewById(rootView, id);
      if (label2Text == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.value3Text;
      TextBoldStyle value3Text = ViewBindings.findChildViewById(rootView, id);
      if (value3Text == null) {
        break missingId;
      }

      id = R.id.value4Text;
      TextBoldStyle value4Text = ViewBindings.findChildViewById(rootView, id);
      if (value4Text == null) {
        break missingId;
      }

      id = R.id.label3Text;
      TextView label3Text = ViewBindings.findChildViewById(rootView, id);
      if (label3Text == null) {
        break missingId;
      }

      id = R.id.value5Text;
      TextBoldStyle value5Text = ViewBindings.findChildViewById(rootView, id);
      if (value5Text == null) {
        break missingId;
      }

      id = R.id.value6Text;
      TextBoldStyle value6Text = ViewBindings.findChildViewById(rootView, id);
      if (value6Text == null) {
        break missingId;
      }

      id = R.id.value7Text;
      TextBoldStyle value7Text = ViewBindings.findChildViewById(rootView, id);
      if (value7Text == null) {
        break missingId;
      }

      id = R.id.value8Text;
      TextBoldStyle value8Text = ViewBindings.findChildViewById(rootView, id);
      if (value8Text == null) {
        break missingId;
      }

      id = R.id.value9Text;
      TextBoldStyle value9Text = ViewBindings.findChildViewById(rootView, id);
      if (value9Text == null) {
        break missingId;
      }

      id = R.id.label4Text;
      TextView label4Text = ViewBindings.findChildViewById(rootView, id);
      if (label4Text == null) {
        break missingId;
      }

      id = R.id.value10Text;
      TextBoldStyle value10Text = ViewBindings.findChildViewById(rootView, id);
      if (value10Text == null) {
        break missingId;
      }

      id = R.id.label5Text;
      TextView label5Text = ViewBindings.findChildViewById(rootView, id);
      if (label5Text == null) {
        break missingId;
      }

      id = R.id.value11Text;
      TextBoldStyle value11Text = ViewBindings.findChildViewById(rootView, id);
      if (value11Text == null) {
        break missingId;
      }

      id = R.id.value12Text;
      TextBoldStyle value12Text = ViewBindings.findChildViewById(rootView, id);
      if (value12Text == null) {
        break missingId;
      }

      id = R.id.value13Text;
      TextBoldStyle value13Text = ViewBindings.findChildViewById(rootView, id);
      if (value13Text == null) {
        break missingId;
      }

      id = R.id.label6Text;
      TextView label6Text = ViewBindings.findChildViewById(rootView, id);
      if (label6Text == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed. The root must be a NestedScrollView or
      // the cast throws ClassCastException.
      return new WkzjAcServiceDataBinding((NestedScrollView) rootView, headerLayout, icon1Image,
          icon2Image, icon3Image, value1Text, value2Text, label1Text, label2Text, cardLayout,
          value3Text, value4Text, label3Text, value5Text, value6Text, value7Text, value8Text,
          value9Text, label4Text, value10Text, label5Text, value11Text, value12Text, value13Text,
          label6Text);
    }
    // Turns the numeric ID into its full resource name so the message identifies the view, for
    // example one ending in value7Text if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view case fails at bind time. The resulting binding never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
