/*
 * Value key made of a context, a layout scope, a packed size and a shape. Equality needs the exact
 * same class and all four parts equal, with the size compared through PackedValues.sameValue;
 * hashCode mixes the parts in the same order using 31 as the factor.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class RenderKey {
    public final Context context;
    public final LayoutScope density;
    public final long size;
    public final ShapeSpec shape;

    public RenderKey(Context context, LayoutScope density, long size, ShapeSpec shape) {
        this.context = context;
        this.density = density;
        this.size = size;
        this.shape = shape;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        // A null argument or one of a different class is unequal.
        if (!RenderKey.class.equals(obj != null ? obj.getClass() : null))
            return false;
        RenderKey renderKey = (RenderKey) obj;
        return Objects.equals(context, renderKey.context) ?
                Objects.equals(density, renderKey.density) ?
                        PackedValues.sameValue(size, renderKey.size) ?
                                Objects.equals(shape, renderKey.shape)
                        : false : false : false;
    }

    @Override
    public final int hashCode() {
        int hashCode = context.hashCode() * 31;
        hashCode = (density.hashCode() + hashCode) * 31;
        int i = PackedValues.hashSeed;
        // The size is folded in through HashUtils.mix rather than by a plain multiply.
        hashCode = HashUtils.mix(size, hashCode, 31);
        return shape.hashCode() + hashCode;
    }
}
