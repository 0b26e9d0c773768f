package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The log menu button's content: a placeholder icon (a solid rounded square) described by the chooser title and, while the
 * menu is open, one item per export format (its label composed by ComposeContentSwitch); an item closes the menu and has
 * the view model export the whole log through the chooser.
 */
public final class LogMenuContent implements Function2<Object, Object, Unit> {
    // ComposeContentSwitch's cases for the CSV, HTML and JSON labels.
    private static final int[] LABELS = {13, 15, 14};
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
        IconComposables.icon(IconComposables.placeholder("Filled.MoreVert"), chooserTitle, null, colors.onSurfaceVariant, composer, 0, 0);
        composer.startReplaceGroup(1);
        if ((Boolean) menuExpanded.getValue()) {
            ActionLogFormat[] formats = ActionLogFormat.values();
            for (int i = 0; i < LABELS.length; i++) {
                ActionLogFormat format = formats[i];
                ActionLogExporter exporter = new ActionLogExporter(context, chooserTitle, KINDS[i]);
                ButtonComposables.IconButton(0, new ComposeContentSwitch(LABELS[i]), () -> {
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
