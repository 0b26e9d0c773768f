package unnamed

import android.util.Log

/** The app's log: every message goes to logcat under one tag. */
object AppLog {
    private const val TAG = "Zenvivo"

    @JvmField val LOG: AppLog = this
    @JvmField val logger: AppLog = this

    fun d(message: String) = debug(message)
    fun e(e: Throwable, message: String) = error(e, message)

    fun debug(message: String) { Log.d(TAG, message) }
    fun info(message: String) { Log.i(TAG, message) }
    fun warn(message: String) { Log.w(TAG, message) }
    fun warning(message: String) = warn(message)
    fun error(format: String, vararg args: Any?) { Log.e(TAG, String.format(format, *args)) }
    fun error(e: Throwable, message: String) { Log.e(TAG, message, e) }
    fun exception(e: Throwable, message: String) = error(e, message)
    fun warnWithCause(e: Throwable, message: String) { Log.w(TAG, message, e) }
}
