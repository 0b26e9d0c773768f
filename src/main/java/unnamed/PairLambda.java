/*
 * Fills a lazy list when invoked with its item scope; each kind adds keyed items whose composable
 * bodies capture values read once at the start of invoke. Kind 18's chips compare each filter with
 * the state's current filter to pick their colours and call setFilter on click. Kind 19 adds a
 * header item keyed by the day label, then one item per entry keyed by its id.
 */
package unnamed;

import com.zenvivo.data.db.ActionLogEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

/**
 * A lazy list's content over two values. Kind 18 is the log screen's filter chips ("all", then each category of the
 * log), over the view model and the state; kind 19 is the log's days, each a day label and its entry cards, over the
 * state and the export action.
 */
public final class PairLambda implements SuspendAction {
    /**
     * Only 18 and 19 are handled; first and second change meaning with it, as the cases show.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public PairLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object scope) {
        LazyItems items = (LazyItems) scope;
        switch (kind) {
            case 18: {
                LogViewModel viewModel = (LogViewModel) first;
                // The state is read once, so every chip built in this pass compares against the
                // same current filter.
                LogUiState state = (LogUiState) ((MutableStateValue) second).getValue();
                ArrayList<String> filters = new ArrayList<>();
                // FILTER_ALL goes first and the state's categories follow in the order the state
                // holds them, so the "all" chip always comes before any category chip.
                filters.add(LogViewModel.FILTER_ALL);
                filters.addAll(state.getCategories());
                for (String filter : filters) {
                    items.item(filter, (c, f) -> {
                        UiComposer composer = (UiComposer) c;
                        ColorPalette colors = (ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME);
                        // The selected chip gets primary with background-coloured content; every
                        // other chip gets surfaceVariant with onSurface content.
                        long container = filter.equals(state.getFilter()) ? colors.primary : colors.surfaceVariant;
                        long content = filter.equals(state.getFilter()) ? colors.background : colors.onSurface;
                        ButtonImpls.ButtonImpl(new ContentPadding(12.0f, 6.0f, 12.0f, 6.0f), EmptyModifier.INSTANCE, () -> {
                            viewModel.setFilter(filter);
                            return Unit.INSTANCE;
                        }, (c2, f2) -> {
                            // The "All" label is ComposeContentSwitch's case 16, drawn in the chip's content colour.
                            if (filter.equals(LogViewModel.FILTER_ALL)) {
                                ContentStyleLocals.provideContentColorTextStyle(content, null, (c3, f3) -> new ComposeContentSwitch(16).invoke(c3, f3), (UiComposer) c2, 0);
                            } else {
                                TextComposables.text(filter, null, content, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                        (UiComposer) c2, 0, 0, 131064);
                            }
                            return Unit.INSTANCE;
                        }, true, new ItemColors(container, content, content, container, content, content), new ShapeSpec(8.0f), composer, 0);
                        return Unit.INSTANCE;
                    });
                }
                return Unit.INSTANCE;
            }
            case 19: {
                LogUiState state = (LogUiState) ((MutableStateValue) first).getValue();
                SuspendAction onExport = (SuspendAction) second;
                for (Pair<String, List<ActionLogEntity>> day : state.getDays()) {
                    // The day label works as a key because the days come from a groupBy on that
                    // label, so no two days share one.
                    items.item(day.getFirst(), (c, f) -> {
                        LogScreens.DayLabel(day.getFirst(), (UiComposer) c, 0);
                        return Unit.INSTANCE;
                    });
                    for (ActionLogEntity entry : day.getSecond()) {
                        items.item(entry.getId(), (c, f) -> {
                            LogScreens.LogEntryItem(entry, onExport, (UiComposer) c, 0);
                            return Unit.INSTANCE;
                        });
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                // Any kind other than 18 or 19 fails as soon as invoke runs.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
