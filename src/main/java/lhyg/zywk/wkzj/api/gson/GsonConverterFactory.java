package lhyg.zywk.wkzj.api.gson;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;

/**
 * Retrofit converter factory that builds every JSON request and response converter from one shared
 * Gson.
 */
public final class GsonConverterFactory extends Converter.Factory {

    /**
     * Create an instance using a default {@link Gson} instance for conversion.
     */
    public static GsonConverterFactory create() {
        return create(new Gson());
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static GsonConverterFactory create(Gson gson) {
        return new GsonConverterFactory(gson);
    }

    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        // A null parser is rejected here, so the converters built later never receive one.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // An adapter is looked up for each declared parameter or return type. The same parser
        // instance is handed to every converter.
        TypeAdapter<?> jsonAdapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, jsonAdapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> jsonAdapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, jsonAdapter);
    }

}
