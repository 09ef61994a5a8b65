package lhyg.zywk.wkzj.glide;

import java.io.InputStream;

import network.OkHttpFetcher;

import okhttp3.Call;

import r0.e_2;

import x0.h_2;
import x0.o_2;
import x0.p_2;
import x0.s_2;

public class OkHttpUrlLoader implements o_2<h_2, InputStream> {


    private final Call.Factory callFactory;

    public OkHttpUrlLoader(Call.Factory callFactory) {
        this.callFactory = callFactory;
    }

    @Override
    public a_2<InputStream> b(h_2 url, int width, int height, e_2 options) {
        // 通过 OkHttp 获取该地址的输入流
        return new a_2<>(url, new OkHttpFetcher(callFactory, url));
    }

    @Override
    public boolean a(h_2 url) {
        return true;
    }

    public static class OkHttpUrlLoaderFactory implements p_2<h_2, InputStream> {
        private Call.Factory callFactory;

        public OkHttpUrlLoaderFactory(Call.Factory callFactory) {
            this.callFactory = callFactory;
        }

        @Override
        public o_2<h_2, InputStream> b(s_2 multiFactory) {
            return new OkHttpUrlLoader(this.callFactory);
        }

        @Override
        public void d() {

        }
    }


}
