package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.XAesGcmKey;
import com.google.crypto.tink.aead.XAesGcmParameters;
import com.google.crypto.tink.daead.AesSivKey;
import com.google.crypto.tink.daead.AesSivParameters;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.proto.AesGcmSivKeyFormat;
import com.google.crypto.tink.proto.AesSivKeyFormat;
import com.google.crypto.tink.proto.ChaCha20Poly1305KeyFormat;
import com.google.crypto.tink.proto.KeyData.KeyMaterialType;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.proto.XAesGcmKeyFormat;
import com.google.crypto.tink.proto.XAesGcmParams;
import com.google.crypto.tink.util.SecretBytes;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import java.security.GeneralSecurityException;

/**
 * One step of a key type's proto serialization, chosen by id: for X-AES-GCM 4 serializes parameters, 5 parses them,
 * 6 serializes a key and 7 parses one; for ChaCha20-Poly1305 the same four are 8 to 11, for AES-GCM-SIV 24 to 27, for
 * AES-SIV 28 to 31. The entries in AeadKeyRegistry, ChaCha20Poly1305Keys, AesGcmSivProtoSerialization and
 * AesSivSerialization hand these to Tink's serialization registry.
 */
public class SerializationFunction implements ParametersSerializer.ParametersSerializationFunction,
        ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction {
    static final String AES_GCM_SIV_URL = "type.googleapis.com/google.crypto.tink.AesGcmSivKey";
    static final String X_AES_GCM_URL = "type.googleapis.com/google.crypto.tink.XAesGcmKey";
    static final String CHACHA_URL = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
    static final String AES_SIV_URL = "type.googleapis.com/google.crypto.tink.AesSivKey";

    public final int id;

    public SerializationFunction(int id) {
        this.id = id;
    }

    @Override
    public Serialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        if (id == 4) {
            XAesGcmParameters p = (XAesGcmParameters) parameters;
            return ProtoParametersSerialization.create(X_AES_GCM_URL,
                    AeadKeyRegistry.toOutputPrefixType(p.getVariant()).proto,
                    XAesGcmKeyFormat.newBuilder().setParams(saltParams(p)).build());
        }
        if (id == 8) {
            return ProtoParametersSerialization.create(CHACHA_URL,
                    ChaCha20Poly1305Keys.toOutputPrefixType(((ChaCha20Poly1305Parameters) parameters).getVariant()).proto,
                    ChaCha20Poly1305KeyFormat.getDefaultInstance());
        }
        if (id == 28) {
            AesSivParameters p = (AesSivParameters) parameters;
            return ProtoParametersSerialization.create(AES_SIV_URL, AesSivSerialization.toOutputPrefixType(p.getVariant()),
                    AesSivKeyFormat.newBuilder().setKeySize(p.getKeySizeBytes()).build());
        }
        check(24);
        AesGcmSivParameters p = (AesGcmSivParameters) parameters;
        return ProtoParametersSerialization.create(AES_GCM_SIV_URL,
                AesGcmSivProtoSerialization.toOutputPrefixType(p.getVariant()),
                AesGcmSivKeyFormat.newBuilder().setKeySize(p.getKeySizeBytes()).build());
    }

    @Override
    public Parameters parseParameters(Serialization serialization) throws GeneralSecurityException {
        ProtoParametersSerialization s = (ProtoParametersSerialization) serialization;
        OutputPrefixType prefix = s.getKeyTemplate().getOutputPrefixType();
        try {
            if (id == 5) {
                checkUrl(s.getKeyTemplate().getTypeUrl(), X_AES_GCM_URL);
                XAesGcmKeyFormat format = XAesGcmKeyFormat.parseFrom(s.getKeyTemplate().getValue(),
                        ExtensionRegistryLite.getEmptyRegistry());
                checkVersion(format.getVersion());
                return XAesGcmParameters.create(
                        AeadKeyRegistry.fromOutputPrefixType(PrefixType.of(prefix)), format.getParams().getSaltSize());
            }
            if (id == 9) {
                checkUrl(s.getKeyTemplate().getTypeUrl(), CHACHA_URL);
                ChaCha20Poly1305KeyFormat.parseFrom(s.getKeyTemplate().getValue(), ExtensionRegistryLite.getEmptyRegistry());
                return ChaCha20Poly1305Parameters.create(ChaCha20Poly1305Keys.fromOutputPrefixType(PrefixType.of(prefix)));
            }
            if (id == 29) {
                checkUrl(s.getKeyTemplate().getTypeUrl(), AES_SIV_URL);
                AesSivKeyFormat format = AesSivKeyFormat.parseFrom(s.getKeyTemplate().getValue(),
                        ExtensionRegistryLite.getEmptyRegistry());
                checkVersion(format.getVersion());
                return AesSivParameters.builder().setKeySizeBytes(format.getKeySize())
                        .setVariant(AesSivSerialization.fromOutputPrefixType(prefix)).build();
            }
            check(25);
            checkUrl(s.getKeyTemplate().getTypeUrl(), AES_GCM_SIV_URL);
            AesGcmSivKeyFormat format = AesGcmSivKeyFormat.parseFrom(s.getKeyTemplate().getValue(),
                    ExtensionRegistryLite.getEmptyRegistry());
            checkVersion(format.getVersion());
            return AesGcmSivParameters.builder().setKeySizeBytes(format.getKeySize())
                    .setVariant(AesGcmSivProtoSerialization.fromOutputPrefixType(prefix)).build();
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Parsing parameters failed", e);
        }
    }

    @Override
    public Serialization serializeKey(Key key, SecretKeyAccess access) throws GeneralSecurityException {
        if (id == 6) {
            XAesGcmKey k = (XAesGcmKey) key;
            com.google.crypto.tink.proto.XAesGcmKey proto = com.google.crypto.tink.proto.XAesGcmKey.newBuilder()
                    .setParams(saltParams(k.getParameters()))
                    .setKeyValue(ByteString.copyFrom(k.getKeyBytes().toByteArray(SecretKeyAccess.requireAccess(access))))
                    .build();
            return ProtoKeySerialization.create(X_AES_GCM_URL, proto.toByteString(), KeyMaterialType.SYMMETRIC,
                    AeadKeyRegistry.toOutputPrefixType(k.getParameters().getVariant()).proto,
                    k.getIdRequirementOrNull());
        }
        if (id == 10) {
            ChaCha20Poly1305Key k = (ChaCha20Poly1305Key) key;
            com.google.crypto.tink.proto.ChaCha20Poly1305Key proto = com.google.crypto.tink.proto.ChaCha20Poly1305Key.newBuilder()
                    .setKeyValue(ByteString.copyFrom(k.getKeyBytes().toByteArray(SecretKeyAccess.requireAccess(access))))
                    .build();
            return ProtoKeySerialization.create(CHACHA_URL, proto.toByteString(), KeyMaterialType.SYMMETRIC,
                    ChaCha20Poly1305Keys.toOutputPrefixType(k.getParameters().getVariant()).proto,
                    k.getIdRequirementOrNull());
        }
        if (id == 30) {
            AesSivKey k = (AesSivKey) key;
            com.google.crypto.tink.proto.AesSivKey proto = com.google.crypto.tink.proto.AesSivKey.newBuilder()
                    .setKeyValue(ByteString.copyFrom(k.getKeyBytes().toByteArray(SecretKeyAccess.requireAccess(access))))
                    .build();
            return ProtoKeySerialization.create(AES_SIV_URL, proto.toByteString(), KeyMaterialType.SYMMETRIC,
                    AesSivSerialization.toOutputPrefixType(k.getParameters().getVariant()), k.getIdRequirementOrNull());
        }
        check(26);
        AesGcmSivKey k = (AesGcmSivKey) key;
        com.google.crypto.tink.proto.AesGcmSivKey proto = com.google.crypto.tink.proto.AesGcmSivKey.newBuilder()
                .setKeyValue(ByteString.copyFrom(k.getKeyBytes().toByteArray(SecretKeyAccess.requireAccess(access))))
                .build();
        return ProtoKeySerialization.create(AES_GCM_SIV_URL, proto.toByteString(), KeyMaterialType.SYMMETRIC,
                AesGcmSivProtoSerialization.toOutputPrefixType(k.getParameters().getVariant()), k.getIdRequirementOrNull());
    }

    @Override
    public Key parseKey(Serialization serialization, SecretKeyAccess access) throws GeneralSecurityException {
        ProtoKeySerialization s = (ProtoKeySerialization) serialization;
        try {
            if (id == 7) {
                checkUrl(s.getTypeUrl(), X_AES_GCM_URL);
                com.google.crypto.tink.proto.XAesGcmKey proto = com.google.crypto.tink.proto.XAesGcmKey.parseFrom(
                        s.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                checkVersion(proto.getVersion());
                XAesGcmParameters parameters = XAesGcmParameters.create(
                        AeadKeyRegistry.fromOutputPrefixType(PrefixType.of(s.getOutputPrefixType())),
                        proto.getParams().getSaltSize());
                return XAesGcmKey.create(parameters,
                        SecretBytes.copyFrom(proto.getKeyValue().toByteArray(), SecretKeyAccess.requireAccess(access)),
                        s.getIdRequirementOrNull());
            }
            if (id == 11) {
                checkUrl(s.getTypeUrl(), CHACHA_URL);
                com.google.crypto.tink.proto.ChaCha20Poly1305Key proto = com.google.crypto.tink.proto.ChaCha20Poly1305Key.parseFrom(
                        s.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                checkVersion(proto.getVersion());
                return ChaCha20Poly1305Key.create(ChaCha20Poly1305Keys.fromOutputPrefixType(PrefixType.of(s.getOutputPrefixType())),
                        SecretBytes.copyFrom(proto.getKeyValue().toByteArray(), SecretKeyAccess.requireAccess(access)),
                        s.getIdRequirementOrNull());
            }
            if (id == 31) {
                checkUrl(s.getTypeUrl(), AES_SIV_URL);
                com.google.crypto.tink.proto.AesSivKey proto = com.google.crypto.tink.proto.AesSivKey.parseFrom(
                        s.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                checkVersion(proto.getVersion());
                AesSivParameters parameters = AesSivParameters.builder().setKeySizeBytes(proto.getKeyValue().size())
                        .setVariant(AesSivSerialization.fromOutputPrefixType(s.getOutputPrefixType())).build();
                return AesSivKey.builder().setParameters(parameters)
                        .setKeyBytes(SecretBytes.copyFrom(proto.getKeyValue().toByteArray(), SecretKeyAccess.requireAccess(access)))
                        .setIdRequirement(s.getIdRequirementOrNull()).build();
            }
            check(27);
            checkUrl(s.getTypeUrl(), AES_GCM_SIV_URL);
            com.google.crypto.tink.proto.AesGcmSivKey proto = com.google.crypto.tink.proto.AesGcmSivKey.parseFrom(
                    s.getValue(), ExtensionRegistryLite.getEmptyRegistry());
            checkVersion(proto.getVersion());
            AesGcmSivParameters parameters = AesGcmSivParameters.builder().setKeySizeBytes(proto.getKeyValue().size())
                    .setVariant(AesGcmSivProtoSerialization.fromOutputPrefixType(s.getOutputPrefixType())).build();
            return AesGcmSivKey.builder().setParameters(parameters)
                    .setKeyBytes(SecretBytes.copyFrom(proto.getKeyValue().toByteArray(), SecretKeyAccess.requireAccess(access)))
                    .setIdRequirement(s.getIdRequirementOrNull()).build();
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Parsing key failed", e);
        }
    }

    private static XAesGcmParams saltParams(XAesGcmParameters parameters) {
        return XAesGcmParams.newBuilder().setSaltSize(parameters.getSaltSizeBytes()).build();
    }

    private void check(int expected) {
        if (id != expected) {
            throw new IllegalStateException("Serialization step " + id + " does not do this");
        }
    }

    private static void checkUrl(String typeUrl, String expected) {
        if (!typeUrl.equals(expected)) {
            throw new IllegalArgumentException("Wrong type URL in call to parse: " + typeUrl);
        }
    }

    private static void checkVersion(int version) throws GeneralSecurityException {
        if (version != 0) {
            throw new GeneralSecurityException("Only version 0 keys are accepted");
        }
    }
}
