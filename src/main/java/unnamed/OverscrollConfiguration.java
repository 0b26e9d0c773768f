package unnamed;

public final class OverscrollConfiguration {
    public final long glowColor;
    public final fu1 drawPadding;

    public OverscrollConfiguration() {
        long color = q92.e(4284900966L);
        fu1 padding = s93.f(3, 0.0F);
        this.glowColor = color;
        this.drawPadding = padding;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            Class cls = o != null ? o.getClass() : null;
            // An exact class match is required. A null argument gives a null class and so is never
            // equal.
            if (OverscrollConfiguration.class.equals(cls)) {
                o.getClass();
                OverscrollConfiguration that = (OverscrollConfiguration) o;
                if (ou.c(this.glowColor, that.glowColor) && ny0.i(this.drawPadding, that.drawPadding)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = ou.h;
        // Hash is 31 * colorHash + paddingHash. It uses the same two fields that equals compares.
        int i = Long.hashCode(this.glowColor) * 31;
        return this.drawPadding.hashCode() + i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("OverscrollConfiguration(glowColor=");
        // rp1.k appends the color and then the separator text.
        rp1.k(this.glowColor, builder, ", drawPadding=");
        return builder.append(this.drawPadding).append(')').toString();
    }
}
