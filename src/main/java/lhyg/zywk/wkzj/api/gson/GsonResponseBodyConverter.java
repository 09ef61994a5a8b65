/*
 * Turns a response body into T by first reading it as a ResponseTemplate envelope. Any code other
 * than 200 or -9000 becomes an ApiException. Otherwise, when the envelope carries a non-empty E,
 * the data field's string form is decoded with CryptUtils using E, parsed into a JSON array or
 * object, and the envelope is serialised back to text. The adapter for T then reads that text,
 * which may have been rewritten.
 */
package lhyg.zywk.wkzj.api.gson;

import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;

import lhyg.zywk.wkzj.api.ApiException;
import lhyg.zywk.wkzj.api.ResponseTemplate;
import lhyg.zywk.wkzj.utils.BuildInfo;
import lhyg.zywk.wkzj.utils.CryptUtils;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

import com.google.gson.TypeAdapter;
import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;


    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody responseBody) throws IOException {
        // string() reads the whole body and uses it up, so every later step works from this string
        // and not from the stream.
        String reponse = responseBody.string();

        ResponseTemplate jsonObject = gson.fromJson(reponse, ResponseTemplate.class);
        // For example, code 500 throws ApiException(500, msg) with the envelope's errorCode,
        // custWx and data attached. Both 200 and -9000 go on to normal parsing.
        if (jsonObject.getCode() != 200 && jsonObject.getCode() != -9000) { // 业务逻辑错误
            // The body is closed here because this path throws before it reaches the finally block
            // at the end.
            responseBody.close();
            ApiException apiException = new ApiException(jsonObject.getCode(), jsonObject.getMsg());
            apiException.errorCode = jsonObject.getErrorCode();
            apiException.otherStr = jsonObject.getCustWx();
            apiException.setData(jsonObject.getData());

            throw apiException;
        } else {
            //解密并处理
            String result = "";
            String psdE = jsonObject.getE();
            BuildInfo.warnIfDev("psdE", "psdE present: " + !TextUtils.isEmpty(psdE));
            // When E is null or empty, reponse stays the raw envelope.
            if (!TextUtils.isEmpty(psdE)) {
                Object infoData = jsonObject.getData();
                //解析加密后的数据
                result = infoData.toString();
                BuildInfo.warnIfDev("result", "==infoData" + result);
                result = CryptUtils.Companion.decode(result, psdE);
                try {
                    // When the decoded text is empty or has three or fewer characters, data and
                    // reponse are left unchanged.
                    if (!TextUtils.isEmpty(result) && result.length() > 3) {
                        // Decoded text such as "[{...}]" becomes a list of JsonObject, and "{...}"
                        // becomes one JsonObject.
                        if((""+result.substring(0,2)).indexOf("[")!=-1){
                            Type stringList = new TypeToken<ArrayList<JsonObject>>(){}.getType();
                            jsonObject.setData((ArrayList<JsonObject>) new Gson().fromJson(result,stringList));
                            BuildInfo.warnIfDev("result", "xxx==result=="+result);
                        }else {
                            jsonObject.setData((JsonObject) new Gson().fromJson(result,JsonObject.class));
                            BuildInfo.warnIfDev("result", "xxx==result=="+result);
                        }
                        // Re-serialising puts the decoded data into the text that the adapter
                        // reads, in place of the encoded value.
                        reponse = new Gson().toJson(jsonObject);

                    }
                } catch (JsonIOException e) {
                    e.printStackTrace();
                }
                BuildInfo.warnIfDev("result", "xxx====" + reponse);
            }

        }

        MediaType contentType = responseBody.contentType();
        // The charset comes from the Content-Type header and falls back to UTF-8. The string is
        // encoded and decoded with the same charset, so the text round-trips.
        Charset charset = contentType != null ? contentType.charset(Charset.forName("UTF-8")) : Charset.forName("UTF-8");
        // 转为输入流
        ByteArrayInputStream bais = new ByteArrayInputStream(reponse.getBytes(charset));
        InputStreamReader isr = new InputStreamReader(bais, charset);
        JsonReader jsonReader = gson.newJsonReader(isr);
        try {
            return adapter.read(jsonReader);
        } finally {
            responseBody.close();
        }
    }
}
