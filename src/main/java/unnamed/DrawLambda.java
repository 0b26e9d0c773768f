package unnamed;

import android.graphics.Path;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 2 draws CompositionUtils' bordered box: a drop of the colour filling the size, its point at the top middle and a
 * disc as wide as the size at the bottom (so the height is (1 + sqrt 2) times the disc's radius).
 */
public final class DrawLambda implements Function1<Object, Unit> {
    private final int kind;
    private final long color;

    public DrawLambda(int kind, long color) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public Unit invoke(Object receiver) {
        if (kind != 2) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        DrawingScope scope = (DrawingScope) receiver;
        long size = scope.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        float radius = width / 2f;
        float centerY = height - radius;
        scope.drawCircle(color, radius, (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL);
        // A square on its corner from the point to the disc's centre; its sides touch the disc.
        float half = centerY / 2f;
        Path path = new Path();
        path.moveTo(radius, 0f);
        path.lineTo(radius + half, half);
        path.lineTo(radius, centerY);
        path.lineTo(radius - half, half);
        path.close();
        scope.drawPath(path, color);
        return Unit.INSTANCE;
    }
}
