package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A callback with one argument, as the dashboard names its type. */
public interface ArgCallback extends Function1<Object, Unit> {
}
