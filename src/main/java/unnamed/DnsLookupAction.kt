/*
 * Resolves the domain of one crawl-list entry through the system resolver and logs whether that
 * worked and how many addresses came back. The entry is chosen for the category, falling back to
 * any category, and its delay is waited out first. The lookup runs on the IO dispatcher. The count
 * goes into JSON metadata, while the domain alone is the detail.
 */
package unnamed

import com.zenvivo.data.crawllist.CrawlListManager
import com.zenvivo.data.db.ActionLogEntity
import com.zenvivo.data.db.LogMetadata
import java.net.InetAddress
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DnsLookupAction(
    private val crawlList: CrawlListManager,
    private val settings: Settings,
) : ActionStep {

    override suspend fun execute(target: AdCategory): ActionLogEntity {
        val entry = crawlList.nextEntry(target) ?: crawlList.nextEntry(null)
            ?: return ActionLogEntity(
                actionType = ActionType.DNS_LOOKUP,
                category = target,
                detail = "No eligible domain",
                success = false,
            )

        // Wait out the entry's delay before the lookup; only then is its use recorded
        if (entry.delayMs > 0L) {
            delay(entry.delayMs)
            CrawlListManager.recordUse(crawlList, entry.url.domain)
        }

        val url = entry.url
        // Set only inside the successful branch, so it stays null when resolution fails.
        var resolvedCount: Int? = null

        // getAllByName blocks on the network, so it runs on IO. Only UnknownHostException becomes
        // false; other exceptions propagate out of execute.
        val success = withContext(Dispatchers.IO) {
            try {
                val addresses = InetAddress.getAllByName(url.domain)
                resolvedCount = addresses.size
                true
            } catch (e: UnknownHostException) {
                false
            }
        }

        // Detail holds the bare domain rather than the full href.
        return ActionLogEntity(
            actionType = ActionType.DNS_LOOKUP,
            category = target,
            detail = url.domain,
            success = success,
            metadata = LogMetadata.toJson(
                "Resolved IPs" to resolvedCount?.toString()
            ),
        )
    }

    override fun isEnabled(): Boolean = settings.current().dnsLookupEnabled

    override suspend fun prepare() {}

    override fun reset() = Unit
}
