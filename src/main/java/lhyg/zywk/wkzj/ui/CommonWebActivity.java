/*
 * Hosts a WebView that loads the URL passed in the intent and exposes a JavaScript bridge named
 * "native" to the page. initAllMembersView builds the WebView, configures it through setupWebView,
 * reads the type and url extras, registers the media-picker launcher and then loads the page.
 * Bridge methods open the photo picker, collect device info, save images or videos, open links or
 * close the screen. Replies go back to the page through sendDataToWeb, which passes Gson JSON to
 * the page's nativeThen function. File inputs in the page go through onShowFileChooser to a system
 * content chooser, and onActivityResult returns that choice.
 */
package lhyg.zywk.wkzj.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import lhyg.zywk.wkzj.listener.RecordCallback;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import lhyg.zywk.wkzj.ImmersionBarType;
import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.base.BaseActivity;
import lhyg.zywk.wkzj.bean.BaseHtmlData;
import lhyg.zywk.wkzj.bean.DeviceMsgInfo;
import lhyg.zywk.wkzj.databinding.WkzjAcCommonWebBinding;
import lhyg.zywk.wkzj.storage.MMkvHelper;
import lhyg.zywk.wkzj.utils.CommonInfoUtil;
import lhyg.zywk.wkzj.utils.CommonKey;
import lhyg.zywk.wkzj.utils.CommonUtils;
import lhyg.zywk.wkzj.utils.DisplayUtils;
import lhyg.zywk.wkzj.utils.ImageUtils;
import lhyg.zywk.wkzj.utils.MediaPathUtils;
import lhyg.zywk.wkzj.utils.SelPhotoLoadUtil;

import org.jetbrains.annotations.NotNull;

import com.google.gson.Gson;

public class CommonWebActivity extends BaseActivity<WkzjAcCommonWebBinding> implements View.OnClickListener {


    /**
     * Multi-file callback from the WebView's file chooser; it is set in onShowFileChooser and
     * answered and cleared in onActivityResult.
     */
    private ValueCallback<Uri[]> filePathCallbacks;
    WebView webView;
    ActivityResultLauncher<Intent> pickMediaLauncher = null;

