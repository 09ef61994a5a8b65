/*
 * Glide model loader that turns every GlideUrl into an InputStream fetched by OkHttpStreamFetcher
 * through a Call.Factory. The nested factory holds that call factory and passes it to each loader
 * it builds, so all loaders made from one factory issue their calls through the same client.
 */
package lhyg.zywk.wkzj.glide;

import java.io.InputStream;

import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher;

import okhttp3.Call;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class OkHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {


    private final Call.Factory callFactory;

    public OkHttpUrlLoader(Call.Factory callFactory) {
        this.callFactory = callFactory;
    }

    @Override
    public LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
        // 通过 OkHttp 获取该地址的输入流
        return new LoadData<>(url, new OkHttpStreamFetcher(callFactory, url));
    }

    @Override
    public boolean handles(GlideUrl url) {
        return true;
    }

    public static class OkHttpUrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        private Call.Factory callFactory;

        public OkHttpUrlLoaderFactory(Call.Factory callFactory) {
            this.callFactory = callFactory;
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new OkHttpUrlLoader(this.callFactory);
        }

        @Override
        public void teardown() {

        }
    }


}
