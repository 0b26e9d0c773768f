/*
 * Builds the compiled blocklist of one locale when the filter's cache lacks that locale. It loads
 * the locale's JSON, and English falls back to a shared file. It returns a fail-closed blocklist
 * when nothing loads or every list is empty. Otherwise it normalizes and deduplicates the terms
 * and compiles the regex patterns.
 */
package com.zenvivo.data.querybank;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import unnamed.CompiledBlocklist;
import kotlin.collections.EmptyList;
import unnamed.AppLog;
import unnamed.AppLocale;
import kotlin.collections.EmptySet;

/**
 * Loads and compiles the harmful query blocklist of one locale for a [com.zenvivo.data.querybank.HarmfulQueryFilter].
 */
public final class HarmfulQueryFilterFactory implements Function1 {
    public final HarmfulQueryFilter filter;

    public HarmfulQueryFilterFactory(HarmfulQueryFilter filter) {
        this.filter = filter;
    }

    @Override
    public final Object invoke(Object o) {
        AppLocale locale = (AppLocale) o;
        String localeCode = locale.code;
        // The path comes from the locale code, e.g. code "de" gives "harmful_queries/de.json";
        // loadQueryList returns null on any read or parse failure.
        HarmfulQueriesJson json = filter.loadQueryList("harmful_queries/" + localeCode + ".json");
        // Only English gets the root-file fallback; any other locale with no file goes straight to
        // failing closed.
        if (json == null && locale == AppLocale.EN) {
            json = filter.loadQueryList("harmful_queries.json");
        }
        if (json == null) {
            AppLog.logger.error(
                "Failed to load harmful_queries for locale=%s — failing closed, all queries will be blocked while this locale is active",
                localeCode
            );
            // The true flag makes isHarmful return true for every query, and because the result is
            // cached the locale is not retried on later queries.
            return new CompiledBlocklist(EmptySet.INSTANCE, EmptyList.INSTANCE, true);
        }
        if (json.getClassATerms().isEmpty() && json.getSelfSignalTerms().isEmpty() && json.getRegexPatterns().isEmpty()) {
            AppLog.logger.error("harmful_queries for locale=%s loaded but all lists empty — failing closed", localeCode);
            return new CompiledBlocklist(EmptySet.INSTANCE, EmptyList.INSTANCE, true);
        }
        // Terms are normalized exactly as queries are, so substring checks compare like forms.
        List<String> combined = CollectionsKt.plus(json.getClassATerms(), json.getSelfSignalTerms());
        List<String> normalized = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(combined, 10));
        for (String term : combined) {
            normalized.add(HarmfulQueryFilter.normalize(term));
        }
        // Terms that normalize to an empty string are dropped.
        List<String> nonEmpty = new ArrayList<>();
        for (String term : normalized) {
            if (term.length() > 0) {
                nonEmpty.add(term);
            }
        }
        // Turning the list into a set removes terms that became equal after normalization, e.g.
        // "Word" and " word".
        Set<String> termSet = CollectionsKt.toSet(nonEmpty);
        List<Regex> regexes = new ArrayList<>();
        for (String pattern : json.getRegexPatterns()) {
            Regex re = null;
            try {
                re = new Regex("(?U)" + pattern);
            } catch (Throwable throwable) {
                // Patterns that fail to compile are skipped.
            }
            if (re != null) {
                regexes.add(re);
            }
        }
        // Passing false lets isHarmful match queries, checking terms before regexes.
        return new CompiledBlocklist(termSet, regexes, false);
    }
}
