/*
 * Robolectric tests that drive the settings screen against a real in-memory Room database and the
 * app's preference store. Each test builds the view model and its collaborators, composes one
 * settings section into a host view, then taps or drags a control. Each test then polls until the
 * change appears both among the visible texts and in a freshly read Settings. Each polling round
 * sleeps briefly and idles the main looper so posted work and recomposition can run. After at most
 * 100 rounds the asserts report whatever state was reached.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.room.Room;

import com.zenvivo.data.db.PhantomDatabase;
import com.zenvivo.data.querybank.HarmfulQueryFilter;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsSectionTest {
    /**
     * Kept so a test can read the saved settings from the same context after the section is shown.
     */
    private ComponentActivity act;

    /** The settings section (its index) of a new view model, shown in a host view of a new activity. */
    private ComposeHostView settingsShown(int section) {
        // setup() takes the activity through create, start and resume, so the setContentView and
        // looper idle below act on a live activity.
        act = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // In-memory Room, so every call gets a fresh, empty database and the tests share no stored
        // rows.
        PhantomDatabase db = Room.inMemoryDatabaseBuilder(act, PhantomDatabase.class).build();
        Settings settings = new Settings(PreferencesStoreModule.provide(act));
        TargetingPrefs prefs = new TargetingPrefs(act, PreferencesStoreModule.provide(act));
        HarmfulQueryFilter filter = new HarmfulQueryFilter(act, prefs);
        SettingsViewModel vm = new SettingsViewModel(settings, db.actionLogDao(), db.demographicProfileDao(),
                db.platformProfileDao(), db.personaHistoryDao(), db.profileSnapshotDao(), TestComponentsKt.testLayerSet(act, db),
                new EncryptedStorage(act, new AppServices(act)), prefs,
                new SearchPlanner(new QueryGenerator(act, filter, prefs, RandomSource.DEFAULT), filter, prefs, RandomSource.DEFAULT),
                new HistogramStore(act, db.circadianUsageDao(), new DefaultClockConfig()));
        ComposeHostView v = new ComposeHostView(act);
        v.setContent((composer, changed) -> {
            MutableStateValue state = SnapshotStates.collectAsState(vm.state, (UiComposer) composer);
            new SettingsSection(vm, state, section).invoke(ContentScope.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        });
        act.setContentView(v);
        // Idling the main looper runs the first composition and layout, so visibleTexts already
        // holds the section's texts when the test starts asserting.
        shadowOf(Looper.getMainLooper()).idle();
        return v;
    }

    @Test
    public void intensityTapIsSavedAndShown() throws Exception {
        // The starting text is checked first, so the later match proves the tap changed what is
        // shown.
        ComposeHostView v = settingsShown(0);
        assertTrue(v.visibleTexts().toString(), v.visibleTexts().contains("About 30 actions per hour"));
        assertTrue(v.tapText("Extreme"));
        for (int i = 0; i < 100 && !v.visibleTexts().contains("Up to 120 actions per hour"); i++) {
            Thread.sleep(9);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(v.visibleTexts().toString(), v.visibleTexts().contains("Up to 120 actions per hour"));
        // A count of exactly one guards against the chosen label being shown twice after the
        // change.
        assertEquals(v.visibleTexts().toString(), 1, java.util.Collections.frequency(v.visibleTexts(), "Extreme"));
        Intensity saved = null;
        for (int i = 0; i < 100 && saved != Intensity.EXTREME; i++) {
            Thread.sleep(9);
            shadowOf(Looper.getMainLooper()).idle();
            // A new Settings over a newly provided store reads what was persisted, not the view
            // model's in-memory state.
            saved = new Settings(PreferencesStoreModule.provide(act)).current().intensity;
        }
        assertEquals(Intensity.EXTREME, saved);
    }

    @Test
    public void retentionSliderIsSavedAndShown() throws Exception {
        // This section shows "7 days" before the drag; the test reads the saved value back from
        // the store.
        ComposeHostView v = settingsShown(7);
        assertTrue(v.visibleTexts().toString(), v.visibleTexts().contains("7 days"));
        // The drag must report success before any polling starts.
        assertTrue(v.slide(0, 30f));
        // Starts at the shown 7, so the loop keeps polling until the store holds 30 and the screen
        // shows "30 days", re-reading the store after each idle.
        int saved = 7;
        for (int i = 0; i < 100 && (saved != 30 || !v.visibleTexts().contains("30 days")); i++) {
            Thread.sleep(9);
            shadowOf(Looper.getMainLooper()).idle();
            saved = new Settings(PreferencesStoreModule.provide(act)).current().logRetentionDays;
        }
        assertEquals(30, saved);
        assertTrue(v.visibleTexts().toString(), v.visibleTexts().contains("30 days"));
    }
}
