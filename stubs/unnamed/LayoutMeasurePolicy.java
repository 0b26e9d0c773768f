// Part of the Compose stand-in: a measure policy without intrinsic measurements; the stand-in asks for none, so the error is only kept.
package unnamed;

public abstract class LayoutMeasurePolicy implements LayoutPolicy {
    final String intrinsicsError;

    public LayoutMeasurePolicy(String intrinsicsError) {
        this.intrinsicsError = intrinsicsError;
    }
}
