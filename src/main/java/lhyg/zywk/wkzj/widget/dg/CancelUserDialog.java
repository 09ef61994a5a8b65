/*
 * Shows an account-deletion confirmation dialog that masks the phone number, sends an SMS
 * verification code on request and hands the typed code to a listener. The builder-style setters
 * must run before show(), because onCreate reads phone and title once to fill the views. Tapping
 * the code button starts the send request and a 60-second countdown together. A failed request
 * stops the countdown early, and dismiss() also stops and drops it. Confirm passes the trimmed
 * code to OnCodeConfirmListener and closes the dialog.
 */
package lhyg.zywk.wkzj.widget.dg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.api.ApiBase;
import lhyg.zywk.wkzj.api.ExceptionHandle;
import lhyg.zywk.wkzj.api.MySubscriber;
import lhyg.zywk.wkzj.api.ResponseTemplate;
import lhyg.zywk.wkzj.databinding.WkzjDgCancelUserBinding;
import lhyg.zywk.wkzj.utils.CommonUtils;
import lhyg.zywk.wkzj.utils.DisplayUtils;
import lhyg.zywk.wkzj.utils.ToastUtil;
import lhyg.zywk.wkzj.utils.VerifyCodeTimer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CancelUserDialog extends Dialog implements View.OnClickListener {
    public CancelUserDialog(@NonNull Context context) {
        super(context, R.style.MyDialogTheme);
    }

    String note;
    String message;
    String hint;
    /**
     * Default header text, shown unless setTitle supplies another value before the dialog is
     * created.
     */
    String title = "温馨提示";
    String phone;
    /**
     * Countdown drawn on the send-code button; null when none has started or after dismiss.
     */
    VerifyCodeTimer countdownTimer;
    OnCodeConfirmListener listener;

    public void sendSmsCode() {
        // Request body. The signature below is computed from this same map, the endpoint path and
        // the client type, so the map must not change between signing and sending.
        Map<String, Object> treeMap = new HashMap<>();
        treeMap.put("mobile", phone);
        treeMap.put("purpose", 4);
        String clientType = CommonUtils.Companion.getUserAgent();
        final String sign = CommonUtils.Companion.signMD5(treeMap, "/sys/sms/send", clientType);
        ApiBase.getHttpService().sendSmsCode(sign, clientType, treeMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<ResponseTemplate>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtil.Companion.showToast(e.message);
                        // The timer may already be null if the dialog was dismissed before the
                        // error arrived. Calling onFinish right after cancel runs the timer's
                        // finish handling at once, instead of leaving the button counting down
                        // after a failed send.
                        if (countdownTimer != null) {
                            countdownTimer.cancel();
                            countdownTimer.onFinish();
                        }

                    }

                    @Override
                    public void onNext(ResponseTemplate template) {

                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();

                    }

                });

    }


    public CancelUserDialog setListener(OnCodeConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public CancelUserDialog setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public CancelUserDialog setTitle(String title) {
        this.title = title;
        return this;
    }


    WkzjDgCancelUserBinding binding;

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops a running countdown so it no longer updates the button once the dialog is gone;
        // nulling it lets the error handler in sendSmsCode skip it.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    public void startCountdown() {
        // Cancelling the old timer first keeps two countdowns from writing to the same button. The
        // new one runs for 60 000 ms with a tick every 1 000 ms, which is 60 ticks.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = new VerifyCodeTimer(getContext(), binding.titleText, 60 * 1000, 1000);
        countdownTimer.start();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        // The send request is asynchronous, so the countdown starts at once rather than waiting
        // for the reply.
        if (viewId == binding.titleText.getId()) {
            sendSmsCode();
            startCountdown();
        } else if (viewId == binding.cancelText.getId()) {
            dismiss();
        } else if (viewId == binding.confirmText.getId()) {
            String code = binding.reasonInput.getText().toString().trim();
            // Input made only of whitespace trims to empty and is rejected with a toast, leaving
            // the dialog open.
            if (TextUtils.isEmpty(code)) {
                ToastUtil.Companion.showToast("请填写验证码");
                return;
            }
            if (listener != null) {
                listener.onCodeConfirmed(code);
            }
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        binding = WkzjDgCancelUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = DisplayUtils.getScreenWidth();
        dialogWindow.setAttributes(lp);


        binding.headerText.setText(title);
        binding.noteText.setText(hint);
        if (!TextUtils.isEmpty(note)) {
            binding.cancelText.setText(note);
        }
        if (!TextUtils.isEmpty(message)) {
            binding.confirmText.setText(message);
        }


        // phone needs at least 7 characters here; e.g. "12345678901" keeps "123" and "8901" and
        // shows "123****8901".
        String s = phone.substring(0, 3);
        String s1 = phone.substring(phone.length() - 4, phone.length());
        String s3 = s + "****" + s1;
        String labelStr = "确认注销账号：" + s3 + "，注销账号后，该账号内所有信息将被全部删除清空，且该操作无法恢复，请谨慎操作。";
        binding.noteText.setText(labelStr);
        if (!TextUtils.isEmpty(title)) {
            binding.headerText.setText(title);
        }
        binding.cancelText.setOnClickListener(this);
        binding.confirmText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);

    }


    public interface OnCodeConfirmListener {
        void onCodeConfirmed(String code);
    };
}
