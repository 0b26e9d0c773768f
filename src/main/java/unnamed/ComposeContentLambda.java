package unnamed;

import kotlin.jvm.functions.Function2;

/** A lambda of two arguments (a composer and its changed flags, or a scope and a continuation). */
public interface ComposeContentLambda extends Function2<Object, Object, Object> {
}
