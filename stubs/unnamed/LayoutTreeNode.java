// Part of the Compose stand-in: a layout node, measured through its modifier and measure policy, then drawn.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LayoutTreeNode implements MeasurableItem {
    public LayoutPolicy measurePolicy;
    public CompositionLocalMap locals;
    public int keyHash;
    public UiModifier modifier = EmptyModifier.INSTANCE;
    public final ArrayList<LayoutTreeNode> children = new ArrayList<>();

    /** Set on text nodes. */
    String text;
    float textSize;
    int textColor;
    StaticLayout textLayout;

    /** Set on switch nodes: the state they show. */
    Boolean checked;
    /** An icon's content description, shown and tapped as its text. */
    String contentDescription;
    /** Set on buttons and switches: a solid background (0 for none) with rounded corners, in dp. */
    int background;
    float cornerRadius;
    /** Set by a background modifier: the rectangle it fills, inside the padding outside it (0 wide for the whole node). */
    int backgroundX;
    int backgroundY;
    int backgroundWidth;
    int backgroundHeight;

    /** Set on canvas nodes: draws into a DrawingScope of the node's size. */
    Function1 drawBlock;
    /** Set when the modifier holds a draw-behind element (the innermost one): drawn like drawBlock, before it. */
    Function1 drawBehind;

    /** Set when the modifier holds a clickable element. */
    Function0 onClick;
    /** A text field's value handler: typed text goes to it (ComposeHostView.typeText). */
    Function1 onValueChange;
    /** Set on sliders: the value and the range's ends shown, and what takes a value (ComposeHostView.slide; null when disabled). */
    float[] slider;
    Function1 onSlide;
    LayoutScope scope;
    /** The view showing the node (set on the root, handed to children as they are measured). */
    ComposeHostView owner;
    LayoutTreeNode parent;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    int x;
    int y;
    int width;
    int height;
    int contentX;
    int contentY;

    /** Sets the modifier; the node takes taps from then on when it holds a clickable element (the innermost one). */
    void setModifier(UiModifier modifier) {
        this.modifier = modifier;
        onClick = null;
        drawBehind = null;
        for (UiModifier element : modifier.elements()) {
            if (element.kind == UiModifier.CLICK) {
                onClick = element.onClick;
            }
            if (element.kind == UiModifier.DRAW_BEHIND) {
                drawBehind = element.onDraw;
            }
        }
    }

    @Override
    public PlacedItem measureWith(long constraints) {
        contentX = 0;
        contentY = 0;
        backgroundWidth = 0;
        LayoutResult result = measure(modifier.elements(), 0, constraints);
        width = result.width;
        height = result.height;
        if (result.placement != null) {
            result.placement.invoke(scope);
        }
        return new PlacedItem(this);
    }

    private LayoutResult measure(List<UiModifier> elements, int index, long constraints) {
        if (index == elements.size()) {
            return text != null ? measureText(constraints) : measureChildren(constraints);
        }
        UiModifier element = elements.get(index);
        if (element.kind == UiModifier.CLICK || element.kind == UiModifier.LAYER || element.kind == UiModifier.DRAW_BEHIND) {
            return measure(elements, index + 1, constraints);
        }
        if (element.kind == UiModifier.BACKGROUND) {
            LayoutResult inner = measure(elements, index + 1, constraints);
            background = ColorValue.toArgb(element.color);
            cornerRadius = element.dp[0];
            backgroundX = -contentX;
            backgroundY = -contentY;
            backgroundWidth = inner.width;
            backgroundHeight = inner.height;
            return inner;
        }
        if (element.kind == UiModifier.WIDTH || element.kind == UiModifier.FILL_WIDTH) {
            int maxWidth = ConstraintMath.maxWidth(constraints);
            int width = element.kind == UiModifier.WIDTH ? scope.toPixels(element.dp[0])
                    : maxWidth == Integer.MAX_VALUE ? ConstraintMath.minWidth(constraints) : Math.round(maxWidth * element.dp[0]);
            width = ConstraintMath.constrainWidth(width, constraints);
            return measure(elements, index + 1, ConstraintMath.of(width, width, ConstraintMath.minHeight(constraints), ConstraintMath.maxHeight(constraints)));
        }
        if (element.kind == UiModifier.WEIGHT) {
            return measure(elements, index + 1, constraints);
        }
        if (element.kind == UiModifier.HEIGHT) {
            int height = ConstraintMath.constrainHeight(scope.toPixels(element.dp[0]), constraints);
            return measure(elements, index + 1, ConstraintMath.of(ConstraintMath.minWidth(constraints), ConstraintMath.maxWidth(constraints), height, height));
        }
        int left = scope.toPixels(element.dp[0]);
        int top = scope.toPixels(element.dp[1]);
        int horizontal = left + scope.toPixels(element.dp[2]);
        int vertical = top + scope.toPixels(element.dp[3]);
        int maxWidth = ConstraintMath.maxWidth(constraints);
        int maxHeight = ConstraintMath.maxHeight(constraints);
        LayoutResult inner = measure(elements, index + 1, ConstraintMath.of(
                Math.max(0, ConstraintMath.minWidth(constraints) - horizontal),
                maxWidth == Integer.MAX_VALUE ? ConstraintMath.INFINITY : Math.max(0, maxWidth - horizontal),
                Math.max(0, ConstraintMath.minHeight(constraints) - vertical),
                maxHeight == Integer.MAX_VALUE ? ConstraintMath.INFINITY : Math.max(0, maxHeight - vertical)));
        contentX += left;
        contentY += top;
        return new LayoutResult(ConstraintMath.constrainWidth(inner.width + horizontal, constraints),
                ConstraintMath.constrainHeight(inner.height + vertical, constraints), inner.placement);
    }

    private LayoutResult measureChildren(long constraints) {
        for (LayoutTreeNode child : children) {
            child.scope = scope;
            child.owner = owner;
            child.parent = this;
        }
        LayoutResult result = measurePolicy.measure(scope, children, constraints);
        if (result.surfaceColor != 0) {
            background = result.surfaceColor;
            cornerRadius = result.surfaceRadius;
        }
        return result;
    }

    private LayoutResult measureText(long constraints) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize * scope.density);
        paint.setColor(textColor);
        int maxWidth = ConstraintMath.maxWidth(constraints);
        int wanted = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        int width = Math.min(wanted, maxWidth);
        textLayout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(width, 1)).build();
        return new LayoutResult(ConstraintMath.constrainWidth(width, constraints),
                ConstraintMath.constrainHeight(textLayout.getHeight(), constraints), null);
    }

    void draw(Canvas canvas) {
        float alpha = 1f;
        for (UiModifier element : modifier.elements()) {
            if (element.kind == UiModifier.LAYER) {
                GraphicsLayerScope layer = new GraphicsLayerScope();
                element.layer.invoke(layer);
                alpha *= layer.alpha;
            }
        }
        int layerCount = alpha < 1f ? canvas.saveLayerAlpha(null, Math.round(Math.max(alpha, 0f) * 255)) : -1;
        canvas.save();
        canvas.translate(x, y);
        if (background != 0) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(background);
            float radius = cornerRadius * scope.density;
            if (backgroundWidth > 0) {
                int left = contentX + backgroundX;
                int top = contentY + backgroundY;
                canvas.drawRoundRect(left, top, left + backgroundWidth, top + backgroundHeight, radius, radius, paint);
            } else {
                canvas.drawRoundRect(0, 0, width, height, radius, radius, paint);
            }
        }
        canvas.save();
        canvas.translate(contentX, contentY);
        if (drawBehind != null) {
            drawBehind.invoke(new DrawingScope(canvas, scope.density, width, height));
        }
        if (drawBlock != null) {
            drawBlock.invoke(new DrawingScope(canvas, scope.density, width, height));
        }
        if (checked != null) {
            // The thumb, a white disc at the end of the track (right when checked).
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(0xFFFFFFFF);
            float trackHeight = height - contentY * 2;
            float thumbX = checked ? width - contentX * 2 - trackHeight / 2 : trackHeight / 2;
            canvas.drawCircle(thumbX, trackHeight / 2, trackHeight / 2 - 4 * scope.density, paint);
        }
        if (textLayout != null) {
            textLayout.draw(canvas);
        }
        for (LayoutTreeNode child : children) {
            child.draw(canvas);
        }
        canvas.restore();
        canvas.restore();
        if (layerCount >= 0) {
            canvas.restoreToCount(layerCount);
        }
    }

    /** The innermost clickable node at (px, py), in this node's parent's coordinates, or the nearest clickable around it. */
    LayoutTreeNode clickableAt(int px, int py, LayoutTreeNode around) {
        if (px < x || py < y || px >= x + width || py >= y + height) {
            return null;
        }
        LayoutTreeNode found = onClick != null ? this : around;
        for (LayoutTreeNode child : children) {
            LayoutTreeNode inner = child.clickableAt(px - x - contentX, py - y - contentY, found);
            if (inner != null) {
                return inner;
            }
        }
        return found;
    }

    /** The nearest clickable node holding a text node with this string (itself included). */
    LayoutTreeNode clickableWithText(String wanted, LayoutTreeNode around) {
        LayoutTreeNode found = onClick != null ? this : around;
        if (wanted.equals(shownText())) {
            return found;
        }
        for (LayoutTreeNode child : children) {
            LayoutTreeNode inner = child.clickableWithText(wanted, found);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The text, or a switch's state as "[x]" (checked) or "[ ]". */
    private String shownText() {
        return checked != null ? (checked ? "[x]" : "[ ]") : text != null ? text : contentDescription;
    }

    void collectTexts(List<String> texts) {
        if (onValueChange != null) {
            texts.add(ComposeHostView.FIELD);
        }
        if (slider != null) {
            texts.add(ComposeHostView.SLIDER + " " + number(slider[0]) + " (" + number(slider[1]) + " to " + number(slider[2]) + ")");
        }
        if (shownText() != null) {
            texts.add(shownText());
        }
        for (LayoutTreeNode child : children) {
            child.collectTexts(texts);
        }
    }

    private static String number(float value) {
        return value == Math.rint(value) ? String.valueOf((int) value) : String.valueOf(value);
    }

    /** The text fields (ComposeHostView.FIELD), switches (SWITCH) or sliders (SLIDER) in composition order. */
    void collectControls(String kind, List<LayoutTreeNode> found) {
        if (kind.equals(onValueChange != null ? ComposeHostView.FIELD : checked != null ? ComposeHostView.SWITCH
                : slider != null ? ComposeHostView.SLIDER : null)) {
            found.add(this);
        }
        for (LayoutTreeNode child : children) {
            child.collectControls(kind, found);
        }
    }
}
