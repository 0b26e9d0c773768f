package unnamed

/** A link that opens the issue tracker's crash report. */
sealed class IssueLink(val url: String)

/** The whole stack trace fits into the link. */
class CompleteIssueLink(url: String) : IssueLink(url)

/** The link holds a shortened trace; [fullTrace] goes to the clipboard. */
class TruncatedIssueLink(url: String, @JvmField val fullTrace: String) : IssueLink(url)
