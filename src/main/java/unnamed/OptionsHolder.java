/*
 * Holds one shared composable lambda, built once during class initialization from
 * SingletonLambda.content.
 */
package unnamed;

public abstract class OptionsHolder {
    public static final ComposableLambda defaultOptions;

    static {
        ComposableLambda lambda = new ComposableLambda(SingletonLambda.content, false, -91331245);
        defaultOptions = lambda;
    }
}
