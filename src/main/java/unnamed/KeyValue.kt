package unnamed

/** One "key: value" line of a log entry's metadata. */
class KeyValue(@JvmField val key: String, @JvmField val value: String)
