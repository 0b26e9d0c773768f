package unnamed;

/**
 * Power curve on non-negative input; negative input counts as 0.
 * Mode 0 computes x^(1 / exponent), any other mode x^exponent.
 */
public final class PowerCurve implements CurveFunction {

    public final int mode;
    public final double exponent;

    public PowerCurve(int mode, double exponent) {
        this.mode = mode;
        this.exponent = exponent;
    }

    @Override
    public final double apply(double v) {
        switch (mode) {
            case 0:
                // With mode 0 and exponent 2, input 9 gives 3. An exponent of 0 makes 1/exponent
                // infinite.
                return Math.pow(v < 0.0 ? 0.0 : v, 1.0 / this.exponent);
            default:
                return Math.pow(v < 0.0 ? 0.0 : v, this.exponent);
        }
    }
}
