package unnamed;

import kotlin.jvm.functions.Function2;

/** A function of two arguments (a size calculation of LayoutAnimationNode). */
public interface TwoArgFunction extends Function2 {
}
