// Part of the Compose stand-in: the padding and draw-behind modifiers, and animated content (without animation);
// also the coroutine thread context switch that ResumableTask calls under this name (kotlinx.coroutines' own).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.internal.ThreadContextKt;

public abstract class CoroutineBridge extends LambdaSupport {
    public static final Object NO_THREAD_ELEMENTS = ThreadContextKt.NO_THREAD_ELEMENTS;

    /** Installs context's thread context elements on this thread; gives what restoreThreadContext puts back. */
    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }

    public static UiModifier padding(UiModifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, horizontal, vertical, 0);
    }

    public static UiModifier padding(UiModifier modifier, float start, float top, float end, float bottom) {
        return padding(modifier, start, top, end, bottom, 0);
    }

    public static ContentPadding paddingValues(int defaults, float horizontal) {
        return new ContentPadding(horizontal, 0f, horizontal, 0f);
    }

    public static ItemColors cardColors(long containerColor, UiComposer composer) {
        long content = ((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).onSurface;
        return new ItemColors(containerColor, content, content, containerColor, content, content);
    }

    public static UiModifier padding(UiModifier modifier, float all) {
        return new UiModifier(modifier, UiModifier.PADDING, all, all, all, all);
    }

    /** Bits 0 and 1 of defaults leave the horizontal and the vertical padding at 0. */
    public static UiModifier padding(UiModifier modifier, float horizontal, float vertical, int defaults) {
        return padding(modifier, horizontal, vertical, horizontal, vertical, (defaults & 3) * 5);
    }

    /** Bits 0 to 3 of defaults leave start, top, end and bottom at 0. */
    public static UiModifier padding(UiModifier modifier, float start, float top, float end, float bottom, int defaults) {
        return new UiModifier(modifier, UiModifier.PADDING, (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
    }

    public static UiModifier drawBehind(UiModifier modifier, Function1 onDraw) {
        return new UiModifier(modifier, UiModifier.DRAW_BEHIND, onDraw);
    }

    /** There is no animation: the content is composed for the target state alone (with no scope). */
    public static void animatedContent(Object targetState, Alignment contentAlignment, Function4 content, UiComposer composer, int changed) {
        composer.startReplaceGroup(targetState == null ? 0 : targetState.hashCode());
        content.invoke(null, targetState, composer, 0);
        composer.end(false);
    }

    /** The "add" icon, a plain placeholder. */
    public static VectorIcon addIcon() {
        return IconComposables.placeholder("Filled.Add");
    }
}
