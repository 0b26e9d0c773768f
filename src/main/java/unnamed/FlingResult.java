package unnamed;

public final class FlingResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }else if (other instanceof FlingResult) {
            FlingResult flingResult = (FlingResult) other;

            // Float.compare makes NaN equal to itself and 0.0 differ from -0.0, matching
            // Float.hashCode.
            return Float.compare(this.distanceCoefficient, flingResult.distanceCoefficient) == 0 && Float.compare(this.velocityCoefficient, flingResult.velocityCoefficient) == 0;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Combines both coefficients as distance * 31 + velocity.
        int f = (Float.hashCode(this.distanceCoefficient) * 31);
        return Float.hashCode(this.velocityCoefficient) + f;
    }

    @Override
    public final String toString() {
        StringBuilder p = new StringBuilder("FlingResult(distanceCoefficient=").append(this.distanceCoefficient).append(", velocityCoefficient=");

        return Strings.appendWithSuffix(p, this.velocityCoefficient, ')');
    }
}
