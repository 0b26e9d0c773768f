package unnamed

/**
 * DispatchLambda's row writers: each shows a "key: value" row, the form of the app's one such
 * composable, LogScreens.LogEntryRow.
 */
object Closeables {
    @JvmStatic
    fun writeRow(key: String, value: String, composer: UiComposer, changed: Int) = LogScreens.LogEntryRow(key, value, composer, changed)
}

object JobUtils {
    @JvmStatic
    fun logRow(key: String, value: String, composer: UiComposer, changed: Int) = LogScreens.LogEntryRow(key, value, composer, changed)
}

/** The changed flags a restarted composable is called with. */
object IntValues {
    @JvmStatic
    fun of(flags: Int): Int = flags
}
