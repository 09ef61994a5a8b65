/*
 * Gives typed access to the views of the wkzj_ac_phone_login layout, so callers can reach each
 * input, label and button without searching by ID. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up thirteen child views in a fixed order and hands them,
 * with the root, to the private constructor. Every field is final and set once, so a binding stays
 * tied to the tree it was built from.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.widget.ClearEditText;
import lhyg.zywk.wkzj.widget.TextBoldStyle;

/**
 * Implements ViewBinding, so code that only knows that interface can still get the root through
 * getRoot.
 */
public final class WkzjAcPhoneLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same object bind cast from
   * its argument.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Each public view field is assigned once in the constructor and never reassigned. Callers may
   * change the view's state but not swap the reference.
   */
  @NonNull
  public final ShapeTextView submitButton;

  @NonNull
  public final TextBoldStyle titleText;

  @NonNull
  public final TextBoldStyle subtitleText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final ClearEditText phoneInput;

  @NonNull
  public final ClearEditText passwordInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText inviteCodeInput;

  @NonNull
  public final ImageView passwordToggle;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final TextView agreementText;

  private WkzjAcPhoneLoginBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ShapeTextView submitButton, @NonNull TextBoldStyle titleText,
      @NonNull TextBoldStyle subtitleText, @NonNull TextView tipText, @NonNull EditText nameInput,
      @NonNull ClearEditText phoneInput, @NonNull ClearEditText passwordInput,
      @NonNull EditText codeInput, @NonNull EditText inviteCodeInput,
      @NonNull ImageView passwordToggle, @NonNull LinearLayout phoneContainer,
      @NonNull LinearLayout passwordContainer, @NonNull TextView agreementText) {
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tipText = tipText;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.codeInput = codeInput;
    this.inviteCodeInput = inviteCodeInput;
    this.passwordToggle = passwordToggle;
    this.phoneContainer = phoneContainer;
    this.passwordContainer = passwordContainer;
    this.agreementText = agreementText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container. The caller must attach
   * getRoot itself, for example as an activity's content view.
   */
  @NonNull
  public static WkzjAcPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjAcPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. With true, LayoutInflater would
    // return the parent instead of the inflated root, and bind would then search and cast the
    // wrong view. The parent is still used to build layout params for the root.
    View root = inflater.inflate(R.layout.wkzj_ac_phone_login, parent, false);
    // When attachToParent is true the caller must supply a non-null parent. The root is added only
    // after inflation, and bind runs on the attached view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a RelativeLayout and it holds
   * all thirteen IDs among its descendants.
   */
  @NonNull
  public static WkzjAcPhoneLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      // id is set before each lookup, so at a break it names the view that failed. For example, if
      // titleText is absent, the block exits with id equal to R.id.titleText and no later lookup
      // runs.
      id = R.id.submitButton;
      ShapeTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextBoldStyle titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextBoldStyle subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.nameInput;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      ClearEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      ClearEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.codeInput;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.inviteCodeInput;
      EditText inviteCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeInput == null) {
        break missingId;
      }

      id = R.id.passwordToggle;
      ImageView passwordToggle = ViewBindings.findChildViewById(rootView, id);
      if (passwordToggle == null) {
        break missingId;
      }

      id = R.id.phoneContainer;
      LinearLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.passwordContainer;
      LinearLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.agreementText;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new WkzjAcPhoneLoginBinding((RelativeLayout) rootView, submitButton, titleText,
          subtitleText, tipText, nameInput, phoneInput, passwordInput, codeInput, inviteCodeInput,
          passwordToggle, phoneContainer, passwordContainer, agreementText);
    }
    // Converts the int ID into its full resource name (package, type and entry) so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views fail at bind time with an exception rather than producing a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
