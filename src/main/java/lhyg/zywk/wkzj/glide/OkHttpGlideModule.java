/*
 * Glide module that replaces Glide's network loading of GlideUrl models with an OkHttp client, so
 * image requests go through OkHttpUrlLoader with this client's timeouts and TLS settings.
 * applyOptions leaves the builder at Glide's defaults, and registerComponents builds the client
 * and replaces the registry entry.
 */
package lhyg.zywk.wkzj.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import lhyg.zywk.wkzj.utils.SslSocketHelper;

import okhttp3.OkHttpClient;

import com.bumptech.glide.load.model.GlideUrl;

public class OkHttpGlideModule implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // 使用OKHttp3网络加载
        OkHttpClient client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(60 * 1000L, TimeUnit.MILLISECONDS)
                .sslSocketFactory(SslSocketHelper.getSslSocketFactory(), SslSocketHelper.getTrustManager())
                .hostnameVerifier(SslSocketHelper.getHostnameVerifier())
                .build();
        // URL 请求交给 OkHttp 加载为输入流
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.OkHttpUrlLoaderFactory(client));

    }

}
