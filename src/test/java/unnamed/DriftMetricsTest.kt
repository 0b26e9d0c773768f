package unnamed

import com.zenvivo.targeting.layer2.ProfileSnapshot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DriftMetricsTest {
    private fun row(platform: String, at: Long, categories: String, series: String = "POISONED") =
        ProfileSnapshot(0, platform, "scrape", categories, at, series)

    @Test
    fun driftPoolsFirstAndLastSamplesAndControlComparesAllPoisonedSamples() {
        val metrics = DriftMetrics(listOf(row("a", 2, """["Y","z"]"""), row("a", 1, """["x","y"]"""), row("b", 1, """["q"]"""),
            row("c", 1, """["x"]""", "CONTROL")))
        // First {x, y} against last {y, z}: one shared of three; "b" has a single sample and counts only for control.
        assertEquals(2.0 / 3, metrics.drift!!, 1e-9)
        // Poisoned {x, y, z, q} against control {x}.
        assertEquals(0.75, metrics.controlDrift!!, 1e-9)
        assertTrue(metrics.hasControl)
    }

    @Test
    fun eachMeasureIsCollectingUntilItsSamplesExist() {
        val metrics = DriftMetrics(listOf(row("a", 1, """["x"]"""), row("b", 1, "not json")))
        assertNull(metrics.drift)
        assertNull(metrics.controlDrift)
        assertFalse(metrics.hasControl)
    }
}
