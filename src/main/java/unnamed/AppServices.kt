package unnamed

import android.content.Context

/**
 * The app's services that TaskDispatcher's keyset case takes as its KeysetProvider (the same
 * object): the context whose preferences hold the sealed keyset, and [aead], the Tink cipher that
 * case loads, or creates and stores, on first use.
 */
class AppServices(@JvmField val context: Context) {
    @JvmField val aead = LazyValue { SealingAead(TaskDispatcher(16, this).invoke() as com.google.crypto.tink.Aead) }

    companion object {
        /** Associated data of the sealed keyset. */
        @JvmField val AAD = ByteArray(0)
    }
}

/** The keyset's Tink cipher as the app's [Aead]. */
class SealingAead(private val tink: com.google.crypto.tink.Aead) : Aead {
    override fun encrypt(plaintext: ByteArray, associatedData: ByteArray): ByteArray = tink.encrypt(plaintext, associatedData)

    override fun decrypt(ciphertext: ByteArray, associatedData: ByteArray): ByteArray = tink.decrypt(ciphertext, associatedData)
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
