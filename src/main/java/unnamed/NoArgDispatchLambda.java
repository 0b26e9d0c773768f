/*
 * One no-argument function object serving many unrelated call sites: invoke switches on kind and
 * casts payload to that case's type, then runs a small task such as loading a JSON asset, opening
 * a database helper, seeding a generator or reading a navigation entry's saved state. Cases that
 * act only for their effect return UnitValue.INSTANCE; the others return what they build. kind and
 * payload are final, so an instance runs the same branch on every call.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.work.impl.WorkDatabase;

import com.zenvivo.data.location.CityCoord;
import com.zenvivo.service.PhantomForegroundService;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.EmptyList;

/**
 * kind selects the branch, and payload is cast to the type that branch expects. A mismatched pair
 * fails with ClassCastException.
 */
public final class NoArgDispatchLambda implements NoArgFunction {
    /**
     * Held as Object and cast on every invoke; its required type depends on kind, for example a
     * File for kind 12 or a WorkDatabase for any unlisted kind.
     */
    public final Object payload;
    /**
     * Values 0 to 28 have their own cases; any other value falls to the default prune branch.
     */
    public final int kind;

    /**
     * pid is ignored; this constructor always builds kind 2.
     */
    public NoArgDispatchLambda(ValueSource payload,long pid) {
        this.kind = 2;
        // Case 2 reads this as ValueSourceImpl, so the given ValueSource has to be of that class
        // for invoke to succeed.
        this.payload = payload;
    }

    /**
     * The caller pairs kind with a payload of the type that kind's case casts to.
     */
    public NoArgDispatchLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Acts only for its effect; the shared unit instance is returned so the function
                // still has a result.
                FileUtils.cleanup((CleanupTarget) payload);
                return UnitValue.INSTANCE;
            case 1:
                return ((BlobStore) payload).getDescriptor();
            case 2:
                // Reads the field directly rather than through an accessor.
                return ((ValueSourceImpl)payload).value;
            case 3:
                // The payload itself is the result; the cast only checks its type.
                return (ProvidedValue) payload;
        case 4: {
                PlatformCategoryLoader loader = (PlatformCategoryLoader) payload;
                Map platformNameMap;
                try {
                    // Any exception while opening, reading or parsing is logged and yields an
                    // empty map, so callers never see the failure.
                    InputStream open = loader.context.getAssets().open("platform_category_map.json");
                    // A null stream throws here and is caught below, so it takes the empty-map
                    // fallback too.
                    Objects.requireNonNull(open);
                    // The reader decodes with TextCharsets.DEFAULT and is buffered with 8192
                    // characters before being read to the end.
                    InputStreamReader inputStreamReader = new InputStreamReader(open, TextCharsets.DEFAULT);
                    String json = TextReader.readAll(new BufferedReader(inputStreamReader, 8192));
                    Type type = new PlatformMapType().getType();
                    Object parsed = new JsonConverter().parse(json, type);
                    // A null parse result also counts as a failure and takes the fallback.
                    Objects.requireNonNull(parsed);

                    platformNameMap = (Map) parsed;
                } catch (Exception exception) {
                    AppLog.INSTANCE.error(exception, "Failed to load platform_category_map.json");
                    platformNameMap = EmptyMap.INSTANCE;
                }
                return platformNameMap;
            }
            case 5: {

                // Same open, read, parse and fallback steps as case 4, but for the city
                // coordinates asset and a list type.
                CityCoordLoader loader = (CityCoordLoader) payload;
                List cityCoords;
                try {
                    InputStream open = loader.context.getAssets().open("city_coords.json");
                    Objects.requireNonNull(open);
                    InputStreamReader inputStreamReader = new InputStreamReader(open, TextCharsets.DEFAULT);
                    String json = TextReader.readAll(new BufferedReader(inputStreamReader, 8192));
                    Type type = new CityListType().getType();
                    Object parsed = new JsonConverter().parse(json, type);
                    Objects.requireNonNull(parsed);

                    cityCoords = (List) parsed;
                } catch (Exception exception) {
                    AppLog.INSTANCE.error(exception, "Failed to load city_coords.json");
                    // The fallback is a one-element list, so callers always get at least one city.
                    cityCoords = ListUtils.single(new CityCoord("New York", 40.7128, -74.006, "US_NORTHEAST"));
                }
                return cityCoords;
            }
            case 6:
                // SQLite treats ":memory:" as an in-memory database, not a file path.
                return ((SharedFactory) payload).open(":memory:");
            case 7:
                // Calls get again on every invoke.
                return ((LazyProvider) payload).get();


