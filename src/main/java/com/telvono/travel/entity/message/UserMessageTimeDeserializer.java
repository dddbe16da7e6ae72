/*
 * Turns a message time JSON value into a long for the @JsonAdapter time fields of
 * UserMessageEntity. When NumberParser reads the string as a number, its long value is returned
 * unchanged; otherwise the string must be a complete yyyy-MM-dd HH:mm:ss time in GMT+08:00,
 * converted to epoch milliseconds.
 */
package com.telvono.travel.entity.message;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.util.TimeZone;

import java.lang.reflect.Type;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.NumberParser;

public final class UserMessageTimeDeserializer implements JsonDeserializer<Long> {
    @Override
    public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        String timeStr = json.getAsString();
        Number number = NumberParser.parse(timeStr);
        if (number != null) {
            return Long.valueOf(number.longValue());
        } else {
            String timePattern = "yyyy-MM-dd HH:mm:ss";
            SimpleDateFormat format = new SimpleDateFormat(timePattern, Locale.ROOT);
            String pattern = "GMT+08:00";
            format.setTimeZone(TimeZone.getTimeZone(pattern));
            // Strict parsing rejects out-of-range fields instead of rolling them over, and the
            // index check below rejects trailing text, since parse stops at the end of the
            // pattern; either failure throws JsonParseException.
            format.setLenient(false);
            ParsePosition pos = new ParsePosition(0);
            Date date = format.parse(timeStr, pos);
            if (date != null && pos.getIndex() == timeStr.length()) {
                return Long.valueOf(date.getTime());
            } else {
                throw new JsonParseException("用户消息时间格式无效");
            }
        }
    }
}
