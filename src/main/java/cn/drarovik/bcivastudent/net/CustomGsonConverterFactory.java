package cn.drarovik.bcivastudent.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.zalsalix.cclib.request.Response;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson converter for the server's envelope (code, description, result, isSuccess). A response the
 * server marks as failed never reaches the caller as data: it becomes a NetException with the
 * server's code and description, which NetTransformer and NetObserver act on. Request bodies are
 * built by hand as RequestBody, so only responses are converted here.
 */
public class CustomGsonConverterFactory extends Converter.Factory {
    private final Gson gson;

    public static CustomGsonConverterFactory create() {
        return new CustomGsonConverterFactory(new Gson());
    }

    private CustomGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new CustomGsonResponseBodyConverter<>(gson, adapter);
    }

    static final class CustomGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        private final Gson gson;
        private final TypeAdapter<T> adapter;

        CustomGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            // string() reads the whole body and closes it.
            String body = value.string();
            // The envelope is read first on its own, so a failure whose result does not fit the
            // expected type still comes out as the server's message.
            Response<?> envelope = gson.fromJson(body, Response.class);
            if (!envelope.getSuccess()) {
                throw new NetException(envelope.getCode(), envelope.getDescription());
            }
            return adapter.fromJson(body);
        }
    }
}