            case 8: {
                // Builds a new WeightedSpec on each call, always with 0.0f as its second argument.
                return new WeightedSpec((SpecState) payload, (0.0f));
            }
            case  9: {
                // Blocks the calling thread until the task yields a number.
                return ((Number)CoroutineBridge.blockingRun(CoroutineContexts.EMPTY, new LongSourceTask((LongSource) payload, null))).longValue();
            }
            case 10: {
                ((CloseableResource)payload).close();
                // Nothing around close is caught, so a failure there reaches the caller instead of
                // this unit result.
                return UnitValue.INSTANCE;
            }
            case 11: {

                // The directory sits inside the context's internal files directory.
                File file = new File(((LogFileConfig) payload).context.getFilesDir(), "zenvivo_logs");
                // A failed mkdirs is only logged; the File is returned whether or not the
                // directory exists.
                if (!file.exists() && !file.mkdirs()) {
                    Log.w("EncryptedFileTree", "Failed to create log directory: " + file.getAbsolutePath());
                }

                return file;
            }
            case 12: {
                File file = (File) payload;
                // Removal happens under the registry lock shared with other users of OPEN_PATHS.
                synchronized (OpenFileRegistry.LOCK) {
                    // getAbsolutePath resolves a relative File against the current directory
                    // before it is used as the key.
                    OpenFileRegistry.OPEN_PATHS.remove(file.getAbsolutePath());

                    return UnitValue.INSTANCE;
                }
            }
            case 13: {

                HelperConfig configuration = (HelperConfig)payload;
                Object throwable;
                // Only a named database with useNoBackupDirectory goes under the no-backup
                // directory by absolute path. Otherwise the name is passed as is, even if null.
                if (configuration.name != null && configuration.useNoBackupDirectory == true) {
                    Context context = configuration.context;
                    // This branch needs a context because the no-backup directory comes from it; a
                    // null context throws here.
                    Objects.requireNonNull(context);
                    File noBackupFilesDir = context.getNoBackupFilesDir();
                    File file = new File(Objects.requireNonNull(noBackupFilesDir), configuration.name);
                    DatabaseCallback sQLiteDatabaseHook = configuration.callback;
                    // Apart from the name argument, both branches build the helper the same way,
                    // with a KindCallback of kind 25 next to the configured callback.
                    throwable = new OpenHelper(configuration.context, file.getAbsolutePath(), new KindCallback(25), sQLiteDatabaseHook, configuration.helperOption);
                } else {
                    DatabaseCallback sQLiteDatabaseHook2 = configuration.callback;
                    throwable =  new OpenHelper(configuration.context, configuration.name, new KindCallback(25), sQLiteDatabaseHook2, configuration.helperOption);
                }


                ((SQLiteOpenHelper) throwable).setWriteAheadLoggingEnabled(configuration.writeAheadLogging);

                // The helper is returned only after write-ahead logging has been set from the
                // configuration, whichever branch built it.
                return throwable;

            }
            case 14: {

                // The seed is fetched from the provider on every invoke, so successive calls can
                // yield different triples.
                long seed = ((Number) ((SeedProvider) payload).seedSource.invoke()).longValue();
                // Seed 0x0000000100000002 gives low 2, high 1, inverted -3 and counter (2 << 10) ^
                // (1 >>> 4) = 2048.
                int low = (int) seed;
                // Only the low 32 bits of the shifted value are kept, so the sign extension of the
                // arithmetic shift does not change high.
                int high = (int) (seed >> 32);
                int inverted = ~(int) seed;

                int shiftedLow = low << 10;

                // The state words are written directly; state2 and state3 start at zero and state4
                // holds the complement of the low word.
                XorShiftRandom rand = new XorShiftRandom();
                rand.state0 = low;
                rand.state1 = high;
                rand.state2 = 0;
                rand.state3 = 0;
                rand.state4 = inverted;
                rand.counter = shiftedLow ^ (high >>> 4);

                if ((high | low | inverted) != 0) {
                    // Warm up the generator before sampling
                    int i = 0;
                    while (i < 64) {
                        ++i;
                        rand.advance();
                    }


                    // Each draw x is scaled and offset as x*0.5+0.4, x*0.5+0.2 and x*0.3+0.1, so a
                    // draw of 0.5 gives 0.65, 0.45 and 0.25.
                    return new FloatTriple((rand.nextFloat() * 0.5F + 0.4F), (rand.nextFloat() * 0.5F + 0.2F), (rand.nextFloat() * 0.3F + 0.1F));

                } else {
                    Checks.fail("Initial state must have at least one non-zero element.");
                }

                return null;
            }

            case 15: {
                // The payload's target must be a View; its context supplies the input method
                // service.
                Object systemService = ((View) ((SharedFactory)payload).target).getContext().getSystemService("input_method");
                Objects.requireNonNull(systemService);

                return (InputMethodManager) systemService;
            }

            case 16: {
                // True unless in compatibility mode with the database not yet opened internally.
                if (!((DatabaseHandle)payload).database.inCompatibilityMode() || ((DatabaseHandle)payload).database.isOpenInternal$room_runtime()) {
                return true;
                } else {
                    return false;
                }
            }

