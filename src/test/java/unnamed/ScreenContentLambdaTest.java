/*
 * Renders the content lambda for index 4 in a ComposeHostView on a Robolectric activity. It then
 * compares the visible texts, in order, with the privacy title and five heading and body pairs.
 * The expected strings are read through getString, so the check follows whatever locale is active.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;

import com.zenvivo.full.R;

import java.util.ArrayList;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenContentLambdaTest {
    @Test
    public void privacyPageShowsItsTitleHeadingsAndBodies() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent((composer, changed) -> {
            // Argument 4 selects which screen body the lambda draws; here it is expected to be the
            // privacy page.
            new ScreenContentLambda(4).invoke(ContentScope.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        shadowOf(Looper.getMainLooper()).idle();
        int[] ids = {R.string.about_privacy_title, R.string.about_data_on_device_title, R.string.about_data_on_device_body,
                R.string.about_network_title, R.string.about_network_body, R.string.about_not_collected_title,
                R.string.about_not_collected_body, R.string.about_location_title, R.string.about_location_body,
                R.string.about_deletion_title, R.string.about_deletion_body};
        ArrayList<String> expected = new ArrayList<>();
        for (int id : ids) {
            expected.add(activity.getString(id));
        }
        // List equality checks both the order and that no other text is visible.
        assertEquals(expected, host.visibleTexts());
    }
}
