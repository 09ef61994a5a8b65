/*
 * Binds a layout with a LinearLayout root and five required children. Four are looked up with the
 * same ids, in the same order, as in the cancel binding, and messageText is the fifth. The inflate
 * overloads pass the root to bind. bind either returns a binding with all five views set or
 * throws, naming the first id not found.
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

import lhyg.zywk.wkzj.widget.tablayout.CommonTabLayout;

/**
 * Each field is final and non-null once bind returns; the constructor is private, so bind is the
 * only way to get an instance.
 */
public final class WkzjAcLhResetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView submitButton;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final TextView messageText;

  private WkzjAcLhResetBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView submitButton, @NonNull CommonTabLayout tabLayout,
      @NonNull RecyclerView firstList, @NonNull RecyclerView secondList,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.tabLayout = tabLayout;
    this.firstList = firstList;
    this.secondList = secondList;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjAcLhResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjAcLhResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only after inflation, so a null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(2131427442, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjAcLhResetBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor, and id then holds the id of the lookup
    // that failed.
    missingId: {
      id = 2131230933;
      ShapeTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131230972;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131231299;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = 2131231302;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      // This is the only lookup the cancel binding lacks, so a layout built for that binding fails
      // here with this id in the message.
      id = 2131231537;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for a root of any other
      // class.
      return new WkzjAcLhResetBinding((LinearLayout) rootView, submitButton, tabLayout, firstList,
          secondList, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
