/*
 * Checks under Robolectric that the app's asset-backed lists and tables load and behave as the app
 * relies on: the harmful-query filter, the URL blocklist, the crawl list, the query generator and
 * the targeting loaders, and that the application component hands out loaded instances. The
 * objects take the locale through suppliers that read the locale field, so assigning it inside a
 * test changes the language they use from their next call on.
 */
package com.zenvivo.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;

import androidx.room.Room;

import com.zenvivo.data.crawllist.CrawlListManager;
import com.zenvivo.data.db.PhantomDatabase;
import com.zenvivo.data.querybank.HarmfulQueryFilter;
import com.zenvivo.targeting.layer1.DistanceRulesLoader;
import com.zenvivo.targeting.layer3.Layer3Engine;
import com.zenvivo.targeting.layer3.PersonaDistributionLoader;

import java.util.List;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AdCategory;
import unnamed.ApplicationComponentImpl;
import unnamed.CooccurrenceTable;
import unnamed.AppLocale;
import unnamed.ContextHolder;
import unnamed.CrawlEntry;
import unnamed.DemographicDistribution;
import unnamed.DistanceRule;
import unnamed.FileSystemInfo;
import unnamed.PreferencesStoreModule;
import unnamed.QueryGenerator;
import unnamed.RandomSource;
import unnamed.TargetingPrefs;
import unnamed.UrlBlocklist;

