/*
 * Builds one shared Retrofit service lazily. getHttpService configures an OkHttp client with
 * 25-second timeouts, an SSL socket factory backed by the trust manager from getX509TrustManager,
 * and an interceptor that adds auth, channel and device headers to every request. It then binds
 * the client to the host URL with Gson conversion and RxJava2 call adapters. The static field
 * caches the result, and setService replaces it, so a later getHttpService returns the replacement
 * without rebuilding. No lock guards the lazy build, so concurrent first calls can each build a
 * service and the last assignment is kept.
 */
package lhyg.zywk.wkzj.api;

import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import lhyg.zywk.wkzj.api.gson.GsonConverterFactory;
import lhyg.zywk.wkzj.utils.CommonInfoUtil;
import lhyg.zywk.wkzj.utils.CommonKey;
import lhyg.zywk.wkzj.utils.CommonUtils;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.Retrofit;

public class ApiBase {

    /**
     * Null until the first getHttpService or setService call; once non-null it is returned
     * unchanged.
     */
    public static IApiService service;

    public static IApiService getHttpService() {
        if (service == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.readTimeout(25, TimeUnit.SECONDS);
            builder.connectTimeout(25, TimeUnit.SECONDS);
            try {
                // Validate server certificates against the platform's default trust store
                X509TrustManager trustManager = getX509TrustManager();
                // A null trust manager means the default lookup failed; the builder then keeps
                // OkHttp's own TLS setup.
                if (trustManager != null) {
                    final SSLContext sslContext = SSLContext.getInstance("SSL");
                    sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
                    final javax.net.ssl.SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
                    builder.sslSocketFactory(sslSocketFactory, trustManager);
                }
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (KeyManagementException e) {
                e.printStackTrace();
            }
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request.Builder builder = chain.request().newBuilder();
                    builder.addHeader("accept", "application/json");
                    // The interceptor runs per request, so getToken is asked each time, and the
                    // header is sent only when the token is non-empty.
                    String token = CommonUtils.Companion.getToken();
                    if (!TextUtils.isEmpty(token))
                        builder.addHeader("token", token);
                    String channel = CommonInfoUtil.Companion.getChannelName();
                    // A fixed fallback name is used when none is configured, so the channel header
                    // is always sent.
                    if (TextUtils.isEmpty(channel)) {
                        channel = "youchen";
                    }
                    builder.addHeader("channel", channel);
                    builder.addHeader("appId", "110");
                    // Sends 1 on API level 29 (VERSION_CODES.Q) and later, 0 on older releases.
                    builder.addHeader("isOaid", Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? "1" : "0");
                    builder.addHeader("mtype", Build.MODEL);
                    builder.addHeader("mobileBrand", Build.MANUFACTURER);
                    builder.addHeader("proxyFlag", String.valueOf(CommonKey.Companion.getProxyFlag()));
                    return chain.proceed(builder.build());
                }
            });
            OkHttpClient okHttpClient = builder.build();
            // The host URL is read only here, so a later host change takes effect only after
            // setService(null) clears the cache.
            service = new Retrofit.Builder()
                    .baseUrl(CommonUtils.Companion.getHostUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(IApiService.class);
        }
        return service;
    }

    /**
     * Null forces the next getHttpService to rebuild; any other value, such as a test double, is
     * returned as is.
     */
    public static void setService(IApiService service) {
        ApiBase.service = service;
    }

    public static X509TrustManager getX509TrustManager() {
        X509TrustManager trustManager = null;
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // Requires exactly one trust manager that is an X509TrustManager; anything else
            // throws, is caught below, and makes the method return null.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }
            trustManager = (X509TrustManager) trustManagers[0];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return trustManager;
    }
}
