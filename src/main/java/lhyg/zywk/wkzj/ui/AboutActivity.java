/*
 * About screen that shows the version label and app logo. It sends clicks on its rows either to an
 * update check or to the two agreement pages through IntentUtils.
 */
package lhyg.zywk.wkzj.ui;

import android.os.Bundle;
import android.view.View;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.base.BaseActivity;
import lhyg.zywk.wkzj.databinding.WkzjAcAboutUsBinding;
import lhyg.zywk.wkzj.utils.ImageUtils;
import lhyg.zywk.wkzj.utils.IntentUtils;
import app.version.UpdateChecker;

import org.jetbrains.annotations.NotNull;

public class AboutActivity extends BaseActivity<WkzjAcAboutUsBinding> implements View.OnClickListener {


    @Override
    protected @NotNull
    WkzjAcAboutUsBinding getViewBinding() {
        return WkzjAcAboutUsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

        getBinding().appVersion.setText("v1.0.6");

        getBinding().textEmail.setOnClickListener(this::onClick);
        getBinding().textUrl.setOnClickListener(this::onClick);
        getBinding().textAuthor.setOnClickListener(this::onClick);
        getBinding().linearAu.setOnClickListener(this::onClick);


        ImageUtils.loadResourceImage(this, R.mipmap.wkzj_ic_app_logo, getBinding().icon, 10);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.text_author) {
            // A new checker is created on each tap and stored in versionChecker. Only a code of 6
            // or lower shows the up-to-date message; higher codes and onCheckFailed do nothing in
            // this callback.
            versionChecker = new UpdateChecker();
            versionChecker.checkUpdate(this, new UpdateChecker.UpdateCallback() {
                @Override
                public void onVersionResult(int code) {
                    if (code <= 6) {
                        showMessage("已是最新版本");
                    }
                }

                @Override
                public void onCheckFailed() {
                }
            }, false);
        } else if (id == R.id.text_email) {
            IntentUtils.Companion.goUserXY(this);
        } else if (id == R.id.text_url) {
            IntentUtils.Companion.goPvXY(this);
        }
    }

    UpdateChecker versionChecker;
}
