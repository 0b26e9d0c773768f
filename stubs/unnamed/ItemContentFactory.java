// Part of the Compose stand-in: the composable content of a lazy list's item.
package unnamed;

public interface ItemContentFactory {
    SuspendFunction2 getContent(int index, Object key, Object contentType);
}
