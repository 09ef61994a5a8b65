/*
 * Shows an upgrade prompt whose layout differs for forced and optional updates. Each click becomes
 * a choice code for the listener: 1 for update, 2 for cancel, and -1 for the other clicks. For a
 * forced update, the back key does nothing, and no update can be dismissed by touching outside.
 * setLink must be called before show because onCreate reads the link once, and getProgressBar
 * works only after onCreate has set the binding.
 */
package app.version;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.databinding.WkzjDgUpgradeBinding;
import lhyg.zywk.wkzj.utils.IntentUtils;

public class UpgradeDialog extends Dialog implements View.OnClickListener {

    WkzjDgUpgradeBinding binding;
    String title;
    boolean forceUpdate;
    String remark;

    /**
     * The remark argument is shown in boldTitle and title in progressText; the caller passes "v"
     * plus the version as remark.
     */
    public UpgradeDialog(@NonNull Context context, String title, boolean forceUpdate, String remark) {
        super(context, R.style.UpgradeDialog);
        this.title = title;
        this.forceUpdate = forceUpdate;
        this.remark = remark;
    }

    public ProgressBar getProgressBar() {
        return binding.progressBar;
    }

    OnChoiceListener listener;
    String linkUrl;
    String linkText;
    public void setListener(OnChoiceListener listener) {
        this.listener = listener;
    }

    public void setLink(String linkText, String linkUrl) {
        this.linkText = linkText;
        this.linkUrl = linkUrl;
    }

    @Override
    public void onClick(View v) {
        int choice = -1;
        switch (v.getId()) {
            case R.id.secondaryButton:
            case R.id.upgradeIcon:
                // 更新
                binding.secondaryButton.setVisibility(View.GONE);
                binding.bodyLayout.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);
                choice=1;
                break;
            case R.id.percentText:
                // 前往web
                IntentUtils.Companion.goOutHtml(getContext(), linkUrl);
                dismiss();
                break;
            case R.id.primaryButton:
                // 取消
                choice=2;
                break;
            case R.id.cancelButton:
                // This closes the dialog without recording a skipped version, because the listener
                // gets -1 rather than 2.
                dismiss();
                break;
        }
        // The listener is called on every click, so it must ignore -1.
        if (listener != null) {
            listener.onChoice(choice);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WkzjDgUpgradeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A forced update shows only the single update button; an optional one shows the icon and
        // the body with both choices.
        if (forceUpdate) {
            binding.secondaryButton.setVisibility(View.VISIBLE);
        } else {
            binding.iconImage.setVisibility(View.VISIBLE);
            binding.bodyLayout.setVisibility(View.VISIBLE);
        }
        binding.progressText.setText(title);
        binding.boldTitle.setText(remark);
        this.setCanceledOnTouchOutside(false);
        binding.iconImage.setOnClickListener(this);
        binding.secondaryButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        binding.primaryButton.setOnClickListener(this);
        binding.percentText.setOnClickListener(this);

        // The link row stays hidden unless a non-empty URL was set before creation.
        if (!TextUtils.isEmpty(linkUrl)) {
            binding.percentText.setText(linkText);
            binding.percentText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(forceUpdate){  //是否是强制更新
                // Consuming the back key keeps a forced-update dialog on screen; optional updates
                // fall through to the default handling.
                return true;   //点击返回键无效
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public interface OnChoiceListener{
        void onChoice(int choice);
    }

}
