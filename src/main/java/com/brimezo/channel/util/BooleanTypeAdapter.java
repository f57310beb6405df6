/*
 * Reads JSON booleans leniently for Gson: real booleans pass through, numbers and strings are
 * converted, and null stays null. Writing emits a plain boolean or null.
 */
package com.brimezo.channel.util;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class BooleanTypeAdapter extends TypeAdapter<Boolean> {

    /**
     * Empty or null gives false, and "0", "false" and "no" (any case) give false. Every other
     * string gives true.
     */
    public static boolean parseBoolean(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // For example, "TRUE" and "yes" give true and "No" gives false. "0" is matched exactly, so
        // " 0" with a leading space gives true.
        return str.equalsIgnoreCase("true") || !(str.equals("0") || str.equalsIgnoreCase("false")
                || str.equalsIgnoreCase("no"));
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        JsonToken peek = in.peek();
        switch (peek) {
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            case NUMBER:
                // The value is read as an int, so any non-zero integer such as 2 or -1 gives true.
                return in.nextInt() != 0;
            case STRING:
                return parseBoolean(in.nextString());
            default:
                throw new JsonParseException("Expected BOOLEAN or NUMBER but was " + peek);
        }
    }

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }


}
