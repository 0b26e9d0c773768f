package unnamed;

import com.zenvivo.full.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The settings sections' fixed contents: the custom user agent's buttons, field label and placeholder. */
public abstract class SettingsSingletons {
    public static final Function3 customUaButtonContent = new ScreenContentLambda(20);
    public static final Function2 customUaLabel = (composer, changed) -> text(R.string.settings_custom_ua_title, composer);
    public static final Function2 customUaPlaceholder = (composer, changed) -> text(R.string.settings_custom_ua_description, composer);
    public static final Function3 customUaResetContent = new ScreenContentLambda(21);

    private static Unit text(int id, Object composer) {
        TextComposables.text(StringResources.stringResource(id, (UiComposer) composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, (UiComposer) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }

    /** An enum constant's name as a label: "EXTREME" becomes "Extreme". */
    static String label(String name) {
        return name.charAt(0) + name.substring(1).toLowerCase(java.util.Locale.ROOT);
    }
}
