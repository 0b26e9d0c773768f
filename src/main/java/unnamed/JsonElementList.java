/*
 * JSON array element holding child elements in order; equality, hashing and iteration all follow
 * the element list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsonElementList
extends JsonElement
implements Iterable {
    public final ArrayList elements = new ArrayList();

    @Override
    public final String getOnlyElement() {
        // Only a one-element array unwraps, by asking its sole child; any other size, including 0,
        // goes to Preconditions.illegalState with the size in the message.
        int n = this.elements.size();
        if (n == 1) {
            return ((JsonElement)this.elements.get(0)).getOnlyElement();
        }
        Preconditions.illegalState(Strings.concatInt(n, "Array must have size 1, but has size "));
        return null;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) return true;
        if (object instanceof JsonElementList && ((JsonElementList)object).elements.equals(this.elements)) return true;
        return false;
    }

    @Override
    public int hashCode() {
        return this.elements.hashCode();
    }

    @Override
    public Iterator iterator() {
        return this.elements.iterator();
    }
}
