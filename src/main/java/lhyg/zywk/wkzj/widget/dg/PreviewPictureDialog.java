/*
 * Full-screen image viewer. setImages supplies the URL list and starting index, and onCreate
 * builds a pager whose pages each load one URL into a zoomable PhotoView. Tapping a photo closes
 * the viewer, and a long press opens SavePictureDialog for that page's URL. setImages must be
 * called before show, because the adapter is created from urls once in onCreate.
 */
package lhyg.zywk.wkzj.widget.dg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.luck.picture.lib.photoview.OnPhotoTapListener;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.List;

import lhyg.zywk.wkzj.R;
import lhyg.zywk.wkzj.utils.DisplayUtils;
import lhyg.zywk.wkzj.utils.ImageUtils;
import lhyg.zywk.wkzj.widget.ViewPagerFixed;

public class PreviewPictureDialog extends Dialog {
    private Context context;
    private List<String> urls;
    private int position;

    private ViewPagerFixed viewPager;

    public PreviewPictureDialog(Context context) {
        super(context, R.style.MyDialogTheme);
        this.context = context;
    }

    public void setImages(List<String> urls, int position) {
        this.urls = urls;
        this.position = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_preview_picture);

        Window window = getWindow();
        // 20 dp of padding on every side of the decor view keeps the photo inset from the screen
        // edges while the window spans the full screen.
        int dp20 = DisplayUtils.dpToPx(20.0F);
        View decorView = window.getDecorView();
        decorView.setPadding(dp20, dp20, dp20, dp20);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DisplayUtils.getScreenWidth();
        lp.height = DisplayUtils.getScreenHeight();
        window.setAttributes(lp);

        viewPager = findViewById(R.id.view_pager);
        ImagePageAdapter adapter = new ImagePageAdapter(urls);
        viewPager.setAdapter(adapter);
        // The starting page is set after the adapter, so the index refers to pages the pager can
        // show.
        viewPager.setCurrentItem(position);
    }

    /**
     * Non-static so its pages can use the outer context and call the outer dismiss().
     */
    public class ImagePageAdapter extends PagerAdapter {

        private List<String> urls;

        public ImagePageAdapter(List<String> urls) {
            this.urls = urls;
        }

        @Override
        public ImageView instantiateItem(ViewGroup container, final int position) {
            // Each page gets its own PhotoView, which is also the object returned to the pager;
            // isViewFromObject relies on that by comparing the two directly.
            PhotoView photoView = new PhotoView(container.getContext());

            ImageUtils.loadPlainImage(context, urls.get(position), photoView);
            photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(ImageView view, float x, float y) {
                    dismiss();
                }
            });
            container.addView(photoView);
            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    SavePictureDialog savePictureDialog = new SavePictureDialog(context);
                    savePictureDialog.setPicturePath(urls.get(position)).setCanceledOnTouchOutside(true);
                    savePictureDialog.show();
                    // Returning false leaves the long click unconsumed.
                    return false;
                }
            });
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            // A null list counts as no pages.
            return urls == null ? 0 : urls.size();
        }
    }

}
