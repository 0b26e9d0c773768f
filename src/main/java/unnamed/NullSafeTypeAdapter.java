package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class NullSafeTypeAdapter
extends TypeAdapter {
    public final TypeAdapter delegate;

    public NullSafeTypeAdapter(TypeAdapter adapter) {
        this.delegate = adapter;
    }

    @Override
    public final Object read(JsonReader reader) throws MalformedURLException, UnknownHostException, MalformedJsonException {
        // When peek returns 9, the token is consumed and null is returned, so the delegate never
        // sees it.
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        return this.delegate.read(reader);
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        // Null is written directly, so the delegate only receives non-null values.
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
