package unnamed

import com.google.crypto.tink.Aead
import java.io.File
import java.security.GeneralSecurityException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KeysAndLegacyPrefsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun theKeysetIsCreatedOnceAndReusedAndAnUnreadableOneIsReplaced() {
        val plain = "passphrase".toByteArray()
        val ad = "zenvivo_db_passphrase.enc".toByteArray()
        val sealed = (AppServices(context).aead.value as Aead).encrypt(plain, ad)
        val prefs = context.getSharedPreferences("zenvivo_tink_keyset_prefs", 0)
        val stored = prefs.getString("zenvivo_aead_keyset", null)

        assertArrayEquals(plain, (AppServices(context).aead.value as Aead).decrypt(sealed, ad))
        assertEquals(stored, prefs.getString("zenvivo_aead_keyset", null))

        prefs.edit().putString("zenvivo_aead_keyset", "AAAA").commit()
        val replaced = AppServices(context).aead.value as Aead
        assertNotEquals("AAAA", prefs.getString("zenvivo_aead_keyset", null))
        assertThrows(GeneralSecurityException::class.java) { replaced.decrypt(sealed, ad) }
    }

    @Test
    fun legacyPrefsAreImportedOnlyIntoAnEmptyStore() {
        val store = PreferencesStoreModule.provide(context)
        val masterKey = LazyValue(ContextBoundLambda(context, 1))
        EncryptedPrefs.create(context, "zenvivo_secure_prefs", masterKey.value as PrefsMasterKey).apply {
            put("intensity", "HIGH")
            put("battery_threshold", 35)
            put("wifi_only", false)
        }
        // The import block of SwitchingProvider case 5, as calls.
        fun start() {
            if (!File(context.filesDir.parentFile, "shared_prefs/zenvivo_secure_prefs.xml").exists()) return
            val snapshot = runBlocking(EmptyCoroutineContext, PreferencesReadTask(store, null, 1))
            if (snapshot != null && snapshot.asMap().isEmpty()) {
                val legacyPrefs = EncryptedPrefs.create(context, "zenvivo_secure_prefs", masterKey.value as PrefsMasterKey)
                runBlocking(EmptyCoroutineContext, PreferencesImportTask(store, legacyPrefs, null, 1))
            }
        }

        start()
        val imported = Settings(store).current()
        assertEquals(Intensity.HIGH, imported.intensity)
        assertEquals(35, imported.batteryThreshold)
        assertEquals(Intensity.LOW, imported.mobileIntensity)
        assertEquals(7, imported.activeHoursStart)
        assertTrue(imported.resumeOnBoot)

        // The store is no longer empty, so a later start leaves it as it is.
        EncryptedPrefs.create(context, "zenvivo_secure_prefs", masterKey.value as PrefsMasterKey).put("battery_threshold", 50)
        start()
        assertEquals(35, Settings(store).current().batteryThreshold)
    }
}
