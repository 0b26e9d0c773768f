/*
 * These tests call the app's suspend helpers directly, each wrapped in
 * suspendCoroutineUninterceptedOrReturn so that the helper receives the caller's continuation. The
 * helper either returns a value at once or returns COROUTINE_SUSPENDED and resumes that
 * continuation later. The cases cover a flow's first value and an empty flow, a pointer wait ended
 * by an event or by a timeout, a timed wait, a dispatched resume that checks the caller's job, and
 * a scoped coroutine that resumes its caller. Every test except the dispatched-resume test runs
 * inside runBlocking.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's suspend frames resumed by their owners, and its copies of the dispatched task and scoped coroutine. */
@RunWith(RobolectricTestRunner::class)
class CoroutineFramesTest {

    /**
     * Passes the flow and the raw continuation to LookupUtils.awaitHandle with null as the second
     * argument. Whatever the helper returns, either a value or COROUTINE_SUSPENDED, becomes this
     * function's result.
     */
    private suspend fun first(values: kotlinx.coroutines.flow.Flow<Any?>): Any? =
        suspendCoroutineUninterceptedOrReturn { LookupUtils.awaitHandle(values, null, it) }

    @Test
    fun aFlowsFirstValueArrivesAfterTheCollectionSuspendedAndAnEmptyFlowHasNone() = runBlocking {
        // The flow delays 10 ms before it emits, so collection has to suspend and resume. Only "a"
        // comes back, so the helper stops at the first emission.
        assertEquals("a", first(flow { delay(10); emit("a"); emit("b") }))
        // An empty flow completes without emitting anything, and that case is expected to fail
        // with NoSuchElementException.
        assertTrue(runCatching { first(emptyFlow()) }.exceptionOrNull() is NoSuchElementException)
    }

    @Test
    fun aPointerWaitEndsWithTheEventOrTheTimeoutsFailure() = runBlocking {
        val handler = PointerEventHandlerCoroutine()
        // The resume depends on awaitPointerEvent having stored the continuation in pointerAwaiter
        // within 10 ms. If it has not, the !! throws.
        launch { delay(10); handler.pointerAwaiter!!.resumeWith(Result.success("down")) }
        assertEquals("down", suspendCoroutineUninterceptedOrReturn<Any?> { PointerEventAwaiter.awaitPointerEvent(handler, PointerEventPass.Main, it) })
        // Resuming the wait is expected to clear the handler's awaiter slot.
        assertNull(handler.pointerAwaiter)
        // With no event sent this time, a 20 ms timeout on the same handler has to end the second
        // wait with the pointer timeout exception.
        launch { with(DelayedTimeoutLambda()) { timeout(handler, 20) } }
        val failure = runCatching { suspendCoroutineUninterceptedOrReturn<Any?> { PointerEventAwaiter.awaitPointerEvent(handler, PointerEventPass.Main, it) } }.exceptionOrNull()
        assertTrue(failure is PointerEventTimeoutCancellationException)
    }

    @Test
    fun onlyTheWaitsOwnTimeoutGivesNull() = runBlocking {
        // Adapts a plain suspend block to the two-argument callback that awaitTimed takes,
        // starting the block undispatched on the continuation it is passed.
        suspend fun timed(millis: Long, block: suspend () -> Any?): Any? =
            suspendCoroutineUninterceptedOrReturn { SuspendUtils.awaitTimed(millis, { _: Any?, c: Any? -> @Suppress("UNCHECKED_CAST") block.startCoroutineUninterceptedOrReturn(c as Continuation<Any?>) }, it) }
        assertEquals(7, timed(1000) { delay(5); 7 })
        // The block runs longer than the 20 ms limit, so awaitTimed's own timeout gives null
        // instead of throwing.
        assertNull(timed(20) { delay(1000); 7 })
        // The inner withTimeout expires long before the 1000 ms wait does. That is not the wait's
        // own timeout, so it propagates as TimeoutCancellationException.
        val nested = runCatching { timed(1000) { withTimeout(10) { delay(1000) } } }.exceptionOrNull()
        assertTrue(nested is TimeoutCancellationException)
    }

    @Test
    fun aDispatchedResumeDeliversFailuresAndACancelledJobOverridesASuccess() {
        val cancelled = Job().apply { cancel() }
        var got: Result<Any?>? = null
        // With Dispatchers.Unconfined the delegate's dispatch runs inline, so got is already set
        // when each resumeWith returns.
        val caller = Continuation<Any?>(cancelled + Dispatchers.Unconfined) { got = it }
        // In mode 1 the cancelled job wins: the success value 5 is replaced by a
        // CancellationException. The mode 0 resume below passes 5 through unchanged.
        DispatchedDelegate(Dispatchers.Unconfined, caller, 1).resumeWith(Result.success(5))
        assertTrue(got!!.exceptionOrNull() is java.util.concurrent.CancellationException)
        DispatchedDelegate(Dispatchers.Unconfined, caller, 0).resumeWith(Result.success(5))
        assertEquals(5, got!!.getOrNull())
        // Even in mode 1 with a cancelled job, a failure arrives as its original IOException.
        DispatchedDelegate(Dispatchers.Unconfined, caller, 1).resumeWith(Result.failure(IOException("disk")))
        assertTrue(got!!.exceptionOrNull() is IOException)
    }

    @Test
    fun aScopedCoroutineResumesItsCallerWithItsValueOrFailure() = runBlocking {
        suspend fun scoped(block: suspend ResumableCoroutine.() -> Any?): Any? = suspendCoroutineUninterceptedOrReturn { caller ->
            val coroutine = ResumableCoroutine(caller, caller.context)
            coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
            // Always reports suspension, so the caller continues only when the coroutine finishes
            // and passes on its value or its failure.
            COROUTINE_SUSPENDED
        }
        assertEquals(42, scoped { delay(5); 42 })
        assertTrue(runCatching { scoped { delay(5); throw IOException("gone") } }.exceptionOrNull() is IOException)
        // The IOException reached the caller as a thrown exception, and the runBlocking job is
        // still active afterwards.
        assertTrue(coroutineContext[Job]!!.isActive)
    }
}
