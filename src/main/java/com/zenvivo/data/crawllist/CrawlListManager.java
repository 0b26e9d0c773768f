package com.zenvivo.data.crawllist;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.AdCategory;
import unnamed.AppLocale;
import unnamed.AppLog;
import kotlin.text.Charsets;
import unnamed.ClockConfig;
import unnamed.CorpusEntry;
import unnamed.CrawlEntry;
import unnamed.EntryListType;
import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;
import unnamed.LocaleProvider;
import unnamed.RandomSource;
import kotlin.io.TextStreamsKt;
import unnamed.UrlBlocklist;

/**
 * Provides URLs for the crawl noise module.
 *
 * Loads the current locale's crawl list from APK assets (falling back to
 * crawl_urls.json for English), caches it per locale, and picks entries that
 * are not blocklisted and not on their 5 s cooldown.
 */
public final class CrawlListManager {

    public final Context context;
    public final UrlBlocklist urlFilter;
    public final LocaleProvider localeProvider;
    public final ClockConfig clock;
    public final RandomSource random;

    // Per-locale corpus cache. Two callers may both miss the cache and both
    // load from assets; `putIfAbsent` ensures only one result wins.
    public final ConcurrentHashMap<AppLocale, List<CorpusEntry>> corpusCache =
            new ConcurrentHashMap<>();

    // Tracks when each URL was last handed out.
    public final LinkedHashMap<String, Long> lastUsedTimes = new LinkedHashMap<>();

    // Not read anywhere in this class.
    public final ConcurrentHashMap<Object, Object> inFlightLoads = new ConcurrentHashMap<>();

    public CrawlListManager(
            Context context,
            UrlBlocklist urlFilter,
            LocaleProvider localeProvider,
            ClockConfig clock,
            RandomSource random) {
        this.context = context;
        this.urlFilter = urlFilter;
        this.localeProvider = localeProvider;
        this.clock = clock;
        this.random = random;
    }

    /**
     * Cooldown lookups use entry.urlKey, so this only affects picks when url matches that key
     * form.
     */
    public static void recordUse(CrawlListManager manager, String url) {
        manager.lastUsedTimes.put(url, manager.clock.nowMillis());
    }

    /**
     * Returns the next URL to inject together with how long the caller still has
     * to wait for its cooldown. Returns null if the list is empty or all URLs are filtered.
     */
    public CrawlEntry nextEntry(AdCategory preferredCategory) {
        long now = clock.nowMillis();

        // Once the map has grown past 500 entries, drop those not used in the last 24 h.
        if (lastUsedTimes.size() >= 500) {
            // Pruning only drops entries older than 24 h, so a map holding 500 recent URLs stays
            // at 500 and is re-scanned on every call.
            long pruneCutoff = now - 86_400_000L; // 24 hours
            lastUsedTimes.entrySet().removeIf(e -> e.getValue() < pruneCutoff);
        }

        // Non-blocking path — entries that are available right now.
        CrawlEntry nonBlocking = nonBlockingEntry(preferredCategory, now);
        if (nonBlocking != null) {
            return nonBlocking;
        }

        // Blocking fallback: find the URL with the soonest cooldown expiry,
        // reading the clock afresh.
        long afterLoggingNow = clock.nowMillis();
        List<CorpusEntry> blockingCorpus = loadCorpus();
        // Still prefer the preferred category when it has any entries.
        if (preferredCategory != null) {
            List<CorpusEntry> preferredBlocking = new ArrayList<>();
            for (CorpusEntry entry : blockingCorpus) {
                if (entry.category == preferredCategory) {
                    preferredBlocking.add(entry);
                }
            }
            // When no entry matches the preferred category, the whole corpus is used instead.
            if (!preferredBlocking.isEmpty()) {
                blockingCorpus = preferredBlocking;
            }
        }
        List<CorpusEntry> nonBlockedPool = new ArrayList<>();
        for (CorpusEntry entry : blockingCorpus) {
            if (!urlFilter.isUrlBlocked(entry.url)) nonBlockedPool.add(entry);
        }
        // This is reached when the corpus is empty or every URL in the pool is blocklisted.
        if (nonBlockedPool.isEmpty()) return null;
        CorpusEntry bestEntry = nonBlockedPool.get(0);
        // Never-used URLs count from 0 and so have zero wait. For example, last used at 10_000
        // with the clock at 12_000 gives 10_000 + 5_000 - 12_000 = 3_000 ms.
        long bestWait = Math.max(0L,
                (lastUsedTimes.getOrDefault(bestEntry.urlKey, 0L) + 5_000L) - afterLoggingNow);
        for (CorpusEntry entry : nonBlockedPool) {
            long lastUsed = lastUsedTimes.getOrDefault(entry.urlKey, 0L);
            long remaining = Math.max(0L, (lastUsed + 5_000L) - afterLoggingNow);
            // The strict comparison keeps the earliest entry in list order when waits tie.
            if (remaining < bestWait) {
                bestWait = remaining;
                bestEntry = entry;
            }
        }
        // Unlike the non-blocking pick, this path does not record the use, so the returned entry
        // stays at its current cooldown.
        return new CrawlEntry(bestEntry, bestWait);
    }

