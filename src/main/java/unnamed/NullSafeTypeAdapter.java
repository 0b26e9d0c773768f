/*
 * Gson adapter that wraps another adapter and handles JSON null itself, so the wrapped adapter
 * only ever reads or writes non-null values.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class NullSafeTypeAdapter
extends TypeAdapter {
    public final TypeAdapter delegate;

    public NullSafeTypeAdapter(TypeAdapter adapter) {
        this.delegate = adapter;
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // When peek returns NULL, the token is consumed and null is returned, so the delegate never
        // sees it.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        return this.delegate.read(reader);
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        // A null object writes a JSON null without calling the delegate.
        if (object == null) {
            writer.nullValue();
            return;
        }
        this.delegate.write(writer, object);
    }

    @Override
    public final String toString() {
        return "NullSafeTypeAdapter[" + this.delegate + "]";
    }
}
