package unnamed

import android.util.Log

/** The app's log: every message goes to logcat under one tag. */
object AppLog {
    private const val TAG = "Zenvivo"

    @JvmField val LOG: AppLog = this
    @JvmField val logger: AppLog = this

    /** Where lines go besides logcat while the service runs: its debug log. */
    @JvmField @Volatile var tree: EncryptedFileTree? = null

    fun d(message: String) = debug(message)
    fun e(e: Throwable, message: String) = error(e, message)

    fun debug(message: String) { Log.d(TAG, message).also { tree?.log("D $message") } }
    fun info(message: String) { Log.i(TAG, message).also { tree?.log("I $message") } }
    fun warn(message: String) { Log.w(TAG, message).also { tree?.log("W $message") } }
    fun warning(message: String) = warn(message)
    fun error(format: String, vararg args: Any?) { String.format(format, *args).let { Log.e(TAG, it); tree?.log("E $it") } }
    fun error(e: Throwable, message: String) { Log.e(TAG, message, e).also { tree?.log("E $message: $e") } }
    fun exception(e: Throwable, message: String) = error(e, message)
    fun warnWithCause(e: Throwable, message: String) { Log.w(TAG, message, e).also { tree?.log("W $message: $e") } }
}
