// Part of the Compose stand-in: a draw scope (DrawingScope is one, DrawContentScope hands each call on to one): its canvas
// context, density conversions, and what it draws.
package unnamed;

public interface ContentDrawer {
    CanvasContext getDrawContext();

    long getDrawSize();

    long getPackedSize();

    float getDensity();

    float getFontScale();

    LayoutDirection getLayoutDirection();

    float dpToPx(float dp);

    float pxToDp(float px);

    int roundToPx(float dp);

    float toPxFromInt(int dp);

    float spToDp(long sp);

    float toPxFromSp(long sp);

    long toSpFromPx(float px);

    long toPxFromDp(float dp);

    long toDpFromPx(long size);

    long toDpFromSize(long size);

    void drawLineStyled(long color, long start, long end, float strokeWidth, int cap);

    void drawArcPart(long color, long topLeft, long size, float alpha);

    void drawCircleAt(float radius, long color, long center);

    void drawRectAt(long color, long topLeft, long size, long cornerRadius);

    void drawRoundedStroke(long color, float rx, float ry, long topLeft, long size, StrokeStyle style);

    void drawPathOffset(DrawPath path, long color);

    void drawImageScaled(DrawPath path, PaintBrush brush, float alpha, StrokeStyle style, int blendMode);

    void drawBitmapPart(BitmapImage image, long srcOffset, long srcSize, long dstOffset, float alpha, ColorTint tint, int blendMode);
}