    /**
     * 创建 ActivityResultLauncher 的方法
     */
    private ActivityResultLauncher<Intent> createActivityResultLauncher() {
        // Registers a start-for-result callback. When the picker returns RESULT_OK with at least
        // one item, only the first item's path is wrapped in BaseHtmlData and sent to the page;
        // cancelled or empty selections send nothing.
        return registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(androidx.activity.result.ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            // 处理选择的结果
                            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(result.getData());
                            if (selectList != null && selectList.size() > 0) {
                                BaseHtmlData html = new BaseHtmlData();
                                html.setData(MediaPathUtils.getMediaPath(selectList.get(0)));
                                sendDataToWeb(html);
                            }
                        }
                    }
                }
        );
    }

    private void setupWebView() {
        final WebSettings webSettings = webView.getSettings();
        // JavaScript must stay enabled for the "native" bridge and for the javascript: URLs that
        // sendDataToWeb loads.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        //不使用缓存：
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //关闭内置缩放控件
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //是否支持缩放
        webSettings.setSupportZoom(false);
        // 设置是否支持使用浏览器插件（例如 Flash）
        webSettings.setPluginState(WebSettings.PluginState.ON);
        //开启JavaScript的DOM Storage
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        // Mixed content is blocked, so an https page here cannot load http subresources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        //为Android 与 JS 交互
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void getImg() {
                // Bridge methods run on a WebView background thread, so the picker is started on
                // the UI thread.
                runOnUiThread(() -> {
                            selectPhoto();
                        }
                );
            }

            @JavascriptInterface
            public void getVideo() {
                pickVideo();
            }

            @JavascriptInterface
            public void getDeviceMsg() {
                // Builds a device snapshot: device id, the stored "device_id" value as the oaid,
                // model, OS release, brand, a fixed appid, token, channel and status bar height in
                // dp.
                String did = DisplayUtils.getDeviceId();
                String oaid = MMkvHelper.Companion.getMKDataStr("device_id");
                BaseHtmlData data = new BaseHtmlData();
                DeviceMsgInfo info = new DeviceMsgInfo();
                info.setDeviceId(did);
                info.setOaid(oaid);
                info.setMobileModel(Build.MODEL);
                info.setSysVer(Build.VERSION.RELEASE);
                info.setDeviceBrand(Build.BRAND);
                info.setAppid("110");
                int statusHeight = DisplayUtils.getStatusBarHeight();
                // Status bar height falls back to 25 when it is not available. Otherwise the pixel
                // height is converted to dp and reduced by 6; for example, a bar that converts to
                // 24 dp gives 18.
                if (statusHeight <= 0) {
                    statusHeight = 25;
                } else {
                    statusHeight = DisplayUtils.pxToDp(statusHeight) - 6;

                }
                String token = CommonUtils.Companion.getToken();
                info.setToken(token);
                info.setBarHeight(statusHeight);
                info.setChannel(CommonInfoUtil.Companion.getChannelName());
                data.setData(info);

                sendDataToWeb(data);
            }

            @JavascriptInterface
            public void back() {
                finish();
            }

            @JavascriptInterface
            public void exit() {
                finish();
            }

            @JavascriptInterface
            public void openUrl(String url) {
                // Null or empty urls are ignored; any other string goes to an ACTION_VIEW intent
                // for whichever app handles it.
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                }
            }

            @JavascriptInterface
            public void saveImg(String base64) {
                saveImage(base64);
            }

            @JavascriptInterface
            public void saveVideo(String base64) {
                saveVideo2(base64);
            }
        }, "native");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
            }

            // Returns true for every url, so the WebView never navigates on its own. http and
            // https links on the starting url's host load here; other hosts open in an external
            // app, where a missing handler is only logged; non-http schemes are dropped.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!TextUtils.isEmpty(url)) {
                    //判断有null 或者 空白，需要先判断！！
                    if (webView != null) {
                        if (url.startsWith("http")) {
                            if (isSameHost(url)) {
                                webView.loadUrl(url);
                            } else {
                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                } catch (ActivityNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // At 100 the bar is hidden; any other value shows it and sets that progress.
                if (newProgress == 100) {
                    //加载完毕隐藏进度条
                    if (getBinding() != null) {
                        getBinding().progressBar.setVisibility(View.GONE);
                    }
                } else {
                    //更新进度
                    if (getBinding() != null) {
                        getBinding().progressBar.setVisibility(View.VISIBLE);
                        getBinding().progressBar.setProgress(newProgress);
                    }
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Stores the callback for onActivityResult and returns true, which tells the
                // WebView the chooser will be answered later.
                CommonWebActivity.this.filePathCallbacks = filePathCallback;
                CommonWebActivity.this.openFileChooser();
                return true;
            }

        });
    }

    private void showLoadingDialog() {
        showLoading();
    }

    /**
     * Compares hosts case-insensitively with the starting url and ignores scheme and path. With no
     * starting url, or no host in it, no target counts as same-host.
     */
    private boolean isSameHost(String target) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(target).getHost());
    }


    private void selectPhoto() {
        // The picker's results arrive in the launcher callback built by
        // createActivityResultLauncher.
        SelPhotoLoadUtil.Companion.selPhoto(this, 1, pickMediaLauncher);
    }

    private void pickVideo() {

    }

    private void sendDataToWeb(BaseHtmlData data) {
        if (data == null && webView == null) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The JSON is passed as a literal argument to the page's nativeThen. The
                // runOnUiThread is needed because bridge methods such as getDeviceMsg run on a
                // background thread, and the WebView must be used on the UI thread.
                try {
                    Gson parser = new Gson();
                    String log = parser.toJson(data);
                    webView.loadUrl("javascript:nativeThen(" + log + ")");
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    int type;
    /**
     * The starting page; isSameHost compares against it, so it must be set before the page
     * navigates.
     */
    String url;

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

        ImageView mLeftIcon = findViewById(R.id.exit_image);

        mLeftIcon.setImageResource(R.mipmap.wkzj_ic_close_icon);

        findViewById(R.id.left_icon).setOnClickListener(this);

        TextView title = findViewById(R.id.title_text);

        String titleStr = getIntent().getStringExtra(CommonKey.Companion.getINTENT_TITLE());
        if (!TextUtils.isEmpty(titleStr)) {
            title.setText(titleStr);
        }
        // web_top_type 1 hides the web container and makes the bar transparent; 2 hides it and
        // lets the web layout fit system windows; 0 and any other value keep the default.
        int topType = getIntent().getIntExtra("web_top_type", 0);

        if (topType == 1) {
            getBinding().webContainer.setVisibility(View.GONE);
            this.setImmersionBarType(ImmersionBarType.Companion.getIMMERSION_BAR_TRANSPARENT());
        } else if (topType == 2) {
            getBinding().webContainer.setVisibility(View.GONE);
            getBinding().webLayout.setFitsSystemWindows(true);
        }

        // The WebView is created in code and added to footerLayout, and it must exist before
        // setupWebView configures it.
        webView = new WebView(CommonWebActivity.this);
        webView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        ));
        getBinding().footerLayout.addView(webView);

        setupWebView();

        type = getIntent().getIntExtra(CommonKey.Companion.getINTENT_TYPE(), 0);
        url = getIntent().getStringExtra("intent_web_url");
        // The launcher is registered before the page loads, so a getImg call from the page always
        // has a launcher to use.
        pickMediaLauncher = createActivityResultLauncher();
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected @NotNull
    WkzjAcCommonWebBinding getViewBinding() {
        return WkzjAcCommonWebBinding.inflate(getLayoutInflater());
    }


    private void saveImage(String src) {
        ImageUtils.saveImage(this, src);
    }

    private void saveVideo2(String src) {
        // The loading dialog is shown on the UI thread because this runs from a bridge call;
        // dismiss runs when downloadVideo reports completion through onDone.
        runOnUiThread(() -> {
            showLoadingDialog();
        });
        ImageUtils.downloadVideo(this, src, new RecordCallback() {
            @Override
            public void onDone() {
                dismiss();
            }
        });
    }


    /**
     * Request code for the file chooser; onActivityResult matches it to send the picked file back
     * to the WebView.
     */
    public static final int INT_FILE_CHOOSER_REQ_CODE = 0;

    private ValueCallback<Uri> filePathCallback;

    private void openFileChooser() {

        // Any openable file type may be picked; the page's accept types in FileChooserParams are
        // not applied.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, "test"), INT_FILE_CHOOSER_REQ_CODE);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // On RESULT_OK for the chooser, each pending callback gets the picked Uri, or null when
        // there is no data; the multi-file form gets it as a one-element array. On cancel both get
        // null. Each callback is cleared after it is answered, so it is used only once. Other
        // result codes leave the callbacks pending.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case INT_FILE_CHOOSER_REQ_CODE:
                    // 从文件选择器返回的结果
                    if (filePathCallback != null) {
                        Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
                        filePathCallback.onReceiveValue(result);
                        filePathCallback = null;
                    }
                    if (filePathCallbacks != null) {
                        Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
                        filePathCallbacks.onReceiveValue(result == null ? null : new Uri[]{result});
                        filePathCallbacks = null;
                    }
                    break;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // 用户取消了文件选择
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            if (filePathCallbacks != null) {
                filePathCallbacks.onReceiveValue(null);
                filePathCallbacks = null;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_icon) {
            // The close icon first steps back through web history and finishes with RESULT_OK only
            // when no history is left.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling webView after destroy makes the null check skip any second teardown. Exceptions
        // are only logged, so destruction continues.
        try {
            if (webView != null) {
                webView.stopLoading();
                webView.getSettings().setJavaScriptEnabled(false);
                webView.clearHistory();
                webView.clearView();
                webView.removeAllViews();
                webView.destroy();
                webView = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through web history first. With no history left it finishes with RESULT_OK and
        // still passes the event to the superclass.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            setResult(Activity.RESULT_OK);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

}
