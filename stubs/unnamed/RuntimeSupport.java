// Part of the Compose stand-in: composable lambdas (Lambdas) under the name the indicator calls.
package unnamed;

public abstract class RuntimeSupport extends Lambdas {
}
