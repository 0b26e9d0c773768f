package com.zenvivo.data.querybank;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.text.Normalizer;
import java.util.Locale;

import kotlin.io.TextStreamsKt;
import com.google.gson.Gson;
import unnamed.LocaleProvider;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import unnamed.CompiledBlocklist;
import unnamed.HarmfulQueriesTypeToken;
import unnamed.AppLocale;

/**
 * Checks whether a generated search query contains harmful or self-referential terms
 * that the simulator should avoid searching for.
 *
 * Term lists are read from per-locale JSON assets under assets/harmful_queries/<locale>.json.
 * Matching: NFKC normalization, removal of zero-width characters and soft hyphens, lowercase
 * and trim. Terms match as substrings. Regex entries are Java regex patterns applied with
 * `(?U)` to respect Unicode word boundaries on non-Latin scripts; patterns that fail to
 * compile are skipped.
 * Loads harmful_queries/<locale>.json matching [localeProvider.currentLocale]; for English,
 * harmful_queries.json is used when the locale file is missing. If the active locale file
 * fails to load or all of its lists are empty, the filter **fails closed** — every query is
 * treated as harmful.
 * Per-locale lists are cached on first access.
 */
public final class HarmfulQueryFilter {

    // Zero-width characters and the soft hyphen, removed before matching.
    public static final Regex invisibleChars = new Regex("[\u200b-\u200d\u2060\ufeff\u00ad]");

    public final Context context;
    public final LocaleProvider localeProvider;
    public final java.util.concurrent.ConcurrentHashMap<AppLocale, Object> cache =
        new java.util.concurrent.ConcurrentHashMap<>();

    public HarmfulQueryFilter(Context context, LocaleProvider localeProvider) {
        this.context = context;
        this.localeProvider = localeProvider;
        // Preload the blocklist of the current locale.
        cache.computeIfAbsent(localeProvider.currentLocale(), new HarmfulQueryFilterFactory(this)::invoke);
    }

    public final boolean isHarmful(String query) {
        // The locale is read on every call, so a locale switch uses that locale's list.
        CompiledBlocklist state = (CompiledBlocklist) cache.computeIfAbsent(
            localeProvider.currentLocale(), new HarmfulQueryFilterFactory(this)::invoke);

        // Fail closed: if the active locale's blocklist could not be loaded or is empty,
        // every query is blocked.
        if (state.failClosed) return true;

        String lower = normalize(query);
        for (String term : (Iterable<String>) state.terms) {
            // This is a plain substring match, so a term also matches inside longer words. Both
            // sides are already lowercased, so no case folding is needed here.
            if (StringsKt.contains(lower, term, false)) return true;
        }
        for (Object re : state.patterns) {
            if (((Regex) re).containsMatchIn(lower)) return true;
        }
        return false;
    }

    /**
     * Returns null on any failure, such as a missing asset or bad JSON. Callers use null to
     * trigger the English fallback or fail closed.
     */
    public final HarmfulQueriesJson loadQueryList(String assetPath) {
        try {
            String text;
            try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(assetPath), Charsets.UTF_8), 8192
            )) {
                text = TextStreamsKt.readText(reader);
            }
            java.lang.reflect.Type type = new HarmfulQueriesTypeToken().getType();
            Gson gson = new Gson();
            return (HarmfulQueriesJson) gson.fromJson(text, type);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * NFKC runs first so compatibility forms fold before lowercasing. For example, fullwidth "ＡＢ"
     * with a zero-width space becomes "ab".
     */
    public static String normalize(String text) {
        Normalizer.Form form = Normalizer.Form.NFKC;
        String nfkc = Normalizer.normalize(text, form);
        // Invisible characters are stripped so they cannot be slipped inside a term to split it.
        String stripped = invisibleChars.toPattern().matcher(nfkc).replaceAll("");
        return StringsKt.trim(stripped.toLowerCase(Locale.ROOT)).toString();
    }
}
