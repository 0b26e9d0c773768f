/*
 * Plain JUnit tests, with no Android runtime, of library code bundled into the app. They cover
 * Tink key serialization and AES-SIV registration, a lock-free task queue, linked and hash-trie
 * map internals, gradient and composition-local value types, and Gson adapters. Two private
 * helpers are shared. One builds a serialization registry from the app's serializer holders, and
 * roundTrip uses it to send a key through proto form and back. The other drains a node iterator
 * into a list.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.RegistryConfiguration;
import com.google.crypto.tink.TinkProtoKeysetFormat;
import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.XAesGcmKey;
import com.google.crypto.tink.aead.XAesGcmParameters;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.util.SecretBytes;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** The app's library parts: Tink key serialization, the task queue, the linked maps, Gson's parts. */
public class LibraryPartsTest {

    /**
     * Builds a fresh registry holding only these parsers and serializers for the three key types
     * the round-trip test uses. Nothing is taken from Tink's global registry.
     */
    private static MutableSerializationRegistry registry() throws Exception {
        MutableSerializationRegistry registry = new MutableSerializationRegistry();
        registry.registerParametersSerializer(AesGcmSivProtoSerialization.parametersSerializer.serializer);
        registry.registerParametersParser(AesGcmSivProtoSerialization.keySerializer.parser);
        registry.registerKeySerializer(AesGcmSivProtoSerialization.parametersKeyParser.serializer);
        registry.registerKeyParser(AesGcmSivProtoSerialization.keyParser.parser);
        registry.registerParametersSerializer(AeadKeyRegistry.parametersSerializer.serializer);
        registry.registerParametersParser(AeadKeyRegistry.parametersParser.parser);
        registry.registerKeySerializer(AeadKeyRegistry.keySerializer.serializer);
        registry.registerKeyParser(AeadKeyRegistry.keyParser.parser);
        registry.registerParametersSerializer(ChaCha20Poly1305Keys.parametersSerializer.serializer);
        registry.registerParametersParser(ChaCha20Poly1305Keys.parametersParser.parser);
        registry.registerKeySerializer(ChaCha20Poly1305Keys.keySerializer.serializer);
        registry.registerKeyParser(ChaCha20Poly1305Keys.keyParser.parser);
        return registry;
    }

    /**
     * Serializes the key to its proto form with secret key access, which Tink requires before it
     * will include key bytes, and then parses it back. Both steps fail unless the registry has
     * entries for the key's type.
     */
    private static Key roundTrip(MutableSerializationRegistry registry, Key key) throws Exception {
        ProtoKeySerialization proto = registry.serializeKey(key, ProtoKeySerialization.class, InsecureSecretKeyAccess.get());
        return registry.parseKey(proto, InsecureSecretKeyAccess.get());
    }

    @Test
    public void tinkKeysAndParametersRoundTripThroughTheirProtoForm() throws Exception {
        MutableSerializationRegistry registry = registry();
        AesGcmSivParameters crunchy = AesGcmSivParameters.builder().setKeySizeBytes(32)
                .setVariant(AesGcmSivParameters.Variant.CRUNCHY).build();
        // Crunchy keys put an output prefix on their ciphertext, so Tink requires an id
        // requirement for them, here 0x1234.
        AesGcmSivKey siv = AesGcmSivKey.builder().setParameters(crunchy)
                .setKeyBytes(SecretBytes.randomBytes(32)).setIdRequirement(0x1234).build();
        assertTrue(siv.equalsKey(roundTrip(registry, siv)));
        ProtoParametersSerialization template = registry.serializeParameters(crunchy, ProtoParametersSerialization.class);
        // The crunchy variant becomes the CRUNCHY output prefix type in the serialized key
        // template, and parsing that template gives equal parameters.
        assertEquals(OutputPrefixType.CRUNCHY, template.getKeyTemplate().getOutputPrefixType());
        assertEquals(crunchy, registry.parseParameters(template));

        // NO_PREFIX with a 12-byte salt; an unprefixed key takes null as its id requirement.
        XAesGcmKey xaes = XAesGcmKey.create(XAesGcmParameters.create(XAesGcmParameters.Variant.NO_PREFIX, 12),
                SecretBytes.randomBytes(32), null);
        assertTrue(xaes.equalsKey(roundTrip(registry, xaes)));
        // The TINK variant prefixes its output, so the key needs an id, here 77.
        ChaCha20Poly1305Key chacha = ChaCha20Poly1305Key.create(ChaCha20Poly1305Parameters.Variant.TINK,
                SecretBytes.randomBytes(32), 77);
        assertTrue(chacha.equalsKey(roundTrip(registry, chacha)));

        // A legacy prefix reads as crunchy; X-AES-GCM has no crunchy variant, so it refuses it.
        assertEquals(AesGcmSivParameters.Variant.CRUNCHY, AesGcmSivProtoSerialization.fromOutputPrefixType(OutputPrefixType.LEGACY));
        // Asking AeadKeyRegistry to map a crunchy prefix type throws GeneralSecurityException
        // rather than returning a variant.
        assertThrows(java.security.GeneralSecurityException.class,
                () -> AeadKeyRegistry.fromOutputPrefixType(PrefixType.CRUNCHY));
    }

