// Part of the Compose stand-in: padding values from a horizontal padding, as CoroutineBridge.paddingValues makes them.
package unnamed;

public abstract class s93 extends CoroutineBridge {
    public static fu1 f(int defaults, float horizontal) {
        ContentPadding padding = paddingValues(defaults, horizontal);
        return new fu1(padding.start, padding.top, padding.end, padding.bottom);
    }
}
