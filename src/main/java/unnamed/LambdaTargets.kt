package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.work.impl.WorkDatabase
import com.google.gson.Gson
import java.io.File
import java.io.Reader
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.random.Random
import kotlin.reflect.KClass
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.newCoroutineContext

/*
 * The targets of the multi-kind lambda classes (TaskEmitter, TaskContinuation, NoArgDispatchLambda)
 * whose kinds belong to libraries: each holds what its kind reads, and does what its kind calls.
 */

/** A function of no arguments (NoArgDispatchLambda, CancelOrResumeAction). */
interface NoArgFunction : NullaryFunction

/** Runs a suspend lambda class on [arg] (its invoke with the caller's continuation). */
internal suspend fun ComposeContentLambda.callSuspending(arg: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { invoke(arg, it) }

// TaskEmitter

/** Kind 0: the view of a text input session, and the input method manager its stylus handwriting starts in. */
class InputSessionHost(@JvmField val view: View) {
    fun inputMethodManager(): InputMethodManager = view.context.getSystemService(InputMethodManager::class.java)!!
}

/** Kind 1: refreshes through [onRefresh] while [status] is not a PendingStatus. */
class RefreshController(@JvmField val status: RefreshStatus, private val onRefresh: suspend (Boolean) -> Unit) {
    companion object {
        @JvmStatic
        suspend fun refresh(controller: RefreshController, force: Boolean) = controller.onRefresh(force)
    }
}

class RefreshStatus(@Volatile @JvmField var value: Any?) {
    fun current(): Any? = value
}

/** A refresh status under which no refresh starts. */
class PendingStatus

/** Kind 2 (a flow's first value) and TaskContinuation kind 4 (an address count): a value set from a lambda. */
class SnapshotHolder {
    @JvmField var value: Any? = null
    @JvmField var count: Int? = null
}

/** Stops a collection once its collector has what it needs; [owner] is that collector. */
class FlowAbortException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")

/** Kind 4: the owner of a float state that each emitted number is set to. */
class FloatStateOwner(@JvmField val floatState: FloatStateValue)

/** A float kept in the Compose stand-in's state, so that setting it recomposes its readers. */
open class FloatStateValue(initial: Float) {
    private val state = MutableStateValue(initial)
    var floatValue: Float
        get() = state.getValue() as Float
        set(value) {
            state.setValue(value)
        }
}

// TaskContinuation

/** Kinds 1 and 4: a page to load and the host name to resolve. */
class UrlRequest(@JvmField val url: String, @JvmField val host: String)

/** Kind 2: the slot of the running job; a new job replaces the one taken out. */
class TaskHolder {
    @JvmField val job = AtomicReference<Any?>(null)
}

/** A job that a TaskHolder holds (a CoroutineJob). */
interface JobElement

/** Kind 3: an item with a priority; the smaller number goes first. */
open class PriorityItem(priority: Int) : Prioritized(priority)

/** Kind 5: an event for [observer], delivered while its target state is INITIALIZED or later. */
class LifecycleEvent(@JvmField val observer: StateTracker)

class StateTracker(@JvmField var target: Lifecycle.State, private val onEvent: (LifecycleEvent) -> Unit) {
    fun onStateChanged(event: LifecycleEvent) = onEvent(event)
}

object LifecycleState {
    @JvmField val INITIALIZED = Lifecycle.State.INITIALIZED
}

/** Kind 6: the profile setting to store; a null one removes it. */
class SettingValue(@JvmField val value: String)

/** Kind 10: what the settings' expiry is set from. */
interface ClockHolder

/** A coroutine started with its own context (a launched job, TaskContinuation kinds 2 and 9). */
@OptIn(InternalCoroutinesApi::class)
abstract class CoroutineJob(context: CoroutineContext, active: Boolean) :
    AbstractCoroutine<Unit>(context, true, active), JobElement {
    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }
}

class StandaloneCoroutine(context: CoroutineContext, active: Boolean) : CoroutineJob(context, active)

/** Kind 9: runs [block] and completes [job] with its result or failure. */
class CoroutineBody(private val job: JobHandle, private val block: ComposeContentLambda, completion: Continuation<*>?, private val kind: Int) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        try {
            job.complete(block.callSuspending(scope))
        } catch (e: Throwable) {
            job.fail(e)
        }
    }
}

/** Waits for [job] and gives its value. */
class JobAwaitLambda(private val kind: Int, completion: Continuation<*>?, private val job: JobHandle) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = job.await()
}

/**
 * Kind 15: the previous job of a TaskHolder, cancelled and waited for before the new one goes on.
 * Kind 2: a LoadingController's active spell: runs [onStart] and, when it ends (it is cancelled by a
 * newer mutation), clears the controller, unless it ran at PreventUserInput.
 */
