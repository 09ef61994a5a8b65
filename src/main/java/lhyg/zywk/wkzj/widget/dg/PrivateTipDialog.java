/*
 * Shows a non-cancellable dialog with the privacy tip text, turning the 《用户协议》 and 《隐私政策》 phrases
 * into links that open the user agreement and privacy policy screens. Clicking the view with id
 * actionButton closes it, stores IS_PRIVATE as 1 through MMkvHelper and then calls the listener's
 * onConfirm. Clicking title_view finishes the hosting activity. The back key and outside touches
 * cannot close the dialog, so it leaves the screen only through those clicks.
 */
package lhyg.zywk.wkzj.widget.dg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.base.BaseApplication;
import lhyg.zywk.wkzj.databinding.WkzjDgPrivateTipBinding;
import lhyg.zywk.wkzj.listener.NoUpdateListener;
import lhyg.zywk.wkzj.storage.MMkvHelper;
import lhyg.zywk.wkzj.utils.DisplayUtils;
import lhyg.zywk.wkzj.utils.IntentUtils;

public class PrivateTipDialog extends Dialog implements View.OnClickListener{

    WkzjDgPrivateTipBinding binding;
    NoUpdateListener listener;
    /**
     * Kept so onClick can cast it to Activity, which means the dialog must be built with an
     * Activity context.
     */
    private Context context;

    public PrivateTipDialog(Context context, NoUpdateListener dataS) {
        super(context, R.style.CommonDialogStyle);
        this.context = context;
        listener = dataS;
    }

    @Override
    public void onClick(View v) {
        // Both titleView and contentView route here, and the branch is picked by the clicked
        // view's id.
        int id = v.getId();
        if (id == R.id.actionButton) {
            dismiss();
            // The flag is saved before onConfirm runs, so any code in the listener already sees
            // IS_PRIVATE as 1.
            MMkvHelper.Companion.mkSaveDataInt("IS_PRIVATE", 1);
            if (listener != null) {
                listener.onConfirm();
            }
        } else if (id == R.id.title_view) {
            ((Activity) context).finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WkzjDgPrivateTipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Leaves a 24dp gap on each side. For example, a 1080px screen at 3x density gives 1080 -
        // 144 = 936px.
        layoutParams.width = DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(48f);
        window.setAttributes(layoutParams);
        setCanceledOnTouchOutside(false);
        // The link ranges below are found by searching this string, so the phrases must appear in
        // it exactly.
        String string = context.getResources().getString(R.string.private_tip_content);

        try {
            SpannableStringBuilder str = new SpannableStringBuilder(string);
            ForegroundColorSpan yhxyForegroundColorSpan = new ForegroundColorSpan(BaseApplication.Companion.getContextObject().getResources().getColor(R.color.agreement_link));
            ForegroundColorSpan zcxyForegroundColorSpan = new ForegroundColorSpan(BaseApplication.Companion.getContextObject().getResources().getColor(R.color.agreement_link));

            // If a phrase is missing, indexOf returns -1 and setSpan throws, which the catch below
            // swallows.
            str.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    IntentUtils.Companion.goUserXY(context);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Uses the paint's link colour and drops the underline, so the links don't
                    // look like default hyperlinks.
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(false);
                }
            }, string.indexOf("《用户协议》"), string.indexOf("《用户协议》") + "《用户协议》".length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    IntentUtils.Companion.goPvXY(context);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(false);
                }
            }, string.indexOf("《隐私政策》"), string.indexOf("《隐私政策》") + "《隐私政策》".length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Without LinkMovementMethod, taps on the ClickableSpans would not call their onClick.
            binding.noteView.setMovementMethod(LinkMovementMethod.getInstance());
            // A transparent highlight stops a coloured box from flashing over a link while it is
            // pressed.
            binding.noteView.setHighlightColor(BaseApplication.Companion.getContextObject().getResources().getColor(android.R.color.transparent));
            // These colour spans are added after the clickable spans and set both links to
            // agreement_link.
            str.setSpan(yhxyForegroundColorSpan, string.indexOf("《隐私政策》"), string.indexOf("《隐私政策》") + "《隐私政策》".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            str.setSpan(zcxyForegroundColorSpan, string.indexOf("《用户协议》"), string.indexOf("《用户协议》") + "《用户协议》".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // Runs only when every span was set, so on failure the view keeps the text from its
            // layout.
            binding.noteView.setText(str);
        } catch (IndexOutOfBoundsException e) {
            // the agreement text lacks one of the link markers; leave it unstyled
        }


        binding.titleView.setOnClickListener(this);
        binding.contentView.setOnClickListener(this);

        // This repeats the earlier call and has no further effect.
        setCanceledOnTouchOutside(false);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the dialog stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
