/*
 * Creates one shared StaticLocal when the class loads, with its value supplied by a FactoryLambda.
 */
package unnamed;

public abstract class ConfigHolder {
    public static final StaticLocal cache;

    static {
        cache = new StaticLocal(new FactoryLambda(24));
    }
}
