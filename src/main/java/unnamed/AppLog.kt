package unnamed

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The app's log: every message goes to logcat under one tag, and to the encrypted debug-log store once one exists. */
object AppLog {
    private const val TAG = "Zenvivo"

    @JvmField val LOG: AppLog = this
    @JvmField val logger: AppLog = this

    /** The debug-log store that takes every message as a line; null until one is created. */
    @JvmStatic @Volatile var storage: EncryptedFileTree? = null

    private fun store(level: Char, message: String, e: Throwable? = null) {
        val line = "${DATE_FORMAT.get()!!.format(Date())} $level $message"
        storage?.append(if (e == null) line else line + "\n" + Log.getStackTraceString(e))
    }

    private val DATE_FORMAT = ThreadLocal.withInitial { SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US) }

    fun d(message: String) = debug(message)
    fun e(e: Throwable, message: String) = error(e, message)

    fun debug(message: String) { Log.d(TAG, message); store('D', message) }
    fun info(message: String) { Log.i(TAG, message); store('I', message) }
    fun warn(message: String) { Log.w(TAG, message); store('W', message) }
    fun warning(message: String) = warn(message)
    fun error(format: String, vararg args: Any?) = String.format(format, *args).let { Log.e(TAG, it); store('E', it) }
    fun error(e: Throwable, message: String) { Log.e(TAG, message, e); store('E', message, e) }
    fun exception(e: Throwable, message: String) = error(e, message)
    fun warnWithCause(e: Throwable, message: String) { Log.w(TAG, message, e); store('W', message, e) }
}
