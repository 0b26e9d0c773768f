package unnamed

import android.content.Context
import android.util.Log
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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

/**
 * The encrypted debug-log store (the service's file tree): AppLog's lines are buffered, and [flush] seals them with the
 * app's cipher into a new file under files/zenvivo_logs. The newest store created takes AppLog's lines.
 */
open class EncryptedFileTree(
    context: Context,
    private val appServices: AppServices,
) : LogFileConfig(context) {
    private val pending = StringBuilder()

    init {
        AppLog.storage = this
    }

    private val directory: File
        get() = NoArgDispatchLambda(11, this).invoke() as File

    private val aead get() = appServices.aead.value as Aead

    /** Buffers one line; a full buffer is sealed at once. */
    fun append(line: String) {
        val full = synchronized(pending) { pending.append(line).append('\n').length >= FLUSH_SIZE }
        if (full) flush()
    }

    /** Seals the buffered lines into a new file; a failure is logged to logcat only and the lines are dropped. */
    fun flush() {
        val text = synchronized(pending) { pending.toString().also { pending.setLength(0) } }
        if (text.isEmpty()) return
        try {
            val name = "log_%013d_%04d.enc".format(System.currentTimeMillis(), sequence.incrementAndGet() % 10000)
            File(directory, name).writeBytes(aead.encrypt(text.toByteArray(), name.toByteArray()))
        } catch (e: Exception) {
            Log.w(TAG, "Failed to write debug log", e)
        }
    }

    /** Every sealed file opened in the order written, then the lines not yet flushed; a file that does not open is noted. */
    fun readAll(): String {
        flush()
        val text = StringBuilder()
        directory.listFiles()?.sortedBy { it.name }?.forEach { file ->
            try {
                text.append(String(aead.decrypt(file.readBytes(), file.name.toByteArray())))
            } catch (e: Exception) {
                text.append("[unreadable log file ").append(file.name).append("]\n")
            }
        }
        return text.toString()
    }

    /** Drops the buffered lines and deletes the log files. */
    fun clear() {
        synchronized(pending) { pending.setLength(0) }
        directory.listFiles()?.forEach { it.delete() }
    }

    private companion object {
        const val TAG = "EncryptedFileTree"
        const val FLUSH_SIZE = 8192
        val sequence = AtomicInteger()
    }
}

/** The component's name for the debug-log store. */
class EncryptedStorage(context: Context, appServices: AppServices) : EncryptedFileTree(context, appServices)

/** Shares the debug logs, opened, as plain text through a chooser. */
class StorageExporter(
    private val context: Context,
    private val encryptedStorage: EncryptedStorage,
) {
    /** Opens the logs off the main thread, then starts the chooser from [context]. */
    suspend fun export(chooserTitle: String) {
        val text = withContext(Dispatchers.IO) { encryptedStorage.readAll() }
        LogScreens.shareText(context, text, "text/plain", "zenvivo_debug_logs.txt", chooserTitle)
    }
}
