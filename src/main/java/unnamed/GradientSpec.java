/*
 * Value object describing a gradient: two colors, three packed long positions, optional color
 * stops and a shader. equals compares the colors and rectStart with ==, origin and tileSize
 * through PackedValues.sameValue, stops by content, and the shader by reference. hashCode folds
 * the same fields in a fixed order using HashUtils.mix.
 */
package unnamed;

import java.util.Arrays;

public final class GradientSpec {

    public final long startColor;

    public final long endColor;

    public final long origin;

    public final long tileSize;

    public final long rectStart;

    public final float[] stops;

    public final ShaderSpec shader;

    public GradientSpec(long startColor, long endColor, long origin, long tileSize, long rectStart, float[] stops, ShaderSpec shader) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.origin = origin;
        this.tileSize = tileSize;
        this.rectStart = rectStart;
        this.stops = stops;
        this.shader = shader;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean stopsEq;
        if (this == obj) {
            return true;
        }
        if (obj != null && GradientSpec.class == obj.getClass()) {
            GradientSpec gradientSpec = (GradientSpec) obj;
            if (this.startColor == gradientSpec.startColor && this.endColor == gradientSpec.endColor && this.rectStart == gradientSpec.rectStart && PackedValues.sameValue(this.origin, gradientSpec.origin) && PackedValues.sameValue(this.tileSize, gradientSpec.tileSize)) {
                float[] otherStops = gradientSpec.stops;
                float[] ownStops = this.stops;
                // Null stops equal only null stops. Two arrays are equal when Arrays.equals finds
                // the same length and the same elements.
                if (ownStops == null) {
                    stopsEq = otherStops == null;
                } else if (otherStops != null) {
                    stopsEq = Arrays.equals(ownStops, otherStops);
                } else {
                    stopsEq = false;
                }
                if (stopsEq) {
                    // The shader must be the very same object, not merely an equal one.
                    return this.shader == gradientSpec.shader;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order startColor, endColor, rectStart, origin, tileSize, stops,
        // shader. Null stops add 0, and the shader must be non-null or this throws.
        int hash = Long.hashCode(this.startColor) * 31;
        long value = this.endColor;
        hash = HashUtils.mix(value, hash, 31);
        value = this.rectStart;
        hash = HashUtils.mix(value, hash, 31);
        value = this.origin;
        hash = HashUtils.mix(value, hash, 31);
        value = this.tileSize;
        hash = HashUtils.mix(value, hash, 31);
        float[] stops = this.stops;
        int stopsHash = 0;
        if (stops != null) {
            stopsHash = Arrays.hashCode(stops);
        }

        hash = (hash + stopsHash) * 31;
        return this.shader.hashCode() + hash;
    }
}
