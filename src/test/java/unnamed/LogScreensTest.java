/*
 * Drives the log screen end to end under Robolectric. It seeds an in-memory Room database with two
 * entries one day apart, builds a LogViewModel over that DAO and hosts LogScreen in a
 * ComposeHostView set as the activity's content. The test first checks the grouped rendering, then
 * each export format handed to a chooser, then sharing a single entry, then filtering by category.
 * Menus and the share action are reached only by tapping visible text, so each tap is preceded by
 * await for the text it needs.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;

import com.zenvivo.data.db.ActionLogEntity;
import com.zenvivo.data.db.PhantomDatabase;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogScreensTest {
    /**
     * Polls up to 100 rounds, sleeping 9 ms and draining the main looper each time, until the
     * text's visibility matches shown; on timeout it returns quietly and the following assertion
     * is what fails.
     */
    private static void await(ComposeHostView v, String t, boolean shown) throws Exception {
        for (int i = 0; i < 100 && v.visibleTexts().contains(t) != shown; i++) {
            Thread.sleep(9);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void daysFilterExportsAndShare() throws Exception {
        ComponentActivity act = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        PhantomDatabase db = Room.inMemoryDatabaseBuilder(act, PhantomDatabase.class).build();
        long now = System.currentTimeMillis();
        ActionLogEntity today = new ActionLogEntity(1, now, ActionType.PAGE_VISIT, AdCategory.TRAVEL, "a.example", true, null);
        // 86400000 ms is 24 hours, so this entry is expected under the Yesterday header while the
        // first sits under Today.
        ActionLogEntity yday = new ActionLogEntity(2, now - 86400000, ActionType.SEARCH, AdCategory.FOOD, "soup", false, null);
        // insert is a suspend function, so from Java it runs inside BuildersKt.runBlocking with
        // the continuation c passed through.
        for (ActionLogEntity e : List.of(today, yday)) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> db.actionLogDao().insert(e, c));
        // A hand-written factory is needed because LogViewModel takes the DAO as a constructor
        // argument.
        LogViewModel vm = new ViewModelProvider(act, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(new LogViewModel(db.actionLogDao()));
            }
        }).get(LogViewModel.class);
        ComposeHostView v = new ComposeHostView(act);
        // The composable lambda gets the composer and change flags and must return Unit.INSTANCE
        // when written in Java.
        v.setContent((composer, changed) -> {
            LogScreens.LogScreen(vm, (UiComposer) composer, 0);
            return Unit.INSTANCE;
        });
        act.setContentView(v);
        await(v, "Yesterday", true);
        assertTrue(v.visibleTexts().containsAll(List.of("FOOD", "TRAVEL", "Today", "Yesterday",
                "Visited a.example", "Searched for \"soup\"")));

        // The menu opens by its word; each export hands the chooser the whole log in its format.
        for (String[] export : new String[][] {{"Export CSV", "text/csv"}, {"Export HTML", "text/html"}, {"Export JSON", "application/json"}}) {
            assertTrue(v.tapText("Export log"));
            await(v, export[0], true);
            assertTrue(v.tapText(export[0]));
            Intent sent = null;
            // The chooser may start only after background export work, so this loop idles and
            // polls up to 100 times; if nothing starts, sent stays null and the next line throws.
            for (int i = 0; i < 100 && sent == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                sent = shadowOf(act).getNextStartedActivity();
                Thread.sleep(9);
            }
            // The started intent is a chooser wrapping the real send intent under EXTRA_INTENT,
            // whose MIME type and text carry the export.
            Intent inner = sent.getParcelableExtra(Intent.EXTRA_INTENT);
            assertTrue(inner.getType().equals(export[1]) && inner.getStringExtra(Intent.EXTRA_TEXT).contains("soup")
                    && inner.getStringExtra(Intent.EXTRA_TEXT).contains("a.example"));
        }

        assertTrue(v.tapText("Visited a.example"));
        await(v, "Share", true);
        assertTrue(v.tapText("Share"));
        Intent chooser = shadowOf(act).getNextStartedActivity();
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        // Shared text is expected as "type · category", then the description, then a status line;
        // the entry's success flag true yields "success".
        assertTrue(text.contains("PAGE_VISIT · TRAVEL\nVisited a.example\nStatus: success"));

        // Tapping the FOOD text filters to that category, so today's TRAVEL entry and with it the
        // Today header disappear.
        assertTrue(v.tapText("FOOD"));
        await(v, "Today", false);
        List<String> ts = v.visibleTexts();
        assertTrue(!ts.contains("Visited a.example"));
        assertTrue(ts.contains("Searched for \"soup\""));
    }
}