class TaskLambda private constructor(
    private val previous: JobElement?,
    private val controller: LoadingController?,
    private val onStart: SuspendAction?,
    private val priority: CoroutineDispatcherHolder?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(previous: JobElement?, holder: TaskHolder, completion: Continuation<*>?, kind: Int) : this(previous, null, null, null, kind)

    constructor(controller: LoadingController, onStart: SuspendAction, priority: CoroutineDispatcherHolder, completion: Continuation<*>?, kind: Int) :
        this(null, controller, onStart, priority, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 2) {
            (previous as Job?)?.cancelAndJoin()
            return
        }
        try {
            onStart!!.invoke()
        } finally {
            if (priority != CoroutineDispatcherHolder.PreventUserInput) {
                controller!!.reset()
            }
        }
    }
}

object CoroutineContexts {
    @JvmField val EMPTY: CoroutineContext = EmptyCoroutineContext
}

object CoroutineContextUtils {
    /** [context] with [interceptor] added, for a new coroutine. */
    @JvmStatic
    fun newContext(context: CoroutineContext, interceptor: ContinuationInterceptor?, isNewCoroutine: Boolean): CoroutineContext =
        if (interceptor == null) context else context + interceptor
}

/** The result of a call that threw, in place of its value. */
class ErrorResult(@JvmField val exception: Throwable)

object Results {
    @JvmStatic
    fun errorOf(result: Any?): Throwable? = (result as? ErrorResult)?.exception
}

object ResultCompat {
    @JvmStatic
    fun exceptionOf(result: Any?): Throwable? = Results.errorOf(result)
}

object Maps {
    @JvmField val EMPTY: Map<String, String> = emptyMap()
}

// NoArgDispatchLambda

fun interface CleanupTarget {
    fun cleanup()
}

/** Kind 2: a value read as it is. */
class ValueSourceImpl(@JvmField val value: Any?)

/** A value given for a composition local: the local, the value, whether it is an explicit null, its policy, whether it may be overridden. */
class ProvidedValue(
    @JvmField val local: Any?,
    @JvmField val value: Any?,
    @JvmField val explicitNull: Boolean,
    @JvmField val policy: Any?,
    @JvmField val canOverride: Boolean,
)

object TextCharsets {
    @JvmField val DEFAULT = Charsets.UTF_8
}

object TextReader {
    @JvmStatic
    fun readAll(reader: Reader): String = reader.use { it.readText() }
}

/** JSON through Gson. */
class JsonConverter {
    fun parse(json: String, type: Type): Any? = Gson().fromJson<Any?>(json, type)
}

object EmptyMap {
    @JvmField val INSTANCE: Map<Any?, Any?> = emptyMap()
}

object ListUtils {
    @JvmStatic
    fun <T> single(element: T): List<T> = listOf(element)
}

/** A dependency component (DatabaseProvider is one). */
interface Component

/** Kinds 6 and 15: opens databases by name (":memory:" is one in memory); [target] is the view of kind 15. */
class SharedFactory(@JvmField val target: Any?) {
    fun open(name: String): SQLiteDatabase = SQLiteDatabase.openOrCreateDatabase(name, null)
}

/** Kind 7: a value made on first use. */
class LazyProvider(create: () -> Any?) {
    private val value by lazy(create)

    fun get(): Any? = value
}

/** An animation spec's state: a value kept in the Compose stand-in's state (an anchored drag's anchors). */
class SpecState {
    private val state = MutableStateValue(null)

    fun getValue(): Any? = state.getValue()

    fun setValue(value: Any?) = state.setValue(value)
}

/** Kind 8: a spec with its weight. */
class WeightedSpec(@JvmField val spec: SpecState, @JvmField val weight: Float)

/** Kind 9: a number read in a coroutine. */
interface LongSource {
    suspend fun read(): Long
}

class LongSourceTask(private val source: LongSource, completion: Continuation<*>?) : suspend (CoroutineScope) -> Long {
    override suspend fun invoke(scope: CoroutineScope): Long = source.read()
}

fun interface CloseableResource {
    fun close()
}

/** Kind 11: the context whose files directory holds the log directory. */
open class LogFileConfig(@JvmField val context: Context)

/** Kind 12: the paths of the files open now, under LOCK. */
object OpenFileRegistry {
    @JvmField val LOCK = Any()
    @JvmField val OPEN_PATHS = LinkedHashSet<String>()
}

/** Kind 13: how a framework open helper is made. */
class HelperConfig(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: DatabaseCallback,
    @JvmField val useNoBackupDirectory: Boolean,
    @JvmField val helperOption: Boolean,
    @JvmField val writeAheadLogging: Boolean,
)

