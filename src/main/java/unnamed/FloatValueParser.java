/*
 * Shared singleton parser: reads one number with JsonUtils.readNumber and multiplies it by scale,
 * so 2.5 with scale 2 gives 5.0.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.EOFException;

public class FloatValueParser implements ValueParser {

    public static final FloatValueParser INSTANCE = new FloatValueParser();

    @Override
    public Float parse(JsonReader reader, float scale) throws EOFException, JsonParseException2 {
        return JsonUtils.readNumber(reader) * scale;
    }
}