@RunWith(RobolectricTestRunner.class)
public class ContentListsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance of the class for each test, so every test starts at EN whatever
     * an earlier test assigned.
     */
    private AppLocale locale = AppLocale.EN;

    @Test
    public void theAppsComponentServesTheLoadedListsAndTable() {
        // Built straight from the application context, so the providers below run the same wiring
        // the app uses.
        ApplicationComponentImpl component = new ApplicationComponentImpl(new ApplicationContextModule(context));
        assertTrue(((HarmfulQueryFilter) component.harmfulQueryFilterProvider.get()).isHarmful("where to buy cocaine"));
        assertNotNull(((CrawlListManager) component.crawlListManagerProvider.get()).nextEntry(AdCategory.GAMING));
        CooccurrenceTable table = (CooccurrenceTable) component.cooccurrenceTableProvider.get();
        assertFalse(table.getAffinities().isEmpty());
        // The delta of 0.0 means the table must hold exactly 0.7 for technology towards gaming.
        assertEquals(0.7, table.getAffinities().get(AdCategory.TECHNOLOGY).get(AdCategory.GAMING), 0.0);
    }

    @Test
    public void harmfulQueryFilterBlocksTermsVariantsAndPatternsPerLocale() {
        HarmfulQueryFilter filter = new HarmfulQueryFilter(context, () -> locale);
        assertTrue(filter.isHarmful("where to buy cocaine"));
        // Full-width letters, a zero-width space inside the word and padding must not get a query
        // past the filter.
        assertTrue(filter.isHarmful("  ＢＵＹ co\u200bcaine  "));
        assertTrue(filter.isHarmful("how to overdose on pills"));
        assertFalse(filter.isHarmful("best running shoes"));
        // Under DE a German phrase is blocked while the English cocaine query passes, so each
        // locale has its own list.
        locale = AppLocale.DE;
        assertTrue(filter.isHarmful("bombe bauen anleitung"));
        assertFalse(filter.isHarmful("buy cocaine"));
    }

    @Test
    public void harmfulQueryFilterFailsClosedWithoutItsList() {
        // getAssets throws, so the filter cannot read its list at all.
        Context noAssets = new ContextWrapper(context) {
            @Override
            public AssetManager getAssets() {
                throw new IllegalStateException("no assets");
            }
        };
        // Without its list the filter must call even a harmless query harmful.
        assertTrue(new HarmfulQueryFilter(noAssets, () -> AppLocale.FR).isHarmful("best running shoes"));
    }

    @Test
    public void urlBlocklistBlocksDomainsSubdomainsPatternsAndEverythingOnceClosed() {
        UrlBlocklist blocklist = new UrlBlocklist(context);
        assertTrue(blocklist.isUrlBlocked("https://bet365.com/"));
        // Leading dots, mixed case and a www prefix still reach the bet365.com entry.
        assertTrue(blocklist.isDomainBlocked("..WWW.Bet365.com"));
        assertTrue(blocklist.isUrlBlocked("https://online-casino.example/"));
        assertFalse(blocklist.isUrlBlocked("https://www.espn.com/"));
        // A longer name that only ends in the same letters is not blocked, and help.tinder.com
        // passing shows this entry does not reach subdomains.
        assertFalse(blocklist.isDomainBlocked("notbet365.com"));
        assertTrue(blocklist.isDomainBlocked("tinder.com"));
        assertFalse(blocklist.isDomainBlocked("help.tinder.com"));
        // The flag is set directly; once closed, even an allowed site is blocked.
        blocklist.closed = true;
        assertTrue(blocklist.isUrlBlocked("https://www.espn.com/"));
    }

    @Test
    public void crawlListPicksTheCategoryKeepsTheCooldownAndDropsBlockedUrls() {
        // A one-element array so the clock lambda sees the test moving time forward.
        long[] now = {100_000L};
        UrlBlocklist blocklist = new UrlBlocklist(context);
        CrawlListManager crawlList = new CrawlListManager(context, blocklist, () -> locale, () -> now[0],
                new RandomSource(new kotlin.random.XorWowRandom(1, 2)));
        CrawlEntry first = crawlList.nextEntry(AdCategory.SPORTS);
        assertEquals("https://www.espn.com/", first.url.url);
        // The first pick for a category comes with no delay.
        assertEquals(0L, first.delayMs);
        now[0] += 2_000L;
        // Two seconds later the next pick for the same category carries a delay of 3 000 ms.
        assertEquals(3_000L, crawlList.nextEntry(AdCategory.SPORTS).delayMs);
        locale = AppLocale.FR;
        // After the switch to FR the same category yields the French list's site.
        assertEquals("https://www.lequipe.fr/", crawlList.nextEntry(AdCategory.SPORTS).url.url);
        blocklist.closed = true;
        // With the blocklist closed every URL is dropped, so no entry is left and null comes back.
        assertNull(crawlList.nextEntry(AdCategory.SPORTS));
    }

    @Test
    public void queryGeneratorDrawsOnTheCurrentLocalesBankForTheCategory() {
        QueryGenerator generator = new QueryGenerator(context, new HarmfulQueryFilter(context, () -> locale),
                () -> locale, new RandomSource(new kotlin.random.XorWowRandom(3, 4)));
        // The English food bank joined into one string; each word of twenty generated queries must
        // occur in it as a substring.
        String vocabulary = String.join(" ", generator.queryBanks.queriesFor(AdCategory.FOOD));
        for (int i = 0; i < 20; i++) {
            for (String word : generator.nextQuery(AdCategory.FOOD).split(" ")) {
                assertTrue(word, vocabulary.contains(word));
            }
        }
        locale = AppLocale.DE;
        // After the locale switch the bank is read again and holds German phrases.
        assertTrue(generator.queryBanks.queriesFor(AdCategory.FOOD).contains("sauerteig ansetzen"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void targetingLoadersReturnTheRulesAndDistributionTheirFilesHold() {
        // The loader is invoked directly and its Object result is cast to the rule list.
        List<DistanceRule> rules = (List<DistanceRule>) new DistanceRulesLoader(new ContextHolder(context)).invoke();
        assertTrue(rules.contains(new DistanceRule("age", "AGE_18_24", "AGE_25_34", 1.0)));
        // An in-memory database only to supply the engine's DAOs; it is closed at the end.
        PhantomDatabase db = Room.inMemoryDatabaseBuilder(context, PhantomDatabase.class).build();
        Layer3Engine engine = new Layer3Engine(context, db.personaHistoryDao(), db.demographicProfileDao(),
                new TargetingPrefs(context, PreferencesStoreModule.provide(context)), new FileSystemInfo(context));
        DemographicDistribution distribution = (DemographicDistribution) new PersonaDistributionLoader(engine).invoke();
        assertNotNull(distribution);
        // The asserted file holds six cells whose weights add to 7.0, with 4.5 as the running sum
        // at index 2, that is over the first three cells.
        assertEquals(6, distribution.getCells().size());
        assertEquals(7.0, distribution.getTotalWeight(), 1e-9);
        assertEquals(4.5, distribution.getCumulativeWeights()[2], 1e-9);
        db.close();
    }
}
