package unnamed

import android.content.Context

/**
 * The app's services that TaskDispatcher's keyset case takes as its KeysetProvider (the same
 * object): the context whose preferences hold the sealed keyset, and [aead], the Tink cipher that
 * case loads, or creates and stores, on first use.
 */
class AppServices(@JvmField val context: Context) {
    @JvmField val aead = LazyValue(TaskDispatcher(16, this))

    companion object {
        /** Associated data of the sealed keyset. */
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
