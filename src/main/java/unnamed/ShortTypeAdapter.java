/*
 * Gson adapter that reads and writes Short values as JSON numbers, with JSON null mapping to null
 * in both directions.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ShortTypeAdapter
extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        try {
            int n = reader.nextInt();
            // Accepts -32768 through 65535; values above 32767 wrap in the cast, so 40000 reads as
            // -25536. Anything outside the range fails with the reader's path.
            if (n <= 65535 && n >= -32768) return (short)n;
            throw new JsonSyntaxException(new StringBuilder("Lossy conversion from ").append(n).append(" to short; at path ").append(reader.getPreviousPath()).toString());
        }
        catch (NumberFormatException numberFormatException) {
            // A token nextInt cannot read as an int, such as 1.5, throws NumberFormatException,
            // which is rethrown as JsonSyntaxException.
            throw new JsonSyntaxException(numberFormatException);
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        Number number = (Number)value;
        if (number == null) {
            writer.nullValue();
            return;
        }
        // shortValue truncates, so 70000 is written as 4464.
        writer.value(number.shortValue());
    }
}
