package unnamed

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.google.crypto.tink.Aead
import com.google.crypto.tink.BinaryKeysetReader
import com.google.crypto.tink.BinaryKeysetWriter
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.aead.AeadConfig
import java.io.ByteArrayOutputStream
import java.security.GeneralSecurityException
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * The app's Tink cipher (TaskDispatcher's KeysetProvider: the same object, handed to its case 16).
 * [aead] loads the keyset stored in the "zenvivo_tink_keyset_prefs" preferences, sealed by the
 * Android keystore key "zenvivo_tink_master_key", or creates and stores a new one when it is
 * missing or unreadable.
 */
class AppServices(@JvmField val context: Context) {
    @JvmField val aead = LazyValue { loadAead() }

    private fun loadAead(): Aead {
        AeadConfig.register()
        val prefs = context.getSharedPreferences("zenvivo_tink_keyset_prefs", 0)
        val encoded = prefs.getString("zenvivo_aead_keyset", null)
        val containsAlias = keyStore().containsAlias(MASTER_KEY)
        var handle: KeysetHandle? = null
        if (containsAlias && encoded != null) {
            try {
                handle = KeysetHandle.readWithAssociatedData(
                    BinaryKeysetReader.withBytes(Base64.decode(encoded, Base64.NO_WRAP)), masterKey(), AAD)
            } catch (e: Exception) {
                // Any failure to decode, decrypt or parse replaces the keyset below.
            }
        } else if (!containsAlias) {
            val generator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
            generator.init(KeyGenParameterSpec.Builder(MASTER_KEY, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM).setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256).build())
            generator.generateKey()
        }
        if (handle == null) {
            handle = KeysetHandle.generateNew(KeyTemplates.get("AES256_GCM"))
            val out = ByteArrayOutputStream()
            handle.writeWithAssociatedData(BinaryKeysetWriter.withOutputStream(out), masterKey(), AAD)
            // commit() writes synchronously, so the keyset is stored before the cipher is returned.
            prefs.edit().putString("zenvivo_aead_keyset", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)).commit()
        }
        return handle!!.getPrimitive(Aead::class.java)
    }

    private fun keyStore(): KeyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }

    /** AES-GCM under the keystore key; the 12-byte IV leads the ciphertext. */
    private fun masterKey(): Aead {
        val key = keyStore().getKey(MASTER_KEY, null) as? SecretKey ?: throw GeneralSecurityException("No master key")
        return object : Aead {
            override fun encrypt(plaintext: ByteArray, associatedData: ByteArray?): ByteArray {
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(Cipher.ENCRYPT_MODE, key)
                associatedData?.let { cipher.updateAAD(it) }
                return cipher.iv + cipher.doFinal(plaintext)
            }

            override fun decrypt(ciphertext: ByteArray, associatedData: ByteArray?): ByteArray {
                if (ciphertext.size < 12 + 16) throw GeneralSecurityException("Ciphertext too short")
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, ciphertext, 0, 12))
                associatedData?.let { cipher.updateAAD(it) }
                return cipher.doFinal(ciphertext, 12, ciphertext.size - 12)
            }
        }
    }

    companion object {
        private const val MASTER_KEY = "zenvivo_tink_master_key"

        /** Associated data for the stored keyset. */
        @JvmField val AAD = ByteArray(0)
    }
}

/** The encrypted files, sealed with the app's cipher. */
class EncryptedStorage(
    private val context: Context,
    private val appServices: AppServices,
)

class StorageExporter(
    private val context: Context,
    private val encryptedStorage: EncryptedStorage,
)
