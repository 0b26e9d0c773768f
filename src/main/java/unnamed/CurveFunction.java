package unnamed;

/** A function of one real number, such as a response curve. */
public interface CurveFunction {
    double apply(double v);
}
