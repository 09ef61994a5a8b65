/*
 * Binds the dg_load layout, a LinearLayout root with a progress bar and a message text. inflate
 * builds the tree and hands its root to bind, which looks up process_progressBar then message_text
 * and throws a NullPointerException naming the first one it cannot find.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lhyg.zywk.wkzj.R;

public final class DgLoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar processProgressBar;

  @NonNull
  public final TextView messageText;

  private DgLoadBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar processProgressBar,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.processProgressBar = processProgressBar;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the layout root itself; attaching
    // afterwards by addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.dg_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgLoadBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the throw, skipping the later lookups; only when both are
    // found is the binding built.
    missingId: {
      id = R.id.process_progressBar;
      ProgressBar processProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (processProgressBar == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DgLoadBinding((LinearLayout) rootView, processProgressBar, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
