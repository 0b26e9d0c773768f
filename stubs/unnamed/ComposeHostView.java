// Part of the Compose stand-in: the one Android View that composes content, lays its nodes out and draws them.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

/**
 * setContent composes a composable lambda (composer, changed) into this view. When a state read
 * while composing changes, the content is composed again on the next main-loop turn.
 */
public final class ComposeHostView extends View {
    private final UiComposer composer = new UiComposer(this::scheduleRecompose);
    private final LayoutTreeNode root = new LayoutTreeNode();
    /** Draws each draw node of a chain in turn (Coordinator.draw). */
    private final DrawContentScope sharedDrawScope = new DrawContentScope();
    private Function2 content;
    private boolean recomposePending;
    private boolean disposed;

    public ComposeHostView(Context context) {
        super(context);
        root.measurePolicy = ColumnPolicies.columnMeasurePolicy(LayoutHelpers.TOP, Alignments.START, composer, 0);
        root.owner = this;
        root.scope = new LayoutScope(context.getResources().getDisplayMetrics().density);
        root.locals = new CompositionLocalMap(Map.of(Locals.LocalDensity, root.scope, Locals.LocalContext, context));
        addOnAttachStateChangeListener(new AttachStateListener(3, this));
    }

    public DrawContentScope getSharedDrawScope() {
        return sharedDrawScope;
    }

    public void setContent(Function2 content) {
        this.content = content;
        disposed = false;
        recompose();
    }

    private void scheduleRecompose() {
        if (!recomposePending) {
            recomposePending = true;
            post(this::recompose);
        }
    }

    private void recompose() {
        recomposePending = false;
        if (disposed) {
            return;
        }
        composer.compose(root, content);
        requestLayout();
        invalidate();
    }

    /** Drops the composition (its nodes and remembered values); the content is composed afresh when the view is attached again. */
    public void disposeComposition() {
        disposed = true;
        composer.dispose();
        root.children.clear();
        requestLayout();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (disposed) {
            disposed = false;
            if (content != null) {
                recompose();
            }
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        int maxWidth = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? ConstraintMath.INFINITY : width;
        int maxHeight = MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED ? ConstraintMath.INFINITY : height;
        root.measureWith(ConstraintMath.of(MeasureSpec.getMode(widthSpec) == MeasureSpec.EXACTLY ? width : 0, maxWidth,
                MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY ? height : 0, maxHeight));
        setMeasuredDimension(root.width, root.height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        root.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            LayoutTreeNode target = root.clickableAt((int) event.getX(), (int) event.getY(), null);
            if (target != null) {
                target.onClick.invoke();
            }
        }
        return true;
    }

    /** Taps the clickable node holding the text, or a switch by its shown "[x]" or "[ ]" (for the start console); false if there is none. */
    public boolean tapText(String text) {
        LayoutTreeNode target = root.clickableWithText(text, null);
        if (target == null) {
            return false;
        }
        target.onClick.invoke();
        return true;
    }

    /** Marks a text field among the visible texts; a slider's entry starts with SLIDER; a switch shows as "[x]" or "[ ]". */
    public static final String FIELD = "[field]";
    public static final String SLIDER = "[slider]";
    public static final String SWITCH = "[switch]";

    /** The number of text fields (FIELD), switches (SWITCH) or sliders (SLIDER). */
    public int count(String kind) {
        return controls(kind).size();
    }

    private List<LayoutTreeNode> controls(String kind) {
        ArrayList<LayoutTreeNode> found = new ArrayList<>();
        root.collectControls(kind, found);
        return found;
    }

    /** Hands text to the index-th text field (in composition order) as typed; false if there is none. */
    public boolean typeText(int index, String text) {
        List<LayoutTreeNode> fields = controls(FIELD);
        if (index >= fields.size()) {
            return false;
        }
        fields.get(index).onValueChange.invoke(text);
        return true;
    }

    /** Taps the index-th switch (in composition order); false if there is none or it takes no taps. */
    public boolean tapSwitch(int index) {
        List<LayoutTreeNode> switches = controls(SWITCH);
        if (index >= switches.size() || switches.get(index).onClick == null) {
            return false;
        }
        switches.get(index).onClick.invoke();
        return true;
    }

    /** Hands the value to the index-th slider (in composition order) as a drag ending there would; false if there is none or it is disabled. */
    public boolean slide(int index, float value) {
        List<LayoutTreeNode> sliders = controls(SLIDER);
        if (index >= sliders.size() || sliders.get(index).onSlide == null) {
            return false;
        }
        sliders.get(index).onSlide.invoke(value);
        return true;
    }

    /** The strings of the text nodes, each switch as "[x]" (checked) or "[ ]", each field and slider, in composition order (for the start console). */
    public List<String> visibleTexts() {
        ArrayList<String> texts = new ArrayList<>();
        root.collectTexts(texts);
        return texts;
    }
}