            case 17: {
                // currentState is called on each invoke, so the value reflects the state at the
                // time of the call.
                return ((StateOwner)payload).currentState().value;
            }
            case 18: {
                // The false argument is fullEditor, so the connection does not offer full editor
                // support.
                return new BaseInputConnection(((InputTarget)payload).view,false);
            }

            case 19: {
                ((CancelableWork)payload).job.cancel(null);
                return UnitValue.INSTANCE;
            }
            case 20: {
                ((ActionHolder)payload).onAction.invoke();
                return UnitValue.INSTANCE;
            }
            case 21: {

                NavEntryImpl impl = ((NavEntry) payload).impl;
                // The handle is reachable only after the entry is added and before its lifecycle
                // reaches DESTROYED.
                if (impl.isAdded) {
                    if (impl.lifecycle.state != LifecycleStage.DESTROYED) {
                        // Gets the SavedStateViewModel from a provider over the entry's source and
                        // its lazily created store owner, and returns that view model's handle.
                        return ProviderFactory.create(impl.source, impl.storeOwnerLazy.getValue(), 4).get(KClasses.of(SavedStateViewModel.class)).handle;
                    } else {
                        StateChecks.fail("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                    }
                } else {
                    StateChecks.fail("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                }



                return null;
            }
            case 22: {
                return new StringKey((String)payload);
            }
            case 23: {
                return new SingleValueCollector((CollectorSource) payload);
            }
            case 24: {
                // Fraction 0.5 gives 20 if lerp is linear between 24 and 16.
                return new DpValue((MathOps.lerp(24.0F, 16.0F, ((ProgressProvider)payload).fraction())));
            }
            case 25: {

                // Applies the stored function to the stored argument and returns its result
                // unchanged.
                return ((LazyCall)payload).function.apply(((LazyCall)payload).argument);
            }
            case 26: {
                Object invoke;
                PhantomForegroundService service = (PhantomForegroundService)payload;

                // Any throwable from cancelling, including the uninitialized check, is logged and
                // swallowed. The result is always unit.
                try {
                    ResumeScheduler gate = service.resumeScheduler;
                    if (gate == null) {
                        // If throwUninitialized returns, throw null raises a NullPointerException,
                        // which the catch below records as well.
                        Closeables.throwUninitialized("resumeScheduler");
                        throw null;
                    }

                    gate.cancel();

                    invoke = UnitValue.INSTANCE;
                } catch (Throwable t) {
                    // The throwable is wrapped rather than rethrown so the check below can log it.
                    invoke = new ErrorResult(t);
                }

                Throwable throwable = Results.errorOf(invoke);
                if (throwable != null) {
                    AppLog.INSTANCE.error(throwable, "Failed to cancel stale resume on engine active");
                }

                return UnitValue.INSTANCE;
            }
            case 27: {
                Context context = ((PoisonEngine)payload).context;

                Object invoke = context.getSystemService("connectivity");
                ConnectivityManager connectivity;
                // A missing connectivity service or a null network array yields an empty list.
                // Networks without capabilities are skipped.
                if (invoke instanceof ConnectivityManager) {
                    connectivity = (ConnectivityManager) invoke;
                } else {
                    connectivity = null;
                }

                ArrayList capabilitiesList = null;
                if (connectivity != null) {
                    Network[] networks = connectivity.getAllNetworks();
                    if (networks != null) {
                        capabilitiesList = new ArrayList<>();
                        for (Network network : networks) {
                            NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(network);
                            if (capabilities != null) {
                                capabilitiesList.add(capabilities);
                            }
                        }
                    }
                }

                // EmptyList.INSTANCE is used only when no list was built; a built list can still
                // be empty when no network reported capabilities.
                return capabilitiesList == null ? EmptyList.INSTANCE : capabilitiesList;

            }
            case 28: {
                // The producer is called once, and the same File is both checked and returned.
                File invoke = ((FileProducer)payload).invoke();
                String name = invoke.getName();
                // The extension is the text after the last dot. "settings.preferences_pb" passes,
                // while a name with no dot gives "" and throws.
                int lastDot = name.lastIndexOf('.', name.length() - 1);
                // For "a.b.preferences_pb" the last dot is the one before "preferences_pb", so
                // earlier dots do not affect the check.
                String substring = lastDot != -1 ? name.substring(lastDot + 1, name.length()) : "";

                if (!substring.equals("preferences_pb")) {
                    StringBuilder sb = new StringBuilder("File extension for file: ");
                    sb.append(invoke);
                    sb.append(" does not match required extension for Preferences file: preferences_pb");
                    throw new IllegalStateException(sb.toString());
                }
                // Returns the absolute form of the file that passed the extension check.
                return invoke.getAbsoluteFile();
            }

            default: {
                // Covers every kind not listed above, including values past 28.
                return PruneWorkRunnableKt.prune((WorkDatabase)payload);
            }



        }
    }
}