    @Test
    public void aesSivRegistrationLetsTinkMakeAndUseDeterministicKeysets() throws Exception {
        // Registers AES-SIV so that Tink can generate keys from the AES256_SIV template and build
        // the primitive from them.
        AesSivRegistrar.registerAesSiv();
        KeysetHandle keyset = KeysetHandle.generateNew(KeyTemplates.get("AES256_SIV"));
        // Through the proto form and back, as a stored keyset is read.
        keyset = TinkProtoKeysetFormat.parseKeyset(
                TinkProtoKeysetFormat.serializeKeyset(keyset, InsecureSecretKeyAccess.get()), InsecureSecretKeyAccess.get());
        DeterministicAead daead = keyset.getPrimitive(RegistryConfiguration.get(), DeterministicAead.class);
        byte[] plain = "cookie jar".getBytes(StandardCharsets.UTF_8);
        byte[] context = "ctx".getBytes(StandardCharsets.UTF_8);
        byte[] sealed = daead.encryptDeterministically(plain, context);
        // Deterministic: the same text and associated data give byte-identical ciphertext every
        // time.
        assertArrayEquals(sealed, daead.encryptDeterministically(plain, context));
        assertArrayEquals(plain, daead.decryptDeterministically(sealed, context));
        // Using different associated data, here the plaintext bytes, fails authentication.
        assertThrows(GeneralSecurityException.class, () -> daead.decryptDeterministically(sealed, plain));

        // The raw variant has no 5-byte key prefix: just the 16-byte synthetic IV before the text.
        DeterministicAead raw = KeysetHandle.generateNew(KeyTemplates.get("AES256_SIV_RAW"))
                .getPrimitive(RegistryConfiguration.get(), DeterministicAead.class);
        assertEquals(plain.length + 16, raw.encryptDeterministically(plain, context).length);
        // The prefixed keyset's ciphertext is 5 bytes longer than the raw one: 10 text bytes plus
        // 21 gives 31.
        assertEquals(plain.length + 21, sealed.length);
    }

    @Test
    public void taskQueueKeepsOrderUnderAddAndRemoveAndRefusesAfterClose() {
        LockFreeTaskQueue queue = new LockFreeTaskQueue();
        List<Object> taken = new ArrayList<>();
        Runnable[] tasks = new Runnable[40];
        for (int i = 0; i < tasks.length; i++) {
            tasks[i] = () -> { };
            // addTask returns true for each task while the queue is open.
            assertTrue(queue.addTask(tasks[i]));
            // On every third add (i = 2, 5, 8 and so on) one task is removed, 13 in all during the
            // loop. Each removal takes the head, so the 27 drained afterwards continue the same
            // order.
            if (i % 3 == 2) {
                taken.add(queue.removeFirst());
            }
        }
        for (Object task = queue.removeFirst(); task != null; task = queue.removeFirst()) {
            taken.add(task);
        }
        // List.of spreads the array into a 40-element list in the order the tasks were added.
        assertEquals(List.of(tasks), taken);
        queue.close();
        // After close, addTask returns false and does not queue the task.
        assertFalse(queue.addTask(() -> { }));
    }

