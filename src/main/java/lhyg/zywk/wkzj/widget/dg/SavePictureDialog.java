/*
 * Shows a full-screen-width dialog whose save view closes it and passes the stored picture path to
 * ImageUtils.saveImage. setPicturePath returns the dialog for chaining and should be called before
 * the save view is tapped. Otherwise the saved path is null.
 */
package lhyg.zywk.wkzj.widget.dg;

import lhyg.zywk.wkzj.R;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lhyg.zywk.wkzj.databinding.WkzjDgSavaPictureBinding;
import lhyg.zywk.wkzj.utils.DisplayUtils;
import lhyg.zywk.wkzj.utils.ImageUtils;

public class SavePictureDialog extends Dialog{

    WkzjDgSavaPictureBinding binding;
    private String picturePath;
    Context context;


    public SavePictureDialog(@NonNull Context context) {
        super(context, R.style.CommonDialogStyle);
        this.context = context;
    }

    /**
     * Must run after the binding is inflated in onCreate, because binding is null before that.
     */
    private void setupListeners(){
        binding.saveView.setOnClickListener(v -> {
            savePicture(v);
        });
    }

    private void savePicture(View v){
        // The dialog closes first, so the save runs after it is gone.
        dismiss();
        ImageUtils.saveImage(context, picturePath);
    }

    public SavePictureDialog setPicturePath(String picturePath) {
        this.picturePath = picturePath;
        return this;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WkzjDgSavaPictureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window dialogWindow = getWindow();
        android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The width is the full screen width, with no side margin, unlike other dialogs that
        // subtract a margin.
        lp.width = DisplayUtils.getScreenWidth(); // 宽度
        dialogWindow.setAttributes(lp);
        setupListeners();
    }
}