/** What a database's creation and upgrades run. */
abstract class DatabaseCallback(@JvmField val version: Int) {
    abstract fun onCreate(db: SQLiteDatabase)

    abstract fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)
}

/** The slot of an open helper's database ([kind] names it). */
class KindCallback(@JvmField val kind: Int) {
    @JvmField var database: SQLiteDatabase? = null
}

/** An open helper that runs [callback]; [helperOption] allows data loss on recovery. */
class OpenHelper(
    context: Context,
    name: String?,
    @JvmField val ref: KindCallback,
    @JvmField val callback: DatabaseCallback,
    @JvmField val helperOption: Boolean,
) : SQLiteOpenHelper(context, name, null, callback.version) {
    override fun onCreate(db: SQLiteDatabase) {
        ref.database = db
        callback.onCreate(db)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        ref.database = db
        callback.onUpgrade(db, oldVersion, newVersion)
    }
}

class FloatTriple(@JvmField val first: Float, @JvmField val second: Float, @JvmField val third: Float)

object Checks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

object StateChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/** Kind 17: the owner of a state read through currentState. */
class StateOwner(@Volatile @JvmField var state: CurrentState) {
    fun currentState(): CurrentState = state
}

class CurrentState(@JvmField val value: Any?)

/** Kind 18: the view an input connection is made for. */
class InputTarget(@JvmField val view: View)

/** Kind 19: work that kind 19 cancels. */
class CancelableWork(@JvmField val job: Job)

/** Kind 20. */
class ActionHolder(@JvmField val onAction: () -> Unit)

/** Kind 21: a back-stack entry; its saved state handle is kept by a view model in its store. */
class NavEntry(@JvmField val impl: NavEntryImpl)

class NavEntryImpl(
    @JvmField val source: ViewModelProvider.Factory,
    @JvmField val storeOwnerLazy: Lazy<StoreOwner>,
) {
    @JvmField var isAdded = false
    @JvmField val lifecycle = NavLifecycle()
}

class NavLifecycle {
    @JvmField var state: Lifecycle.State = Lifecycle.State.INITIALIZED
}

object LifecycleStage {
    @JvmField val DESTROYED = Lifecycle.State.DESTROYED
}

interface StoreOwner : ViewModelStoreOwner

class SavedStateViewModel(@JvmField val handle: SavedStateHandle) : ViewModel()

object ProviderFactory {
    @JvmStatic
    fun create(factory: ViewModelProvider.Factory, owner: StoreOwner, defaults: Int): ViewModelProvider =
        ViewModelProvider.create(owner.viewModelStore, factory, CreationExtras.Empty)
}

object KClasses {
    @JvmStatic
    fun <T : Any> of(type: Class<T>): KClass<T> = type.kotlin
}

class StringKey(@JvmField val name: String)

// SingleValueCollector, kind 23: what it extends and is built from.
abstract class CollectorListener {
    abstract fun onChanged(changed: Boolean)
}

interface ReadableSource

/** A source of values (a flow). */
interface CollectorSource : ReadableSource, Flow<Any?>

class SourceReader(@JvmField val kind: Int, @JvmField val source: ReadableSource)

class CollectorDelegate(@JvmField val reader: SourceReader) {
    @JvmField var listener: CollectorListener? = null

    fun attach(listener: CollectorListener) {
        this.listener = listener
    }
}

/** Kind 24: a size in dp. */
class DpValue(@JvmField val value: Float)

object MathOps {
    @JvmStatic
    fun lerp(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction
}

fun interface ProgressProvider {
    fun fraction(): Float
}

/** Kind 25: a function and the argument it is called with. */
class LazyCall(@JvmField val function: java.util.function.Function<Any?, Any?>, @JvmField val argument: Any?)

/** Kind 28: makes the file a preferences store is kept in. */
fun interface FileProducer {
    fun invoke(): File
}

/** The body of WorkManager's pruneWork: deletes finished work that nothing depends on. */
object PruneWorkRunnableKt {
    @JvmStatic
    fun prune(database: WorkDatabase): Any {
        database.workSpecDao().pruneFinishedWorkWithZeroDependentsIgnoringKeepForAtLeast()
        return Unit
    }
}

// BlobStore's input, stream and descriptor.
interface BlobInput

interface BlobStream

interface BlobDescriptor

@OptIn(ExperimentalCoroutinesApi::class)
internal fun launchStandalone(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit): StandaloneCoroutine {
    val coroutine = StandaloneCoroutine(scope.newCoroutineContext(context ?: EmptyCoroutineContext), true)
    coroutine.start(start ?: CoroutineStart.DEFAULT, coroutine, block)
    return coroutine
}
