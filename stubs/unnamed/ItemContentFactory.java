// Part of the Compose stand-in: the composable content of a lazy list's item.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ItemContentFactory {
    Function2 getContent(int index, Object key, Object contentType);
}
