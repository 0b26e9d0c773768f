package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** LoadingController: active while either flag is set; a collect holds it active until a newer mutation takes over. */
@RunWith(RobolectricTestRunner::class)
class LoadingControllerTest {
    @Test
    fun resetClearsOnlyTheSecondaryFlag() {
        val controller = LoadingController(MutationQueue())
        controller.flags.primary.setValue(true)
        controller.flags.secondary.setValue(true)
        controller.reset()
        assertTrue(controller.isActive)
        controller.flags.primary.setValue(false)
        assertFalse(controller.isActive)
    }

    @Test
    fun anEndedUserInputSpellClearsTheFlagButAPreventUserInputOneLeavesItSet() = runBlocking {
        val controller = LoadingController(MutationQueue())
        val first = launch(start = CoroutineStart.UNDISPATCHED) { controller.collect(CoroutineDispatcherHolder.UserInput) }
        assertTrue(controller.isActive)
        // A newer mutation takes over: the first spell is cancelled and clears the flag; the second sets it again.
        val second = launch(start = CoroutineStart.UNDISPATCHED) { controller.collect(CoroutineDispatcherHolder.PreventUserInput) }
        first.join()
        assertTrue(first.isCancelled)
        repeat(3) { yield() }
        assertTrue(controller.isActive)
        second.cancel()
        second.join()
        assertTrue(controller.isActive)
        val fourth = launch(start = CoroutineStart.UNDISPATCHED) { controller.collect(CoroutineDispatcherHolder.UserInput) }
        fourth.cancel()
        fourth.join()
        assertFalse(controller.isActive)
    }
}
