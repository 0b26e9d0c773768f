package unnamed;

import android.content.Context;

import com.zenvivo.full.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The log menu button's content: a placeholder icon (a solid rounded square) and, while the menu is open, one item per
 * export format; an item closes the menu and has the view model export the whole log through the chooser.
 */
public final class LogMenuContent implements Function2<Object, Object, Unit> {
    private static final int[] LABELS = {R.string.log_export_csv, R.string.log_export_html, R.string.log_export_json};
    // ActionLogExporter's kinds for CSV (any kind but 0, 1 and 2), HTML and JSON.
    private static final int[] KINDS = {3, 1, 2};

    public final MutableStateValue menuExpanded;
    public final LogViewModel viewModel;
    public final Context context;
    public final String chooserTitle;

    public LogMenuContent(MutableStateValue menuExpanded, LogViewModel viewModel, Context context, String chooserTitle) {
        this.menuExpanded = menuExpanded;
        this.viewModel = viewModel;
        this.context = context;
        this.chooserTitle = chooserTitle;
    }

    @Override
    public Unit invoke(Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        ColorPalette colors = (ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME);
        Spacers.spacer(composer, BackgroundModifiers.background(SizeModifiers.size(24.0f), colors.onSurfaceVariant, Shapes.ROUNDED));
        composer.startReplaceGroup(1);
        if ((Boolean) menuExpanded.getValue()) {
            ActionLogFormat[] formats = ActionLogFormat.values();
            for (int i = 0; i < LABELS.length; i++) {
                ActionLogFormat format = formats[i];
                ActionLogExporter exporter = new ActionLogExporter(context, chooserTitle, KINDS[i]);
                String label = StringResources.stringResource(LABELS[i], composer);
                ButtonComposables.IconButton(0, (c, f) -> {
                    TextComposables.text(label, null, colors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            (UiComposer) c, 0, 0, 131064);
                    return Unit.INSTANCE;
                }, () -> {
                    menuExpanded.setValue(Boolean.FALSE);
                    viewModel.export(format, text -> {
                        exporter.invoke(text);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }, composer, CoroutineBridge.padding(EmptyModifier.INSTANCE, 12.0f, 8.0f), null, null, true);
            }
        }
        composer.end(false);
        return Unit.INSTANCE;
    }
}
