/*
 * Gson consults this factory for each type it serializes, and the factory answers only for
 * java.util.Date. Reading tries three forms in a fixed order: a JSON number, then text that
 * carries an offset, then text without one. Writing always emits the UTC instant text, and JSON
 * null maps both ways.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.Date;

/**
 * Dates of the hub's messages (HubConnectionManager's Gson): read from epoch milliseconds or an
 * ISO-8601 time (with or without offset, taken as UTC without one), written as ISO-8601 UTC.
 */
public final class DateTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Returning null tells Gson to ask its next factory. The raw type must be Date itself, so
        // Date subclasses are not matched here.
        if (type.getRawType() != Date.class) {
            return null;
        }
        return (TypeAdapter<T>) new TypeAdapter<Date>() {
            @Override
            public void write(JsonWriter out, Date value) throws IOException {
                if (value == null) out.nullValue();
                else out.value(value.toInstant().toString());
            }

            @Override
            public Date read(JsonReader in) throws IOException {
                JsonToken token = in.peek();
                if (token == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                // A JSON number is epoch milliseconds; for example, 0 reads as the epoch instant
                // in UTC.
                if (token == JsonToken.NUMBER) {
                    return new Date(in.nextLong());
                }
                String text = in.nextString();
                try {
                    // Text with an offset is converted to its instant; for example, 10:00+08:00
                    // becomes 02:00 UTC.
                    return Date.from(OffsetDateTime.parse(text).toInstant());
                } catch (DateTimeParseException e) {
                    // OffsetDateTime.parse throws when the text has no offset, so the text is read
                    // again as UTC, with Z appended unless it is already there. Text that fails
                    // this second parse throws DateTimeParseException out of read.
                    return Date.from(Instant.parse(text.endsWith("Z") ? text : text + "Z"));
                }
            }
        };
    }
}
