/*
 * Gson adapter for integer fields that may arrive as strings. JSON null and the empty string both
 * read as null, other text is parsed as a base-10 int, and parse failures surface as
 * JsonSyntaxException.
 */
package com.valletro.fq.stub.utils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class IntegerStringTypeAdapter extends TypeAdapter<Number> {

    @Override
    public void write(JsonWriter out, Number value) throws IOException {
        // Writes the Number unchanged, so a null value is written as JSON null.
        out.value(value);
    }

    @Override
    public Number read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        try {
            // nextString also accepts a JSON number token, so 5 and "5" both read as 5. Text such
            // as "5.0" or values outside the int range end in the NumberFormatException branch.
            String integerStr = in.nextString();
            if ("".equals(integerStr)) {
                return null;
            }
            return Integer.parseInt(integerStr);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

}
