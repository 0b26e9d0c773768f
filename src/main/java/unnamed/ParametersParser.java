package unnamed;

import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.util.Bytes;

/** A parameters parser entry: Tink's parser of the proto parameters stored under one type URL. */
public class ParametersParser {
    public final com.google.crypto.tink.internal.ParametersParser parser;

    public ParametersParser(Bytes typeUrl, SerializationFunction function) {
        this.parser = com.google.crypto.tink.internal.ParametersParser.create(function, typeUrl,
                ProtoParametersSerialization.class);
    }
}
