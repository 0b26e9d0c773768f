package unnamed

import android.content.Context

/**
 * The app's services that TaskDispatcher's keyset case takes as its KeysetProvider (the same
 * object): the context whose preferences hold the sealed keyset.
 */
class AppServices(@JvmField val context: Context)

/** The encrypted files, sealed with the app's cipher. */
class EncryptedStorage(
    private val context: Context,
    private val appServices: AppServices,
)

class StorageExporter(
    private val context: Context,
    private val encryptedStorage: EncryptedStorage,
)
