/*
 * Binds a layout to typed fields so callers can reach its text labels, bold-style titles, shape
 * buttons, icons and row layouts without calling findViewById themselves. The view is obtained
 * either by inflating R.layout.wkzj_fg_user_me through an inflate overload or by passing an
 * already inflated view to bind. bind looks up each child by id in a fixed order and hands all of
 * them to the private constructor. If any lookup fails, no instance is created and bind throws
 * with the name of the first missing id. The resulting object holds only final references.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.widget.TextBoldStyle;

public final class WkzjFgUserMeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootScrollView;

  /**
   * Each public view field is assigned once in the constructor and never changes afterwards. The
   * NonNull annotation holds because bind refuses to construct the object while any lookup is
   * still null.
   */
  @NonNull
  public final TextView textPrimary;

  @NonNull
  public final TextView textSecondary;

  @NonNull
  public final TextBoldStyle boldStyleTitle;

  @NonNull
  public final ShapeTextView shapeButtonPrimary;

  @NonNull
  public final TextView textLabel1;

  @NonNull
  public final TextView textLabel2;

  @NonNull
  public final ImageView imageIcon1;

  @NonNull
  public final ShapeTextView shapeButtonSecond;

  @NonNull
  public final RelativeLayout layoutItem1;

  @NonNull
  public final ImageView imageIcon2;

  @NonNull
  public final ShapeTextView shapeButtonThird;

  @NonNull
  public final TextView textLabel3;

  @NonNull
  public final ShapeTextView shapeButtonFourth;

  @NonNull
  public final TextView textLabel4;

  @NonNull
  public final RelativeLayout layoutItem2;

  @NonNull
  public final RelativeLayout layoutItem3;

  @NonNull
  public final RelativeLayout layoutItem4;

  @NonNull
  public final RelativeLayout layoutItem5;

  @NonNull
  public final RelativeLayout layoutItem6;

  @NonNull
  public final TextView textLabel5;

  @NonNull
  public final TextView textLabel6;

  @NonNull
  public final ImageView imageIcon3;

  /**
   * This field is filled from the view with id image_icon, not from an id numbered like the field,
   * so renaming either the field or the id must keep that pairing.
   */
  @NonNull
  public final ImageView imageIcon4;

  @NonNull
  public final TextBoldStyle boldStyleHeader;

  @NonNull
  public final RelativeLayout layoutItem7;

  @NonNull
  public final TextView textLabel7;

  @NonNull
  public final TextView textLabel8;

  @NonNull
  public final ShapeTextView shapeButtonFifth;

  @NonNull
  public final TextView textLabel9;

  @NonNull
  public final TextBoldStyle boldStyleSecond;

  @NonNull
  public final ShapeTextView shapeButtonSixth;

  @NonNull
  public final TextBoldStyle boldStyleThird;

  @NonNull
  public final ShapeTextView shapeButtonSeventh;

  @NonNull
  public final TextView textLabel10;

  @NonNull
  public final TextView textLabel11;

  @NonNull
  public final TextView textLabel12;

  @NonNull
  public final TextView textLabel13;

  @NonNull
  public final TextView textLabel14;

  @NonNull
  public final ShapeTextView shapeButtonEighth;

  @NonNull
  public final TextBoldStyle boldStyleFourth;

  @NonNull
  public final ShapeTextView shapeButtonNinth;

  @NonNull
  public final TextView textLabel15;

  @NonNull
  public final TextBoldStyle boldStyleFifth;

  @NonNull
  public final TextBoldStyle boldStyleSixth;

  /**
   * Only bind calls this constructor, passing arguments by position. Many neighbouring parameters
   * share a type such as TextView, so swapping two of them in either list still compiles but
   * leaves the fields pointing at the wrong views.
   */
  private WkzjFgUserMeBinding(@NonNull NestedScrollView rootScrollView, @NonNull TextView textPrimary,
      @NonNull TextView textSecondary, @NonNull TextBoldStyle boldStyleTitle,
      @NonNull ShapeTextView shapeButtonPrimary, @NonNull TextView textLabel1,
      @NonNull TextView textLabel2, @NonNull ImageView imageIcon1,
      @NonNull ShapeTextView shapeButtonSecond, @NonNull RelativeLayout layoutItem1,
      @NonNull ImageView imageIcon2, @NonNull ShapeTextView shapeButtonThird,
      @NonNull TextView textLabel3, @NonNull ShapeTextView shapeButtonFourth,
      @NonNull TextView textLabel4, @NonNull RelativeLayout layoutItem2,
      @NonNull RelativeLayout layoutItem3, @NonNull RelativeLayout layoutItem4,
      @NonNull RelativeLayout layoutItem5, @NonNull RelativeLayout layoutItem6,
      @NonNull TextView textLabel5, @NonNull TextView textLabel6, @NonNull ImageView imageIcon3,
      @NonNull ImageView imageIcon4, @NonNull TextBoldStyle boldStyleHeader,
      @NonNull RelativeLayout layoutItem7, @NonNull TextView textLabel7, @NonNull TextView textLabel8,
      @NonNull ShapeTextView shapeButtonFifth, @NonNull TextView textLabel9,
      @NonNull TextBoldStyle boldStyleSecond, @NonNull ShapeTextView shapeButtonSixth,
      @NonNull TextBoldStyle boldStyleThird, @NonNull ShapeTextView shapeButtonSeventh,
      @NonNull TextView textLabel10, @NonNull TextView textLabel11, @NonNull TextView textLabel12,
      @NonNull TextView textLabel13, @NonNull TextView textLabel14,
      @NonNull ShapeTextView shapeButtonEighth, @NonNull TextBoldStyle boldStyleFourth,
      @NonNull ShapeTextView shapeButtonNinth, @NonNull TextView textLabel15,
      @NonNull TextBoldStyle boldStyleFifth, @NonNull TextBoldStyle boldStyleSixth) {
    // Plain assignments with no checks, because bind has already rejected every null.
    this.rootScrollView = rootScrollView;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
    this.boldStyleTitle = boldStyleTitle;
    this.shapeButtonPrimary = shapeButtonPrimary;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.imageIcon1 = imageIcon1;
    this.shapeButtonSecond = shapeButtonSecond;
    this.layoutItem1 = layoutItem1;
    this.imageIcon2 = imageIcon2;
    this.shapeButtonThird = shapeButtonThird;
    this.textLabel3 = textLabel3;
    this.shapeButtonFourth = shapeButtonFourth;
    this.textLabel4 = textLabel4;
    this.layoutItem2 = layoutItem2;
    this.layoutItem3 = layoutItem3;
    this.layoutItem4 = layoutItem4;
    this.layoutItem5 = layoutItem5;
    this.layoutItem6 = layoutItem6;
    this.textLabel5 = textLabel5;
    this.textLabel6 = textLabel6;
    this.imageIcon3 = imageIcon3;
    this.imageIcon4 = imageIcon4;
    this.boldStyleHeader = boldStyleHeader;
    this.layoutItem7 = layoutItem7;
    this.textLabel7 = textLabel7;
    this.textLabel8 = textLabel8;
    this.shapeButtonFifth = shapeButtonFifth;
    this.textLabel9 = textLabel9;
    this.boldStyleSecond = boldStyleSecond;
    this.shapeButtonSixth = shapeButtonSixth;
    this.boldStyleThird = boldStyleThird;
    this.shapeButtonSeventh = shapeButtonSeventh;
    this.textLabel10 = textLabel10;
    this.textLabel11 = textLabel11;
    this.textLabel12 = textLabel12;
    this.textLabel13 = textLabel13;
    this.textLabel14 = textLabel14;
    this.shapeButtonEighth = shapeButtonEighth;
    this.boldStyleFourth = boldStyleFourth;
    this.shapeButtonNinth = shapeButtonNinth;
    this.textLabel15 = textLabel15;
    this.boldStyleFifth = boldStyleFifth;
    this.boldStyleSixth = boldStyleSixth;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Every public field is a view somewhere beneath this root, so the root is what a caller
    // places in a view hierarchy.
    return rootScrollView;
  }

  @NonNull
  public static WkzjFgUserMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjFgUserMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the layout's own root rather
    // than the parent. bind and the cast in it need that root, so attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.wkzj_fg_user_me, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the freshly inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static WkzjFgUserMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the failing one. The
    // return at the end of the block skips the throw that follows it.
    missingId: {
      id = R.id.text_primary;
      // findChildViewById searches the views beneath rootView and yields null when no view carries
      // the id. Because it is generic, the cast to TextView happens at this assignment.
      TextView textPrimary = ViewBindings.findChildViewById(rootView, id);
      if (textPrimary == null) {
        break missingId;
      }

      id = R.id.text_secondary;
      TextView textSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textSecondary == null) {
        break missingId;
      }

      id = R.id.bold_style_title;
      TextBoldStyle boldStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (boldStyleTitle == null) {
        break missingId;
      }

      id = R.id.shape_button_primary;
      ShapeTextView shapeButtonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (shapeButtonPrimary == null) {
        break missingId;
      }

      id = R.id.text_label1;
      TextView textLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel1 == null) {
        break missingId;
      }

      id = R.id.text_label2;
      TextView textLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel2 == null) {
        break missingId;
      }

      id = R.id.image_icon1;
      ImageView imageIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon1 == null) {
        break missingId;
      }

      id = R.id.shape_button_second;
      ShapeTextView shapeButtonSecond = ViewBindings.findChildViewById(rootView, id);
      if (shapeButtonSecond == null) {
        break missingId;
      }

      // If a view with this id exists but is not a RelativeLayout, the assignment throws
      // ClassCastException instead of taking the missing-id path.
      id = R.id.layout_item1;
      RelativeLayout layoutItem1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem1 == null) {
        break missingId;
      }

      id = R.id.image_icon2;
      ImageView imageIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon2 == null) {
        break missingId;
      }

      id = R.id.shape_button_third;
      ShapeTextView shapeButtonThird = ViewBindings.findChildViewById(rootView, id);
      if (shapeButtonThird == null) {
        break missingId;
      }

      id = R.id.text_label3;
      TextView textLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel3 == null) {
        break missingId;
      }

      id = R.id.shape_button_fourth;
      ShapeTextView shapeButtonFourth = ViewBindings.findChildViewById(rootView, id);
      if (shapeButtonFourth == null) {
        break missingId;
      }

      id = R.id.text_label4;
      TextView textLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel4 == null) {
        break missingId;
      }

      id = R.id.layout_item2;
      RelativeLayout layoutItem2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem2 == null) {
        break missingId;
      }

      id = R.id.layout_item3;
      RelativeLayout layoutItem3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem3 == null) {
        break missingId;
      }

      id = R.id.layout_item4;
      RelativeLayout layoutItem4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem4 == null) {
        break missingId;
      }

      id = R.id.layout_item5;
      RelativeLayout layoutItem5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem5 == null) {
        break missingId;
      }

      id = R.id.layout_item6;
      RelativeLayout layoutItem6 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem6 == null) {
        break missingId;
      }

      id = R.id.text_label5;
      TextView textLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel5 == null) {
        break missingId;
      }

      id = R.id.text_label6;
      TextView textLabel6 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel6 == null) {
        break missingId;
      }

      id = R.id.image_icon3;
      ImageView imageIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon3 == null) {
        break missingId;
      }

      // This lookup uses image_icon, the id the other bindings in this package also use for their
      // icons.
      id = R.id.image_icon;
      ImageView imageIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon4 == null) {
        break missingId;
      }

      id = R.id.bold_style_header;
      TextBoldStyle boldStyleHeader = ViewBindings.findChildViewById(rootView, id);
      if (boldStyleHeader == null) {
        break missingId;
      }

      id = R.id.layout_item7;
      RelativeLayout layoutItem7 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem7 == null) {
        break missingId;
      }

      id = R.id.text_label7;
      TextView textLabel7 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel7 == null) {
        break missingId;
      }

      id = R.id.text_label8;
      TextView textLabel8 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel8 == null) {
        break missingId;
      }

      id = R.id.shape_button_fifth;
      ShapeTextView shapeButtonFifth = ViewBindings.findChildViewById(rootView, id);
      if (shapeButtonFifth == null) {
        break missingId;
      }

      id = R.id.text_label9;
      TextView textLabel9 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel9 == null) {
        break missingId;
      }

      id = R.id.bold_style_second;
      TextBoldStyle boldStyleSecond = ViewBindings.findChildViewById(rootView, id);
      if (boldStyleSecond == null) {
        break missingId;
      }

      id = R.id.shape_button_sixth;
      ShapeTextView shapeButtonSixth = ViewBindings.findChildViewById(rootView, id);
      if (shapeButtonSixth == null) {
        break missingId;
      }

      id = R.id.bold_style_third;
      TextBoldStyle boldStyleThird = ViewBindings.findChildViewById(rootView, id);
      if (boldStyleThird == null) {
        break missingId;
      }

      id = R.id.shape_button_seventh;
      ShapeTextView shapeButtonSeventh = ViewBindings.findChildViewById(rootView, id);
      if (shapeButtonSeventh == null) {
        break missingId;
      }

      id = R.id.text_label10;
      TextView textLabel10 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel10 == null) {
        break missingId;
      }

      id = R.id.text_label11;
      TextView textLabel11 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel11 == null) {
        break missingId;
      }

      id = R.id.text_label12;
      TextView textLabel12 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel12 == null) {
        break missingId;
      }

      id = R.id.text_label13;
      TextView textLabel13 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel13 == null) {
        break missingId;
      }

      id = R.id.text_label14;
      TextView textLabel14 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel14 == null) {
        break missingId;
      }

      id = R.id.shape_button_eighth;
      ShapeTextView shapeButtonEighth = ViewBindings.findChildViewById(rootView, id);
      if (shapeButtonEighth == null) {
        break missingId;
      }

      id = R.id.bold_style_fourth;
      TextBoldStyle boldStyleFourth = ViewBindings.findChildViewById(rootView, id);
      if (boldStyleFourth == null) {
        break missingId;
      }

      id = R.id.shape_button_ninth;
      ShapeTextView shapeButtonNinth = ViewBindings.findChildViewById(rootView, id);
      if (shapeButtonNinth == null) {
        break missingId;
      }

      id = R.id.text_label15;
      TextView textLabel15 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel15 == null) {
        break missingId;
      }

      id = R.id.bold_style_fifth;
      TextBoldStyle boldStyleFifth = ViewBindings.findChildViewById(rootView, id);
      if (boldStyleFifth == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so when several ids are absent only the earliest one in
      // this sequence is reported.
      id = R.id.bold_style_sixth;
      TextBoldStyle boldStyleSixth = ViewBindings.findChildViewById(rootView, id);
      if (boldStyleSixth == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a NestedScrollView, for example when
      // a view from another layout with matching child ids is passed in.
      return new WkzjFgUserMeBinding((NestedScrollView) rootView, textPrimary, textSecondary,
          boldStyleTitle, shapeButtonPrimary, textLabel1, textLabel2, imageIcon1,
          shapeButtonSecond, layoutItem1, imageIcon2, shapeButtonThird, textLabel3,
          shapeButtonFourth, textLabel4, layoutItem2, layoutItem3, layoutItem4, layoutItem5,
          layoutItem6, textLabel5, textLabel6, imageIcon3, imageIcon4, boldStyleHeader, layoutItem7,
          textLabel7, textLabel8, shapeButtonFifth, textLabel9, boldStyleSecond, shapeButtonSixth,
          boldStyleThird, shapeButtonSeventh, textLabel10, textLabel11, textLabel12, textLabel13,
          textLabel14, shapeButtonEighth, boldStyleFourth, shapeButtonNinth, textLabel15,
          boldStyleFifth, boldStyleSixth);
    }
    // getResourceName returns the full package:type/entry form. For example, if text_label3 is the
    // first view not found, id still holds R.id.text_label3 and the message ends in
    // ":id/text_label3".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so a caller never receives a half-filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
