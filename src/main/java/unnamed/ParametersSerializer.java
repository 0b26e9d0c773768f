package unnamed;

import com.google.crypto.tink.internal.ProtoParametersSerialization;

/** A parameters serializer entry: Tink's serializer of one parameters class to its proto form. */
public class ParametersSerializer {
    public final com.google.crypto.tink.internal.ParametersSerializer serializer;

    @SuppressWarnings("unchecked")
    public ParametersSerializer(Class parametersClass, SerializationFunction function) {
        this.serializer = com.google.crypto.tink.internal.ParametersSerializer.create(function, parametersClass,
                ProtoParametersSerialization.class);
    }
}