    /** Non-blocking pick — returns entries only if not in 5 s cooldown. */
    private CrawlEntry nonBlockingEntry(AdCategory preferredCategory, long now) {
        List<CorpusEntry> eligible = loadCorpus();

        if (preferredCategory != null) {
            List<CorpusEntry> preferred = new ArrayList<>();
            for (CorpusEntry entry : eligible) {
                if (entry.category == preferredCategory) preferred.add(entry);
            }
            if (!preferred.isEmpty()) eligible = preferred;
        }

        // Filter: not blocklisted, and not used in the last 5 seconds.
        final long DWELL_COOLDOWN_MS = 5_000L;
        List<CorpusEntry> available = new ArrayList<>();
        for (CorpusEntry entry : eligible) {
            if (urlFilter.isUrlBlocked(entry.url)) continue;
            Long lastUsed = lastUsedTimes.get(entry.urlKey);
            // Used at 1_000, an entry becomes available again once now reaches 6_000.
            if (lastUsed == null || now - lastUsed >= DWELL_COOLDOWN_MS) {
                available.add(entry);
            }
        }

        CorpusEntry selected = CollectionsKt.randomOrNull(available, random);
        if (selected == null) return null;

        // Recording the pick puts this URL on cooldown for the next 5 s of calls.
        lastUsedTimes.put(selected.urlKey, now);
        return new CrawlEntry(selected, 0L);
    }

    @SuppressWarnings("unchecked")
    public List<CorpusEntry> loadCorpus() {
        AppLocale current = localeProvider.currentLocale();
        // Fast path: already cached for this locale.
        List<CorpusEntry> cached = corpusCache.get(current);
        if (cached != null) return cached;

        String code = current.code;
        List<CorpusEntry> loaded;
        try {
            InputStream stream;
            try {
                // For example, a locale code "de" reads crawl_urls/de.json.
                stream = context.getAssets().open("crawl_urls/" + code + ".json");
            } catch (Throwable t) {
                // Only English falls back to the unsuffixed asset.
                if (current != AppLocale.EN) {
                    // A missing localized asset for any locale but EN is rethrown here. Exceptions
                    // land in the outer catch and an empty list gets cached, while Errors escape
                    // this method without caching anything.
                    throw t;
                }
                stream = context.getAssets().open("crawl_urls.json");
            }
            InputStreamReader reader = new InputStreamReader(stream, Charsets.UTF_8);
            String json;
            try (BufferedReader buffered = new BufferedReader(reader, 8192)) {
                json = TextStreamsKt.readText(buffered);
            }
            Type type = new EntryListType().getType();
            List<CrawlEntryJson> parsed = (List<CrawlEntryJson>) new Gson().fromJson(json, type);
            List<CorpusEntry> entries = new ArrayList<>();
            for (CrawlEntryJson item : parsed) {
                CorpusEntry entry = item.toCrawlEntry();
                if (entry != null) {
                    entries.add(entry);
                }
            }
            // Counts the items whose toCrawlEntry returned null.
            int dropped = parsed.size() - entries.size();
            if (dropped > 0) {
                AppLog.LOG.warn("CrawlListManager[" + code + "]: dropped " + dropped + " of " + parsed.size()
                        + " entries (invalid URL or unknown category)");
            }
            if (entries.isEmpty()) {
                AppLog.LOG.error("CrawlListManager[" + code
                        + "]: crawl corpus is empty after parsing \u2014 all URL-dependent modules will be non-functional");
            }
            loaded = entries;
        } catch (Exception e) {
            AppLog.LOG.exception(e,
                    "Failed to load crawl_urls for locale=" + code
                            + " \u2014 all URL-dependent modules will be non-functional");
            // This empty result is cached below like a real corpus, so a locale that failed once
            // is not reloaded for the lifetime of this manager.
            loaded = CollectionsKt.emptyList();
        }

        // If another caller cached this locale first, return its list so that every caller shares
        // one instance per locale.
        List<CorpusEntry> raced = corpusCache.putIfAbsent(current, loaded);
        if (raced != null) {
            loaded = raced;
        }
        return loaded;
    }

}
