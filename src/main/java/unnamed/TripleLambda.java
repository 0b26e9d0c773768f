/*
 * Builds a log entry card from an entity, an expanded flag and an export action passed as untyped
 * values. It always draws a monospace header and a description. The extra rows and the share
 * button are drawn only while the flag is true, inside one replace group.
 */
package unnamed;

import com.zenvivo.data.db.ActionLogEntity;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A composable body over three values; kind 2 is a log entry card's content: the time with the type and category, the
 * description, and when expanded the detail, metadata and status rows with a share button that calls onExport.
 */
public final class TripleLambda implements Function3<Object, Object, Object, Unit> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public TripleLambda(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope, Object composerArg, Object changed) {
        // Any kind other than 2 throws before anything is drawn.
        if (kind != 2) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        // The caller must pass the entity, the expanded state and the export action in this order,
        // or these casts fail.
        ActionLogEntity entry = (ActionLogEntity) first;
        MutableStateValue expanded = (MutableStateValue) second;
        SuspendAction onExport = (SuspendAction) third;
        UiComposer composer = (UiComposer) composerArg;
        // Typography and colors come straight from the composition locals.
        TypeScale type = (TypeScale) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
        ColorPalette colors = (ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME);
        UiModifier padded = CoroutineBridge.padding(EmptyModifier.INSTANCE, 12.0f, 8.0f, 12.0f, 0.0f);
        // The timestamp is read as epoch milliseconds and formatted with the screen's shared time
        // format.
        String time = LogScreens.TIME_FORMAT.format(new Date(entry.getTimestamp()));
        // The header reads time, two spaces, the action type, a middle dot and the category. For
        // example, time T with type X and category C gives "T  X · C".
        TextComposables.text(time + "  " + entry.getActionType() + " · " + entry.getCategory(), padded, colors.primary, 0L, null,
                FontFamilies.MONOSPACE, 0L, null, 0L, 0, false, 0, 0, type.labelSmall, composer, 0, 0, 131064);
        TextComposables.text(ActionDescriptions.describe(entry.getActionType(), entry.getDetail()),
                CoroutineBridge.padding(EmptyModifier.INSTANCE, 12.0f, 8.0f), colors.onSurface, 0L, null, null, 0L, null, 0L, 0, false,
                0, 0, type.bodyMedium, composer, 0, 0, 131064);
        // The group wraps the rows that appear only when expanded, so the composer keeps one group
        // whether they are drawn or not. It is closed at the end, after the if.
        composer.startReplaceGroup(1);
        if ((Boolean) expanded.getValue()) {
            LogScreens.LogEntryRow("Detail", entry.getDetail(), composer, 0);
            // Adds one row per metadata pair, in the order parseMetadata returns them.
            for (Object item : ActionLogFormat.parseMetadata(entry.getMetadata())) {
                KeyValue pair = (KeyValue) item;
                LogScreens.LogEntryRow(pair.key, pair.value, composer, 0);
            }
            // The success flag is shown as the word success or failed.
            LogScreens.LogEntryRow("Status", entry.getSuccess() ? "success" : "failed", composer, 0);
            // The share icon and label are ScreenContentLambda's case 15.
            Buttons.textButton(() -> onExport.invoke(entry), CoroutineBridge.padding(EmptyModifier.INSTANCE, 12.0f, 4.0f), true, null,
                    null, null, new ScreenContentLambda(15), composer, 0, 0);
        }
        // Closes the replace group opened before the expanded check.
        composer.end(false);
        return Unit.INSTANCE;
    }
}
