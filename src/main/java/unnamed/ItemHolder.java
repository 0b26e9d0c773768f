/*
 * Holds a single Aead primitive in a final field.
 */
package unnamed;

import com.google.crypto.tink.Aead;

public final class ItemHolder {
    public final Aead item;

    public ItemHolder(Aead item, int index) {
        this.item = item;
    }
}
