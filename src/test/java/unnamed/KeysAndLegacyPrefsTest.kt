/*
 * Robolectric tests of the key and legacy-preference setup. The first test builds AppServices
 * repeatedly to show that the AEAD keyset stored in shared preferences is created once and then
 * reused. It also shows that an unreadable stored keyset is replaced by a new one that cannot open
 * older ciphertext. The second test plants an unreadable legacy passphrase and expects opening the
 * database to fail without writing the new passphrase file. The third test checks that legacy
 * encrypted preferences are imported into the settings store on the first database open and
 * ignored on later ones.
 */
package unnamed

import com.google.crypto.tink.Aead
import com.zenvivo.data.db.PhantomDatabase
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.io.File
import java.security.GeneralSecurityException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        // Sealed with associated data that has to match exactly when the text is decrypted.
        val sealed = (AppServices(context).aead.value as Aead).encrypt(plain, ad)
        val prefs = context.getSharedPreferences("zenvivo_tink_keyset_prefs", 0)
        val stored = prefs.getString("zenvivo_aead_keyset", null)

        assertArrayEquals(plain, (AppServices(context).aead.value as Aead).decrypt(sealed, ad))
        // Building a second AppServices left the stored keyset string unchanged.
        assertEquals(stored, prefs.getString("zenvivo_aead_keyset", null))

        prefs.edit().putString("zenvivo_aead_keyset", "AAAA").commit()
        val replaced = AppServices(context).aead.value as Aead
        assertNotEquals("AAAA", prefs.getString("zenvivo_aead_keyset", null))
        // The newly generated key cannot open text sealed under the keyset it replaced.
        assertThrows(GeneralSecurityException::class.java) { replaced.decrypt(sealed, ad) }
    }

    @Test
    fun anUnreadableLegacyPassphraseFailsTheStartAndIsNotReplaced() {
        val masterKey = LazyValue(ContextBoundLambda(context, 1)).value as PrefsMasterKey
        EncryptedPrefs.create(context, "zenvivo_db_key_prefs", masterKey).put("db_passphrase", "legacy")
        // Overwrites the encrypted value through plain shared preferences, so it can no longer be
        // decrypted.
        context.getSharedPreferences("zenvivo_db_key_prefs", 0).edit().putString("db_passphrase", "AAAA").commit()
        assertThrows(IllegalStateException::class.java) {
            ApplicationComponentImpl(ApplicationContextModule(context)).phantomDatabaseProvider.get()
        }
        // The failed start leaves no new passphrase file behind.
        assertFalse(File(context.filesDir, "zenvivo_db_passphrase.enc").exists())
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
        // A start of the app: a new component opens the database, which runs the legacy import.
        fun start() {
            val component = ApplicationComponentImpl(ApplicationContextModule(context))
            (component.phantomDatabaseProvider.get() as PhantomDatabase).close()
        }

        start()
        val imported = Settings(store).current()
        assertEquals(Intensity.HIGH, imported.intensity)
        assertEquals(35, imported.batteryThreshold)
        // No legacy keys with these names were written; the test expects LOW, 7 and true for these
        // three fields.
        assertEquals(Intensity.LOW, imported.mobileIntensity)
        assertEquals(7, imported.activeHoursStart)
        assertTrue(imported.resumeOnBoot)

        // The store is no longer empty, so a later start leaves it as it is.
        EncryptedPrefs.create(context, "zenvivo_secure_prefs", masterKey.value as PrefsMasterKey).put("battery_threshold", 50)
        start()
        // Still 35: the 50 written to the legacy prefs after the first import is ignored.
        assertEquals(35, Settings(store).current().batteryThreshold)
    }
}
