/*
 * Lays out the dashboard's warnings in a column built with 12f padding and 4f spacing, one small
 * body-type text per warning in the error-container foreground color.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The warnings card's content (kind 3): each warning of the dashboard's state, one per line. */
public final class StateContent implements Function3<Object, Object, Object, Unit> {
    private final int kind;
    private final StateValue uiState;

    public StateContent(int kind, StateValue uiState) {
        this.kind = kind;
        this.uiState = uiState;
    }

    @Override
    public Unit invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        Layouts.column(CoroutineBridge.padding(EmptyModifier.INSTANCE, 12f), 4f, (s, c2, ch) -> {
            // The state is read inside the column's content, so the list shown is the one current
            // when that content runs; an empty list leaves the column empty.
            for (String warning : ((DashboardUiState) uiState.getValue()).warnings) {
                DashboardContent.text(warning, TypographyLocals.typography(c).bodySmall, ColorSchemeLocals.colorScheme(c).onErrorContainer, c);
            }
            return Unit.INSTANCE;
        }, c);
        return Unit.INSTANCE;
    }
}
