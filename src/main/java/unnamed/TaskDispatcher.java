/*
 * Wraps a target object and an integer kind so that one parameterless invoke call can run any of
 * many unrelated actions. These include running or calling a task, mapping a lazily set value,
 * saving state into a Bundle, refreshing render or layout nodes, draining observer change sets,
 * sending a remote action's intent, loading or creating an encrypted Tink keyset, and enqueuing
 * work. The kind is fixed at construction. Every throwable from a branch, checked ones included,
 * leaves invoke through sneakyThrow without being wrapped.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import androidx.collection.MutableScatterSet;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.utils.EnqueueRunnable;
import androidx.work.impl.utils.PreferenceUtils;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.BinaryKeysetReader;
import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.TinkProtoKeysetFormat;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.integration.android.AndroidKeystoreAesGcm;
import com.google.crypto.tink.integration.android.AndroidKeystoreKmsClient;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Runs one fixed action on target, chosen by kind. The target's runtime type must match
 * the case, or the cast throws ClassCastException.
 */
public final class TaskDispatcher implements NullaryFunction {
    /**
     * Fixed at construction and read only by the switch in invoke.
     */
    public final int kind;
    public final Object target;

    public TaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            // Stays null in branches that find nothing to return, so cases 2, 3 and 9 can return
            // null.
            Object result = null;
            switch (this.kind) {
                case 0: {
                    ((Runnable) this.target).run();
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    return ((Callable) this.target).call();
                }
                case 2: {
                    LazyValueHolder holder = (LazyValueHolder) this.target;
                    ValueMapper mapper = holder.mapper;
                    Object value = holder.value;
                    // An unset value goes to StateErrors.raise instead of the mapper; if that call
                    // returns, null is returned.
                    if (value != null) {
                        result = mapper.map(holder, value);
                    } else {
                        StateErrors.raise("Value should be initialized");
                    }
                    return result;
                }
                case 3: {
                    SavedStateWriter saver = ((SavedStateHost) this.target).saver;
                    if (saver != null) {
                        // The saver fills a new empty Bundle; if the Bundle is still empty
                        // afterwards, or there is no saver, the branch returns null rather than an
                        // empty Bundle.
                        Bundle bundle = BundleUtils.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
                        saver.saveTo(bundle);
                        if (!bundle.isEmpty()) {
                            result = bundle;
                        }
                    }
                    return result;
                }
                case 4: {
                    return TaskFunctions.compute((TaskInput) this.target);
                }
                case 5: {
                    LifecycleAware owner = (LifecycleAware) this.target;
                    owner.getLifecycle().register(new LifecycleCallback(0, owner));
                    return UnitValue.INSTANCE;
                }
                case 6: {
                    RenderingElement element = (RenderingElement) this.target;
                    // The key is stored even when null, and a null key also clears renderState, so
                    // the element never keeps a state built from an older key.
                    RenderKey key = (RenderKey) InlineFieldHelper.parameter(element, RenderKeys.CURRENT);
                    element.renderKey = key;
                    RenderState state = null;
                    if (key != null) {
                        Context context = key.context;
                        DisplayDensity density = key.density;
                        long size = key.size;
                        OutlineShape shape = key.shape;
                        state = new RenderState(context, density, size, shape);
                        result = state;
                    }
                    element.renderState = state;
                    return UnitValue.INSTANCE;
                }
                case 7: {
                    ProgressTracker tracker = (ProgressTracker) this.target;
                    ValueSource source = tracker.source;
                    // With no source, the cached value resets to 0 instead of keeping its last
                    // value.
                    tracker.cachedValue = source != null ? ((Number) source.valueState.getValue()).longValue() : 0L;
                    return UnitValue.INSTANCE;
                }
                case 8: {
                    // Returns the target itself, unchanged.
                    return this.target;
                }
                case 9: {
                    SizeAwareHost host = (SizeAwareHost) this.target;
                    ObservableState sizeState = host.sizeState;
                    // 9205357640488583168L packs two NaN floats: the size is unspecified
                    if (((PackedSize) sizeState.getValue()).packedValue != 9205357640488583168L
                            && !PackedSize.isEmpty(((PackedSize) sizeState.getValue()).packedValue)) {
                        // Only a specified, non-empty size returns the cached value; any other
                        // size returns null.
                        CachedResult cache = host.cache;
                        long packedValue = ((PackedSize) sizeState.getValue()).packedValue;
                        result = cache.value;
                    }
                    return result;
                }
                case 10: {
                    return ((ValueBox) this.target).content;
                }
                case 11: {
                    ((Boolean) ((ToggleModel) this.target).enabledState.getValue()).booleanValue();
                    return UnitValue.INSTANCE;
                }
                case 12: {
                    // Drains each entry's changed set through its onChanged callback while holding
                    // dispatcher.lock, and the dispatching flag stops a re-entrant call on the
                    // same thread from starting a second pass. The outer loop repeats for as long
                    // as hasPendingChanges reports more work.
                    ObserverDispatcher dispatcher = (ObserverDispatcher) this.target;
                    // Position inside the current 8-slot metadata group, reset to 0 whenever a new
                    // group, entry or pass begins.
                    int slot = 0;
                    while (true) {
                        synchronized (dispatcher.lock) {
                            dispatch: {
                                // When a pass is already running, the block is skipped and only
                                // hasPendingChanges decides whether to loop again.
                                if (!dispatcher.dispatching) {
                                    dispatcher.dispatching = true;
                                    Object[] entries;
                                    int count;
                                    Throwable failure;
                                    int index;
                                    try {
                                        ObjectVector vector = dispatcher.entries;
                                        entries = vector.content;
                                        count = vector.size;
                                        index = 0;
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        // The flag is cleared before rethrowing, so a failed pass
                                        // does not leave dispatching stuck at true.
                                        dispatcher.dispatching = false;
                                        throw failure;
                                    }
                                    while (true) {
                                        if (index >= count) {
                                            dispatcher.dispatching = false;
                                            break dispatch;
                                        }
                                        try {
                                            ObserverEntry entry = (ObserverEntry) entries[index];
                                            MutableScatterSet changed = entry.changedSet;
                                            UnaryFunction onChanged = entry.onChanged;
                                            Object[] elements = changed.elements;
                                            long[] metadata = changed.metadata;
                                            // lastGroup is metadata.length - 2, so a metadata
                                            // array shorter than 2 skips the scan for this entry,
                                            // but the set is still cleared.
                                            int lastGroup = metadata.length - 2;
                                            if (lastGroup >= 0) {
                                                int group = 0;
                                                // Scan the metadata in groups of 8 bytes; a byte below 0x80 marks a used slot
                                                while (true) {
                                                    long word = metadata[group];
                                                    // A group that fails this whole-word test is skipped
                                                    // without visiting its bytes.
                                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                        // slots is 8 for every group before the last and 7
                                                        // for the last one: with group 0 and lastGroup 2,
                                                        // ~(-2) is 1 and its top bit gives 0, so 8; when
                                                        // group equals lastGroup, ~0 is -1 and its top bit
                                                        // gives 1, so 7.
                                                        int slots = 8 - (~(group - lastGroup) >>> 31);
                                                        for (; slot < slots; slot++) {
                                                            if ((word & 0xffL) < 128L) {
                                                                // The element index is group * 8 + slot, matching
                                                                // the byte just tested in the low bits of word.
                                                                onChanged.invoke(elements[(group << 3) + slot]);
                                                            }
                                                            word >>= 8;
                                                        }
                                                        // Only the last group is short, so the scan ends
                                                        // here.
                                                        if (slots != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (group == lastGroup) {
                                                        break;
                                                    }
                                                    group++;
                                                    slot = 0;
                                                }
                                            }
                                            // A set is cleared only after all of its callbacks
                                            // have run, so a callback that throws leaves that set
                                            // and every later entry uncleared.
                                            changed.clear();
                                            index++;
                                            slot = 0;
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break;
                                        }
                                    }
                                    dispatcher.dispatching = false;
                                    throw failure;
                                }
                            }
                        }
                        // Checked outside the lock, so changes added while the pass was running
                        // start another pass.
                        if (!dispatcher.hasPendingChanges()) {
                            return UnitValue.INSTANCE;
                        }
                        slot = 0;
                    }
                }
                case 13: {
                    PendingIntent actionIntent = ((RemoteAction) this.target).getActionIntent();
                    // On API 34 and later the intent is sent with ActivityOptions adjusted by
                    // ActivityOptionsHelper, and a cancelled intent is only logged; on older
                    // releases a CanceledException from send propagates out of invoke.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            actionIntent.send(ActivityOptionsHelper.adjust(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification",
                                    "error sending pendingIntent: " + actionIntent + " error: " + e);
                        }
                    } else {
                        actionIntent.send();
                    }
                    return UnitValue.INSTANCE;
                }
                case 14: {
                    AttachableNode node = (AttachableNode) this.target;
                    // A detached node returns NodeDefaults.EMPTY without a lookup.
                    return node.attached ? NodeLookup.resolve(node) : NodeDefaults.EMPTY;
                }
                case 15: {
                    ClearableNode node = (ClearableNode) this.target;
                    // The cached state is dropped before the refresh calls, so they see it
                    // cleared; this branch always returns TRUE.
                    node.cachedState = null;
                    LayoutRefresher.refreshLayout(node);
                    DrawRefresher.refreshDraw(node);
                    FileUtils.refreshNode(node);
                    return Boolean.TRUE;
                }
                case 16: {
                    // Loads the stored keyset, or creates and stores a new one when it is missing or unreadable
                    AppServices provider = (AppServices) this.target;
                    // Registers the AEAD key types before any keyset is read or generated.
                    AeadConfig.register();
                    // The same associated data is used to read and to write the keyset, so a
                    // keyset sealed under different data fails to decrypt and falls into the
                    // regenerate path.
                    byte[] aad = AppServices.AAD;
                    SharedPreferences sharedPreferences = provider.context.getSharedPreferences("zenvivo_tink_keyset_prefs", 0);
                    String encodedKeyset = sharedPreferences.getString("zenvivo_aead_keyset", null);
                    KeyStore keyStore;
                    try {
                        keyStore = KeyStore.getInstance("AndroidKeyStore");
                        keyStore.load(null);
                    } catch (IOException e) {
                        throw new GeneralSecurityException(e);
                    }
                    boolean containsAlias = keyStore.containsAlias("zenvivo_tink_master_key");
                    KeysetHandle handle;
                    // Reading is tried only when both the master key alias and a stored keyset
                    // exist; a stored keyset whose master key is gone is replaced, and an existing
                    // master key with no keyset is reused to wrap a new one.
                    if (containsAlias && encodedKeyset != null) {
                        try {
                            // Flag 2 is Base64.NO_WRAP, the same flag used when the keyset is
                            // written.
                            byte[] keysetBytes = Base64.decode(encodedKeyset, 2);
                            KeyStore masterKeyStore;
                            try {
                                masterKeyStore = KeyStore.getInstance("AndroidKeyStore");
                                masterKeyStore.load(null);
                            } catch (IOException e) {
                                throw new GeneralSecurityException(e);
                            }
                            Aead fieldReflectionAdapter = new AndroidKeystoreAesGcm("zenvivo_tink_master_key");
                            try {
                                ByteArrayInputStream stream = new ByteArrayInputStream(keysetBytes);
                                handle = KeysetHandle.readWithAssociatedData(BinaryKeysetReader.withInputStream(stream), fieldReflectionAdapter, aad);
                            } catch (IOException e) {
                                // A parse failure becomes a GeneralSecurityException, so the catch
                                // below regenerates the keyset instead of failing.
                                throw new GeneralSecurityException("Parse keyset failed");
                            }
                        } catch (GeneralSecurityException e) {
                            // A security failure while decrypting or parsing replaces the stored
                            // keyset with a newly generated AES256_GCM one, so data sealed under
                            // the old keyset cannot be opened with the returned primitive.
                            handle = KeysetHandle.generateNew(KeyTemplates.get("AES256_GCM"));
                            KeyStore masterKeyStore;
                            try {
                                masterKeyStore = KeyStore.getInstance("AndroidKeyStore");
                                masterKeyStore.load(null);
                            } catch (IOException ioException) {
                                throw new GeneralSecurityException(ioException);
                            }
                            byte[] encrypted = TinkProtoKeysetFormat.serializeEncryptedKeyset(handle, new AndroidKeystoreAesGcm("zenvivo_tink_master_key"), aad);
                            // commit writes synchronously, so the new keyset is stored before the
                            // primitive is returned.
                            sharedPreferences.edit().putString("zenvivo_aead_keyset", Base64.encodeToString(encrypted, 2))
                                    .commit();
                        }
                    } else {
                        if (!containsAlias) {
                            // The master key is created in the Android Keystore only when its
                            // alias is missing, and always before any keyset is wrapped with it.
                            AndroidKeystoreKmsClient.generateNewAeadKey("android-keystore://zenvivo_tink_master_key");
                        }
                        handle = KeysetHandle.generateNew(KeyTemplates.get("AES256_GCM"));
                        KeyStore masterKeyStore;
                        try {
                            masterKeyStore = KeyStore.getInstance("AndroidKeyStore");
                            masterKeyStore.load(null);
                        } catch (IOException e) {
                            throw new GeneralSecurityException(e);
                        }
                        byte[] encrypted = TinkProtoKeysetFormat.serializeEncryptedKeyset(handle, new AndroidKeystoreAesGcm("zenvivo_tink_master_key"), aad);
                        sharedPreferences.edit().putString("zenvivo_aead_keyset", Base64.encodeToString(encrypted, 2))
                                .commit();
                    }
                    // Every path reaches this line with a handle, either read or newly generated,
                    // whose primary key backs the returned Aead.
                    return handle.getPrimitive(Aead.class);
                }
                case 17: {
                    ToggleControl control = (ToggleControl) this.target;
                    // Passes the opposite of the current checked value to the callback; the
                    // control's own field is not changed here.
                    control.onToggle.invoke(!control.checked);
                    return UnitValue.INSTANCE;
                }
                case 18: {
                    // Runs the enqueue directly on the calling thread.
                    EnqueueRunnable.enqueue((WorkContinuationImpl) this.target);
                    return UnitValue.INSTANCE;
                }
                default: {
                    // Covers every kind value not listed above.
                    return ((PreferenceUtils) this.target).getLastCancelAllTimeMillis();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged, and
        // the return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