    @Test
    public void treeNodesAndLinkedIteratorsSeeEveryEntry() {
        TreeNode header = new TreeNode(false);
        for (String key : new String[] {"a", "b", "c"}) {
            // Each node is given the header as next and the header's current prev, so it joins at
            // the tail. The walk below therefore sees a, b, c in insertion order.
            new TreeNode(false, null, key, header, header.prev).setValue(key.toUpperCase());
        }
        StringBuilder walked = new StringBuilder();
        for (TreeNode node = header.next; node != header; node = node.next) {
            walked.append(node).append(' ');
        }
        assertEquals("a=A b=B c=C ", walked.toString());
        // A node equals a SimpleEntry with the same key and value, as Map.Entry equality requires.
        assertEquals(new java.util.AbstractMap.SimpleEntry<>("b", "B"), header.next.next);
        // A null value is refused with NullPointerException.
        assertThrows(NullPointerException.class, () -> header.next.setValue(null));

        LinkedEntry[] entries = new LinkedEntry[4];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new LinkedEntry(i, "v" + i);
            if (i > 0) {
                // Links the four entries in both directions by hand, since the iterator follows
                // only next and previous.
                entries[i - 1].next = entries[i];
                entries[i].previous = entries[i - 1];
            }
        }
        // With flag 0 the iterator walks next from the first entry it is given; with flag 1 it
        // walks previous, and both stop after the other end.
        assertEquals(List.of(entries[0], entries[1], entries[2], entries[3]), drain(new NodeIterator(entries[0], entries[3], 0)));
        assertEquals(List.of(entries[3], entries[2], entries[1], entries[0]), drain(new NodeIterator(entries[3], entries[0], 1)));
        // Removing the entry the iterator would return next, and then the last one, leaves the rest to be seen.
        NodeIterator iterator = new NodeIterator(entries[0], entries[3], 0);
        assertEquals(entries[0], iterator.next());
        // Removing the upcoming entry makes the iterator skip it. Removing the end entry ends the
        // walk one step sooner, so only entries[2] remains.
        iterator.supportRemove(entries[1]);
        iterator.supportRemove(entries[3]);
        assertEquals(List.of(entries[2]), drain(iterator));
    }

    @Test
    public void hashTrieViewsSeeEveryEntryAndKey() {
        HashMapBuilder trie = new HashMapBuilder();
        Map<Object, Object> expected = new HashMap<>();
        // "Aa" and "BB" share a whole hash, so they end in one collision list below the last level.
        for (Object key : new Object[] {"Aa", "BB", null, 1, 33, 1025, 32769}) {
            // Every key goes into both the trie and a HashMap, so each view can be checked against
            // the HashMap. The keys include a null key.
            trie.put(key, "v" + key);
            expected.put(key, "v" + key);
        }
        for (int i = 0; i < 300; i++) {
            // Every seventh key (k0, k7, k14 and so on) maps to null, so null values must be kept
            // as entries rather than dropped.
            trie.put("k" + i, i % 7 == 0 ? null : i);
            expected.put("k" + i, i % 7 == 0 ? null : i);
        }
        // Replacing the value of a key in the collision list keeps a single entry, so the sizes
        // still match.
        trie.put("BB", "again");
        expected.put("BB", "again");

        // Mode 0 gives a view of entries and mode 1 a view of keys, both backed by the same trie.
        MapCollectionView entries = new MapCollectionView(trie, 0);
        assertEquals(expected.size(), entries.size());
        assertEquals(expected.entrySet(), new HashSet<Object>(entries));
        assertEquals(expected.keySet(), new HashSet<Object>(new MapCollectionView(trie, 1)));
        assertTrue(entries.contains(new SimpleEntry<>("k7", null)));
        assertFalse(entries.contains(new SimpleEntry<>("missing", null)));
        // An entry carrying the key's earlier value is not contained, so contains compares the
        // value as well as the key.
        assertFalse(entries.contains(new SimpleEntry<>("BB", "vBB")));
    }

    @Test
    public void gradientSpecsWithEqualStopsAreEqual() {
        ShaderSpec shader = new ShaderSpec() {};
        // The two stop arrays are separate instances with equal contents, so equality and the hash
        // code must compare the stops by content.
        GradientSpec spec = new GradientSpec(1L, 2L, 0L, 0L, 0L, new float[]{0f, 1f}, shader);
        GradientSpec same = new GradientSpec(1L, 2L, 0L, 0L, 0L, new float[]{0f, 1f}, shader);
        assertEquals(spec, same);
        assertEquals(spec.hashCode(), same.hashCode());
        // Differs only in the second stop, 0.5 instead of 1.
        assertNotEquals(spec, new GradientSpec(1L, 2L, 0L, 0L, 0L, new float[]{0f, 0.5f}, shader));
    }

    @Test
    public void compositionLocalDefaultsAreMadeOnceOrComputedWhereRead() {
        int[] made = {0};
        // The counter shows how often the factory runs. Both reads below give made1, so the
        // factory ran once and its value was kept.
        DelegatingMapper factoryLocal = new DelegatingMapper(() -> "made" + ++made[0]);
        // The cast to SuspendAction selects the computed-default constructor. Its lambda reads
        // another local from whichever map it is given.
        DelegatingMapper computed = new DelegatingMapper((SuspendAction) locals -> "from " + ((CompositionLocalMap) locals).get(factoryLocal));
        CompositionLocalMap given = new CompositionLocalMap(Map.<CompositionLocalKey, Object>of(factoryLocal, "given"));
        assertEquals("made1", CompositionLocalMap.EMPTY.get(factoryLocal));
        assertEquals("made1", CompositionLocalMap.EMPTY.get(factoryLocal));
        // A computed default reads the map being queried, so when factoryLocal is provided the
        // result is "from given".
        assertEquals("from given", given.get(computed));
        assertEquals("from made1", CompositionLocalMap.EMPTY.get(computed));
        // Only a local with a factory default passes its equality policy on when it is provided.
        assertEquals(StructuralPolicy.DEFAULT, factoryLocal.wrap("x").policy);
        // Wrapping null for the computed local keeps no policy and marks the value as an explicit
        // null.
        assertNull(computed.wrap(null).policy);
        assertTrue(computed.wrap(null).explicitNull);
    }

    @Test
    public void aSharedLocalReadWhereNoneIsProvidedThrowsUnlessItMayBeNull() {
        IllegalStateException missing = assertThrows(IllegalStateException.class,
                () -> CompositionLocalMap.EMPTY.get(CompositionLocals.dynamicLocalProvider));
        assertEquals("CompositionLocal dynamicLocalProvider not present", missing.getMessage());
        // The nullable static local reads as null where it is not provided.
        assertNull(CompositionLocalMap.EMPTY.get(CompositionLocals.nullableStaticProvider));
        CompositionLocalMap given = new CompositionLocalMap(Map.<CompositionLocalKey, Object>of(CompositionLocals.staticLocalProvider, "set"));
        assertEquals("set", given.get(CompositionLocals.staticLocalProvider));
    }

    /**
     * Consumes the iterator, collecting the remaining entries in the order they are returned.
     */
    private static List<Object> drain(NodeIterator iterator) {
        List<Object> seen = new ArrayList<>();
        while (iterator.hasNext()) {
            seen.add(iterator.next());
        }
        return seen;
    }

    @Test
    public void gsonAdaptersReadAndWriteValuesAndNull() throws Exception {
        // The null-safe wrapper turns JSON null into null on reads and writes null as JSON null.
        TypeAdapter shorts = new NullSafeTypeAdapter(new ShortTypeAdapter());
        assertEquals((short) 7, shorts.fromJson("7"));
        // 65535 is accepted and cast to short, wrapping to -1; 70000 lies beyond that range and
        // fails.
        assertEquals((short) -1, shorts.fromJson("65535"));
        assertNull(shorts.fromJson("null"));
        assertEquals("12", shorts.toJson((short) 12));
        assertEquals("null", shorts.toJson(null));
        assertThrows(JsonSyntaxException.class, () -> shorts.fromJson("70000"));
        // A fractional number is rejected rather than truncated.
        assertThrows(JsonSyntaxException.class, () -> shorts.fromJson("1.5"));

        // Gson's allocator makes an object without running its constructor.
        Object made = ObjectAllocator.INSTANCE.newInstance(Unbuildable.class);
        // The field holds 0, the int default, because neither the constructor nor any assignment
        // ran.
        assertEquals(0, ((Unbuildable) made).value);
    }

    /**
     * The constructor always throws, so a successful allocation shows that it was skipped.
     */
    static final class Unbuildable {
        final int value;

        Unbuildable() {
            throw new AssertionError("constructor ran");
        }
    }
}
