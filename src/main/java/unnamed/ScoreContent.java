package unnamed;

import com.zenvivo.full.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The score card's content: the score in percent, and a bar filled to the score's share of the width. */
public final class ScoreContent implements Function3<Object, Object, Object, Unit> {
    private final float score;

    public ScoreContent(float score) {
        this.score = score;
    }

    @Override
    public Unit invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        ColorPalette palette = ColorSchemeLocals.colorScheme(c);
        float share = Math.max(0f, Math.min(1f, score));
        Layouts.column(CoroutineBridge.padding(EmptyModifier.INSTANCE, 16f), 8f, (s, c2, ch) -> {
            DashboardContent.text(StringResources.stringResource(R.string.dashboard_score_title, new Object[] {Math.round(share * 100f)}, c),
                    TypographyLocals.typography(c).titleSmall, palette.onSurface, c);
            UiModifier track = BackgroundModifiers.background(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f), palette.background,
                    Shapes.rounded(4f));
            Layouts.column(track, 0f, (s2, c3, ch2) -> {
                Boxes.box(BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, share), 8f),
                        palette.primary, Shapes.rounded(4f)), c, 0);
                return Unit.INSTANCE;
            }, c);
            return Unit.INSTANCE;
        }, c);
        return Unit.INSTANCE;
    }
}
