// Part of the Compose stand-in: the context local under the name the dashboard reads.
package unnamed;

public abstract class AndroidLocals extends Locals {
    public static final CompositionLocalKey LOCAL_CONTEXT = LocalContext;
}
