package unnamed

/** The one-line description of a logged action, from its type and detail (a query, a URL or a host). */
object ActionDescriptions {
    @JvmStatic
    fun describe(type: ActionType, detail: String): String = when (type) {
        ActionType.SEARCH -> "Searched for \"$detail\""
        ActionType.PAGE_VISIT -> "Visited $detail"
        ActionType.DEEP_LINK_VISIT -> "Opened app-store link $detail"
        ActionType.COOKIE_HARVEST -> "Collected cookies from $detail"
        ActionType.DNS_LOOKUP -> "Looked up $detail"
    }
}
