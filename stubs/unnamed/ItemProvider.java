// Part of the Compose stand-in: a lazy list's items by index: each one's key and content type.
package unnamed;

public interface ItemProvider {
    Object getKey(int index);

    Object getContentType(int index);
}
