/*
 * Checks the Room database under Robolectric: the action log DAO's counts, ordering and pruning, a
 * hand-written version 1 file opened through the SQLCipher helper and migrated up to version 7,
 * and the targeting DAOs storing and reading back rows. The DAOs' suspending methods are called
 * from Java through run, which passes each call the continuation of a blocking coroutine.
 */
package com.zenvivo.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import com.zenvivo.engine.scheduling.CircadianUsageEntity;
import com.zenvivo.targeting.layer1.UserDemographicProfile;
import com.zenvivo.targeting.layer2.PlatformProfileCache;
import com.zenvivo.targeting.layer2.ProfileSnapshot;
import com.zenvivo.targeting.layer3.PersonaHistoryEntity;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActionType;
import unnamed.AdCategory;
import unnamed.AgeRange;
import unnamed.CircadianUsageDao;
import unnamed.Occupation;
import unnamed.Region;

@RunWith(RobolectricTestRunner.class)
public class PhantomDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Blocks the test thread until the block ends and returns its result; a lambda such as (s, c)
     * -> dao.insert(e, c) passes the coroutine's continuation as the suspend function's hidden
     * last parameter.
     */
    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static ActionLogEntity entry(long at, ActionType type, AdCategory category, boolean success, String metadata) {
        return new ActionLogEntity(0, at, type, category, "example.com", success, metadata);
    }

    @Test
    public void actionLogCountsAndPrunesAtTheCutoff() throws Exception {
        PhantomDatabase db = Room.inMemoryDatabaseBuilder(context, PhantomDatabase.class).build();
        ActionLogDao dao = db.actionLogDao();
        // The Cookies pair has a null value, and the stored JSON asserted below has no Cookies
        // key, so null values are left out.
        String meta = LogMetadata.toJson(new Pair<>("Resolved IPs", "2"), new Pair<>("Cookies", null));
        for (ActionLogEntity e : Arrays.asList(entry(1000, ActionType.SEARCH, AdCategory.TRAVEL, true, null),
                entry(2000, ActionType.DNS_LOOKUP, AdCategory.TRAVEL, false, meta),
                entry(3000, ActionType.COOKIE_HARVEST, AdCategory.FOOD, true, null))) {
            // Each row is inserted in its own blocking call, in list order.
            run((s, c) -> dao.insert(e, c));
        }
        List<ActionLogEntity> all = run((s, c) -> FlowKt.first(dao.observeAll(), c));
        // observeAll lists newest first, so the row at 3000 comes first and the failed DNS lookup
        // second.
        assertEquals(3000, all.get(0).getTimestamp());
        assertEquals("{\"Resolved IPs\":\"2\"}", all.get(1).getMetadata());
        assertEquals(ActionType.DNS_LOOKUP, all.get(1).getActionType());
        assertEquals(Integer.valueOf(1), run((s, c) -> FlowKt.first(dao.countSince(1000), c)));
        // A cutoff of 999 takes in all three rows: FOOD 1 and TRAVEL 2, in the order the assertion
        // compares.
        List<CategoryCount> perCategory = run((s, c) -> dao.countPerCategorySince(999, c));
        assertEquals(Arrays.asList(new CategoryCount(AdCategory.FOOD, 1), new CategoryCount(AdCategory.TRAVEL, 2)), perCategory);
        // The row exactly at the cutoff 2000 stays; only the one at 1000 goes.
        run((s, c) -> dao.deleteOlderThan(2000, c));
        List<ActionLogEntity> left = run((s, c) -> dao.getAllForExport(c));
        assertEquals(2, left.size());
        // The export lists oldest first, so the kept rows read 2000, then 3000.
        assertEquals(2000, left.get(0).getTimestamp());
        db.close();
    }

    @Test
    public void versionOneFileMigratesToSeven() throws Exception {
        // Removes any file left by an earlier run, so the test always starts from a fresh version
        // 1 file.
        context.deleteDatabase("v1.db");
        // Written with the platform's SQLiteDatabase, with the version 1 schema and user version
        // set by hand, as an older install would have left it.
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("v1.db"), null);
        v1.execSQL("CREATE TABLE `action_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `actionType` TEXT NOT NULL, `category` TEXT NOT NULL, `detail` TEXT NOT NULL, `success` INTEGER NOT NULL, `metadata` TEXT)");
        v1.execSQL("CREATE INDEX `index_action_log_timestamp_success` ON `action_log` (`timestamp`, `success`)");
        v1.execSQL("INSERT INTO action_log (timestamp, actionType, category, detail, success) VALUES (5, 'SEARCH', 'GAMING', 'q', 1)");
        v1.setVersion(1);
        v1.close();
        // All six migrations are added, so Room can step the file from 1 through each version to
        // 7; without one of them Room could not open the file at version 1.
        PhantomDatabase db = Room.databaseBuilder(context, PhantomDatabase.class, "v1.db")
                .openHelperFactory(new SupportOpenHelperFactory("pass".getBytes()))
                .addMigrations(PhantomDatabaseKt.getMIGRATION_1_2(), PhantomDatabaseKt.getMIGRATION_2_3(),
                        PhantomDatabaseKt.getMIGRATION_3_4(), PhantomDatabaseKt.getMIGRATION_4_5(),
                        PhantomDatabaseKt.getMIGRATION_5_6(), PhantomDatabaseKt.getMIGRATION_6_7())
                .build();
        List<ActionLogEntity> rows = run((s, c) -> db.actionLogDao().getAllForExport(c));
        // The row written at version 1 survives the migrations and its category still reads as
        // GAMING.
        assertEquals(AdCategory.GAMING, rows.get(0).getCategory());
        assertEquals(7, db.getOpenHelper().getReadableDatabase().getVersion());
        db.close();
    }

    @Test
    public void targetingDaosStoreAndReadBack() throws Exception {
        PhantomDatabase db = Room.inMemoryDatabaseBuilder(context, PhantomDatabase.class).build();
        UserDemographicProfile profile = new UserDemographicProfile(1, AgeRange.AGE_35_44, null, Occupation.CREATIVE, Region.QUEBEC, "[]", null);
        // Saved and read back whole; the equality below covers every field, null ones included.
        run((s, c) -> db.demographicProfileDao().saveProfile(profile, c));
        assertEquals(profile, run((s, c) -> db.demographicProfileDao().readDemographics(c)));

        run((s, c) -> db.platformProfileDao().upsert(new PlatformProfileCache("google", "[]", 1), c));
        // A second upsert with the same key "google" replaces the first, so lastScraped reads 2.
        run((s, c) -> db.platformProfileDao().upsert(new PlatformProfileCache("google", "[\"TRAVEL\"]", 2), c));
        assertEquals(2L, ((PlatformProfileCache) run((s, c) -> db.platformProfileDao().get("google", c))).getLastScraped());

        run((s, c) -> db.personaHistoryDao().insert(new PersonaHistoryEntity(0, "{\"a\":1}", 10), c));
        run((s, c) -> db.personaHistoryDao().insert(new PersonaHistoryEntity(0, "{\"b\":2}", 20), c));
        // latest gives the row inserted second, the one carrying 20.
        assertEquals("{\"b\":2}", ((PersonaHistoryEntity) run((s, c) -> db.personaHistoryDao().latest(c))).getPersonaJson());

        for (long at : new long[] {1000, 2000}) {
            // Two snapshots for the same platform, at 1000 and 2000.
            run((s, c) -> db.profileSnapshotDao().insert(new ProfileSnapshot(0, "google", "ads", "[]", at, "POISONED"), c));
        }
        run((s, c) -> db.profileSnapshotDao().pruneOlderThan(2000, c));
        // Read with plain SQL straight from the table, to see which rows pruning kept.
        android.database.Cursor cursor = db.getOpenHelper().getReadableDatabase().query("SELECT capturedAt FROM profile_snapshot");
        cursor.moveToFirst();
        assertEquals(1, cursor.getCount());
        // Only the snapshot at exactly 2000 is left, so the cutoff itself is kept.
        assertEquals(2000, cursor.getLong(0));
        cursor.close();

        CircadianUsageDao circadian = db.circadianUsageDao();
        List<CircadianUsageEntity> buckets = Arrays.asList(new CircadianUsageEntity(7, 3), new CircadianUsageEntity(22, 1));
        // The list stored with 0 as its second argument reads back equal, in the same order.
        run((s, c) -> circadian.replaceBuckets(buckets, 0, c));
        assertEquals(buckets, run((s, c) -> circadian.loadBuckets(c)));
        run((s, c) -> circadian.clearBuckets(c));
        // A snapshot taken before the clear is dropped.
        run((s, c) -> circadian.replaceBuckets(buckets, 0, c));
        // The replace after the clear stored nothing, so loading gives an empty list.
        assertEquals(0, ((List<?>) run((s, c) -> circadian.loadBuckets(c))).size());
        db.close();
    }
}
