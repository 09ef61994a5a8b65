/*
 * Binds a wallet record item layout: a RelativeLayout root holding an info LinearLayout, amount,
 * date and status text views, and two TextBoldStyle views for title and value. inflate builds the
 * tree and forwards it to bind, which resolves the six children in order and throws at the first
 * one that is missing. The constructed binding keeps the root and every child in final fields, so
 * repeated access costs no further searches.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lhyg.zywk.wkzj.widget.TextBoldStyle;

public final class WkzjItemWalletBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Only located here; any children it holds are not exposed as separate fields.
     */
    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextBoldStyle titleBoldText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextBoldStyle valueBoldText;

    private WkzjItemWalletBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout infoLayout,
            @NonNull TextView amountText, @NonNull TextBoldStyle titleBoldText, @NonNull TextView dateText,
            @NonNull TextView statusText, @NonNull TextBoldStyle valueBoldText) {
        this.rootView = rootView;
        this.infoLayout = infoLayout;
        this.amountText = amountText;
        this.titleBoldText = titleBoldText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.valueBoldText = valueBoldText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WkzjItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WkzjItemWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Because the inflater is told not to attach, the addView below is the only place the row
        // joins the parent, which keeps it from being added twice.
        View root = inflater.inflate(2131427542, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WkzjItemWalletBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            id = 2131231212;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = 2131231485;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = 2131231509;
            // titleBoldText and valueBoldText are both TextBoldStyle; their IDs, not their types,
            // keep them apart.
            TextBoldStyle titleBoldText = ViewBindings.findChildViewById(rootView, id);
            if (titleBoldText == null) {
                break missingId;
            }

            id = 2131231562;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = 2131231568;
            // The ID value that the task binding maps to a LinearLayoutCompat resolves to a
            // TextView here; each lookup is confined to this binding's root.
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = 2131231572;
            TextBoldStyle valueBoldText = ViewBindings.findChildViewById(rootView, id);
            if (valueBoldText == null) {
                break missingId;
            }

            // Three of these arguments are TextView (amount, date and status, in that order);
            // swapping any two of them would still compile, so the order must follow the
            // constructor.
            return new WkzjItemWalletBinding((RelativeLayout) rootView, infoLayout, amountText, titleBoldText, dateText,
                    statusText, valueBoldText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
