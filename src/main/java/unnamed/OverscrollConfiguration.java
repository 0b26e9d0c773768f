/*
 * Holds a glow colour and a draw padding as a value object. The no-argument constructor sets both
 * fields to fixed values. Equality uses ColorValue.same for the colour and Objects.equals for the
 * padding, and hashCode combines the same two fields.
 */
package unnamed;

import java.util.Objects;

public final class OverscrollConfiguration {
    public final long glowColor;
    public final ContentPadding drawPadding;

    public OverscrollConfiguration() {
        long color = GraphicsHelpers.packColor(4284900966L);
        ContentPadding padding = CoroutineBridge.paddingValues(3, 0.0F);
        this.glowColor = color;
        this.drawPadding = padding;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // An exact class match is required rather than instanceof. Since the class is final,
            // both tests accept the same objects, and a null argument yields a null class and
            // returns false.
            Class cls = o != null ? o.getClass() : null;
            if (OverscrollConfiguration.class.equals(cls)) {
                Objects.requireNonNull(o);
                OverscrollConfiguration that = (OverscrollConfiguration) o;
                if (ColorValue.same(this.glowColor, that.glowColor) && Objects.equals(this.drawPadding, that.drawPadding)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The colour hash is multiplied by 31 and added to the padding hash, which keeps equal
        // objects giving equal hashes as long as ColorValue.same agrees with the long values.
        int i = Long.hashCode(this.glowColor) * 31;
        return this.drawPadding.hashCode() + i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("OverscrollConfiguration(glowColor=");
        // ToStringHelpers.appendColor appends the color and then the separator text.
        ToStringHelpers.appendColor(this.glowColor, builder, ", drawPadding=");
        return builder.append(this.drawPadding).append(')').toString();
    }
}
