package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.telvono.travel.api.BusinessException;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Reads the server's envelope {@code {code, msg, data}} (entity/ApiResult.kt): code 200 gives
 * {@code data} as the method's type, any other code throws BusinessException with the server's
 * code and msg. A reply without a code (another host's JSON, e.g. WeChat's) is read whole.
 */
final class GsonResponseConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonResponseConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            JsonElement root = JsonParser.parseReader(gson.newJsonReader(value.charStream()));
            if (!root.isJsonObject() || !root.getAsJsonObject().has("code")) {
                return adapter.fromJsonTree(root);
            }
            JsonObject envelope = root.getAsJsonObject();
            int code = envelope.get("code").getAsInt();
            if (code != 200) {
                JsonElement msg = envelope.get("msg");
                throw new BusinessException(code, msg == null || msg.isJsonNull() ? null : msg.getAsString());
            }
            JsonElement data = envelope.get("data");
            return adapter.fromJsonTree(data == null ? JsonNull.INSTANCE : data);
        } finally {
            value.close();
        }
    }
}
