/*
 * Binds a task item layout with a RelativeLayout root and nine required children: a status
 * ShapeTextView, a LinearLayout container, several text views including two TextBoldStyle widgets,
 * and an action LinearLayoutCompat. inflate builds the tree from its layout resource and passes
 * the root to bind, which checks every child in a fixed sequence and constructs the binding only
 * when all nine are present. The fields are public and final, so callers set text or visibility
 * directly on each view.
 */
package lhyg.zywk.wkzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import lhyg.zywk.wkzj.widget.TextBoldStyle;

public final class WkzjItemTaskBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeTextView statusText;

    /**
     * The binding only locates this container; nothing here adds children to it.
     */
    @NonNull
    public final LinearLayout taskList;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextBoldStyle titleBoldText;

    @NonNull
    public final TextBoldStyle contentBoldText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView rewardText;

    @NonNull
    public final TextView countText;

    /**
     * Typed as LinearLayoutCompat, so the layout element under its ID must be that class or a
     * subclass, not a plain LinearLayout.
     */
    @NonNull
    public final LinearLayoutCompat actionLayout;

    private WkzjItemTaskBinding(@NonNull RelativeLayout rootView, @NonNull ShapeTextView statusText,
            @NonNull LinearLayout taskList, @NonNull TextView nameText, @NonNull TextBoldStyle titleBoldText,
            @NonNull TextBoldStyle contentBoldText, @NonNull TextView timeText, @NonNull TextView rewardText,
            @NonNull TextView countText, @NonNull LinearLayoutCompat actionLayout) {
        this.rootView = rootView;
        this.statusText = statusText;
        this.taskList = taskList;
        this.nameText = nameText;
        this.titleBoldText = titleBoldText;
        this.contentBoldText = contentBoldText;
        this.timeText = timeText;
        this.rewardText = rewardText;
        this.countText = countText;
        this.actionLayout = actionLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WkzjItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WkzjItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation reads the layout on every call, so each binding created through inflate gets
        // its own fresh view tree.
        View root = inflater.inflate(2131427539, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WkzjItemTaskBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            // Lookups run in the order below; with nine steps, a layout missing both the fourth
            // and the seventh view reports only the fourth.
            id = 2131231157;
            ShapeTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = 2131231221;
            LinearLayout taskList = ViewBindings.findChildViewById(rootView, id);
            if (taskList == null) {
                break missingId;
            }

            id = 2131231471;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = 2131231509;
            // This ID value is also bound to a TextBoldStyle in the wallet binding; each binding
            // resolves it only within its own root.
            TextBoldStyle titleBoldText = ViewBindings.findChildViewById(rootView, id);
            if (titleBoldText == null) {
                break missingId;
            }

            id = 2131231516;
            TextBoldStyle contentBoldText = ViewBindings.findChildViewById(rootView, id);
            if (contentBoldText == null) {
                break missingId;
            }

            id = 2131231521;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = 2131231538;
            TextView rewardText = ViewBindings.findChildViewById(rootView, id);
            if (rewardText == null) {
                break missingId;
            }

            id = 2131231551;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = 2131231568;
            // The same ID value holds a TextView in the wallet layout; here it must be a
            // LinearLayoutCompat, which works because each lookup is confined to one layout.
            LinearLayoutCompat actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            // The argument order must match the private constructor's parameter order; several
            // arguments share the TextView type, so a swap would still compile and assign views to
            // the wrong fields.
            return new WkzjItemTaskBinding((RelativeLayout) rootView, statusText, taskList, nameText, titleBoldText,
                    contentBoldText, timeText, rewardText, countText, actionLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
