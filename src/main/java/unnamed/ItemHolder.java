package unnamed;

/**
 * Holds one AeadCipher, fixed when the holder is built.
 */
public final class ItemHolder {
    public final AeadCipher item;

    public ItemHolder(AeadCipher item, int index) {
        this.item = item;
    }
}
