/*
 * Binds a content screen whose root is a LinearLayoutCompat, exposing thirty required child views,
 * among them text fields, images, three RecyclerViews and a TitleBar. inflate inflates the layout
 * resource and passes its root to bind. bind finds every child by ID and creates the instance only
 * when all thirty are present, otherwise it throws and names the first missing resource. After
 * construction the fields never change, and getRoot returns the root view given to bind.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lhyg.zywk.wkzj.widget.MoneyEditText;
import lhyg.zywk.wkzj.widget.TextBoldStyle;
import lhyg.zywk.wkzj.widget.titlebar.TitleBar;

/**
 * Only bind calls the private constructor, so every instance has passed the full set of lookups.
 */
public final class WkzjAcPbContentBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final EditText inputOne;

  @NonNull
  public final EditText inputTwo;

  /**
   * Typed as the project's MoneyEditText, so the view with this ID must be that class. Otherwise
   * the assignment inside bind throws ClassCastException.
   */
  @NonNull
  public final MoneyEditText moneyInputOne;

  @NonNull
  public final MoneyEditText moneyInputTwo;

  @NonNull
  public final EditText inputThree;

  @NonNull
  public final EditText inputFour;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final RelativeLayout emptyPanel;

  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RecyclerView listTwo;

  @NonNull
  public final RecyclerView listThree;

  @NonNull
  public final LinearLayoutCompat actionBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  /**
   * Same type requirement as the money inputs: the view found for this ID must be a TextBoldStyle.
   */
  @NonNull
  public final TextBoldStyle boldText;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  /**
   * Assigns the thirty references as given. Argument order must match the field order used by
   * bind's final return, since many parameters share a type and a swap would compile without
   * error.
   */
  private WkzjAcPbContentBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull TextView titleLabel, @NonNull ImageView leftIcon, @NonNull TextView amountLabel,
      @NonNull EditText inputOne, @NonNull EditText inputTwo, @NonNull MoneyEditText moneyInputOne,
      @NonNull MoneyEditText moneyInputTwo, @NonNull EditText inputThree,
      @NonNull EditText inputFour, @NonNull ImageView iconOne, @NonNull ImageView iconTwo,
      @NonNull ImageView iconThree, @NonNull ImageView iconFour, @NonNull ImageView iconFive,
      @NonNull TextView hintText, @NonNull TextView noteText, @NonNull RelativeLayout emptyPanel,
      @NonNull RecyclerView listOne, @NonNull RecyclerView listTwo,
      @NonNull RecyclerView listThree, @NonNull LinearLayoutCompat actionBar,
      @NonNull TitleBar titleBar, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull TextBoldStyle boldText, @NonNull TextView textThree, @NonNull TextView textFour,
      @NonNull TextView textFive, @NonNull TextView textSix, @NonNull TextView textSeven) {
    this.rootLayout = rootLayout;
    this.titleLabel = titleLabel;
    this.leftIcon = leftIcon;
    this.amountLabel = amountLabel;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.moneyInputOne = moneyInputOne;
    this.moneyInputTwo = moneyInputTwo;
    this.inputThree = inputThree;
    this.inputFour = inputFour;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.hintText = hintText;
    this.noteText = noteText;
    this.emptyPanel = emptyPanel;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.listThree = listThree;
    this.actionBar = actionBar;
    this.titleBar = titleBar;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.boldText = boldText;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
  }

  /**
   * The covariant return gives callers a LinearLayoutCompat without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  /**
   * Uses no parent and does not attach, so the caller must add getRoot() to a hierarchy and the
   * root's layout params are not resolved against any parent.
   */
  @NonNull
  public static WkzjAcPbContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static WkzjAcPbContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's top view. With true
    // it would return parent, and the cast in bind would then apply to the wrong view.
    View root = inflater.inflate(2131427445, parent, false);
    if (attachToParent) {
      // Attachment happens here, after inflation, so root still refers to the inflated layout.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat, or the final cast fails with ClassCastException. Each
   * lookup also relies on the generic return of findChildViewById being cast to the local's
   * declared type. A view with the right ID but another class, such as a plain TextView where a
   * MoneyEditText is declared, fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static WkzjAcPbContentBinding bind(@NonNull View rootView) {
    // Looks up every required child in order; the first one missing is reported by name.
    int id;
    // On a null lookup, break skips the constructor call and lands on the throw with id unchanged.
    // Because IDs are checked in ascending order, if both the first RecyclerView and the TitleBar
    // are absent, the RecyclerView's ID is the one reported, since its value is lower.
    missingId: {
      // id is set before each lookup so that its value at a break is exactly the one that failed.
      id = 2131230858;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = 2131230915;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = 2131230922;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = 2131231022;
      EditText inputOne = ViewBindings.findChildViewById(rootView, id);
      if (inputOne == null) {
        break missingId;
      }

      id = 2131231025;
      EditText inputTwo = ViewBindings.findChildViewById(rootView, id);
      if (inputTwo == null) {
        break missingId;
      }

      id = 2131231030;
      MoneyEditText moneyInputOne = ViewBindings.findChildViewById(rootView, id);
      if (moneyInputOne == null) {
        break missingId;
      }

      id = 2131231032;
      MoneyEditText moneyInputTwo = ViewBindings.findChildViewById(rootView, id);
      if (moneyInputTwo == null) {
        break missingId;
      }

      id = 2131231033;
      EditText inputThree = ViewBindings.findChildViewById(rootView, id);
      if (inputThree == null) {
        break missingId;
      }

      id = 2131231038;
      EditText inputFour = ViewBindings.findChildViewById(rootView, id);
      if (inputFour == null) {
        break missingId;
      }

      id = 2131231086;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = 2131231089;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = 2131231090;
      ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = 2131231091;
      ImageView iconFour = ViewBindings.findChildViewById(rootView, id);
      if (iconFour == null) {
        break missingId;
      }

      id = 2131231132;
      ImageView iconFive = ViewBindings.findChildViewById(rootView, id);
      if (iconFive == null) {
        break missingId;
      }

      id = 2131231151;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131231152;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = 2131231169;
      RelativeLayout emptyPanel = ViewBindings.findChildViewById(rootView, id);
      if (emptyPanel == null) {
        break missingId;
      }

      // The three RecyclerViews are checked only for presence. No adapter or layout manager is set
      // here, so callers must configure them before showing the lists.
      id = 2131231299;
      RecyclerView listOne = ViewBindings.findChildViewById(rootView, id);
      if (listOne == null) {
        break missingId;
      }

      id = 2131231300;
      RecyclerView listTwo = ViewBindings.findChildViewById(rootView, id);
      if (listTwo == null) {
        break missingId;
      }

      id = 2131231301;
      RecyclerView listThree = ViewBindings.findChildViewById(rootView, id);
      if (listThree == null) {
        break missingId;
      }

      id = 2131231330;
      LinearLayoutCompat actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = 2131231436;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = 2131231456;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131231486;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = 2131231497;
      TextBoldStyle boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      id = 2131231536;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = 2131231537;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = 2131231559;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = 2131231564;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = 2131231576;
      TextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      // Reached only after all thirty checks have passed. The argument list has to follow the
      // constructor's parameter order one for one.
      return new WkzjAcPbContentBinding((LinearLayoutCompat) rootView, titleLabel, leftIcon,
          amountLabel, inputOne, inputTwo, moneyInputOne, moneyInputTwo, inputThree, inputFour,
          iconOne, iconTwo, iconThree, iconFour, iconFive, hintText, noteText, emptyPanel, listOne,
          listTwo, listThree, actionBar, titleBar, textOne, textTwo, boldText, textThree, textFour,
          textFive, textSix, textSeven);
    }
    // Looks up the "package:type/entry" name of the failed ID so the error shows a readable
    // resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets this exception and no partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
