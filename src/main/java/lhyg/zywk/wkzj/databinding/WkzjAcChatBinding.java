/*
 * Binds the order-chat layout. bind finds ten views under the root: the back icon, the user name,
 * the job-info block, the type name and number texts, the refresh layout, the message list, the
 * photo button, the text field and the send button. It keeps them with the root. inflate builds
 * the tree and always goes through bind, so a binding exists only when every view was found;
 * otherwise bind throws, naming the first missing id. Three fields are looked up under ids whose
 * names differ from the field, so a field's name does not tell which layout id to change.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lhyg.zywk.wkzj.R;

/**
 * Typed handles to the views of layout wkzj_ac_chat (chat about an order). The layout must have a
 * LinearLayout root. LhChatActivity compares clicked ids with the numbers of left_icon,
 * image_view5 and btn_send, which values/public.xml pins.
 */
public final class WkzjAcChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final LinearLayout layoutJobInfo;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvRqNo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ShapeTextView btnSend;

  /**
   * Private; bind is the only caller and passes each view after checking it is non-null.
   */
  private WkzjAcChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvUserName, @NonNull LinearLayout layoutJobInfo,
      @NonNull TextView tvTypeName, @NonNull TextView tvRqNo,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvChat,
      @NonNull ImageView ivPhoto, @NonNull EditText etText, @NonNull ShapeTextView btnSend) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvUserName = tvUserName;
    this.layoutJobInfo = layoutJobInfo;
    this.tvTypeName = tvTypeName;
    this.tvRqNo = tvRqNo;
    this.refreshLayout = refreshLayout;
    this.rvChat = rvChat;
    this.ivPhoto = ivPhoto;
    this.etText = etText;
    this.btnSend = btnSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkzjAcChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkzjAcChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand so bind always sees the layout root. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.wkzj_ac_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkzjAcChatBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so a missing view can be reported by name.
    int id;
    // Lookups follow the field order, so the reported id is the earliest missing one. Renaming
    // left_icon, image_view5 or btn_send in the layout breaks these lookups even though the field
    // names stay the same.
    missingId: {
      // The ivBack field is looked up under id left_icon (0x7f0801d5).
      id = R.id.left_icon;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.layoutJobInfo;
      LinearLayout layoutJobInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutJobInfo == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tvRqNo;
      TextView tvRqNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRqNo == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      // The ivPhoto field is looked up under id image_view5 (0x7f080177).
      id = R.id.image_view5;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.etText;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      // The btnSend field is looked up under id btn_send (0x7f0800cc).
      id = R.id.btn_send;
      ShapeTextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all ten lookups succeed, so a wrong root type
      // shows up as ClassCastException rather than as the missing-view error.
      return new WkzjAcChatBinding((LinearLayout) rootView, ivBack, tvUserName, layoutJobInfo,
          tvTypeName, tvRqNo, refreshLayout, rvChat, ivPhoto, etText, btnSend);
    }
    // getResourceName turns the id of the failed lookup into its full resource name. For example,
    // a layout lacking etText yields a message ending in id/etText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
