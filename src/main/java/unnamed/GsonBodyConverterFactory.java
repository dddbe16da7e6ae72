/*
 * Retrofit converter factory that fetches Gson's TypeAdapter for the declared type and wraps it in
 * a request or response converter. Request converters also receive a base URL read from the
 * method's @Headers annotation, or null when none is given.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.Headers;

public class GsonBodyConverterFactory extends Converter.Factory {
    public final Gson gson;

    public GsonBodyConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * A null Gson is rejected through BindingFailure instead of producing a factory that would
     * fail on its first conversion.
     */
    public static GsonBodyConverterFactory create(Gson gson) {
        if (gson != null) {
            return new GsonBodyConverterFactory(gson);
        }
        BindingFailure.throwNullPointer("gson == null");
        return null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        String baseUrl = null;

        // A "BASE_URL:<url>" header on the method selects the base URL for the request body.
        for (Annotation methodAnnotation : methodAnnotations) {
            if (methodAnnotation instanceof Headers) {
                String[] headers = ((Headers) methodAnnotation).value();
                for (String header : headers) {
                    if (header.startsWith("BASE_URL")) {
                        // replace strips every "BASE_URL:" occurrence and trim drops the spaces,
                        // so "BASE_URL: api" yields "api"; an entry that starts with BASE_URL but
                        // lacks the colon is only trimmed.
                        baseUrl = header.replace("BASE_URL:", "").trim();
                        // The break exits only the header loop, so a matching entry in a later
                        // Headers annotation overwrites the earlier value.
                        break;
                    }
                }
            }
        }
        return new GsonRequestConverter(gson, adapter, baseUrl);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // Response converters take no header-derived base URL.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseConverter(gson, adapter);
    }
}
