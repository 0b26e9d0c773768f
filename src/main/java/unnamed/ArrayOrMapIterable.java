package unnamed;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class ArrayOrMapIterable implements Iterable, KMappedMarker {
    public final int caseId;
    public final Object source;

    public ArrayOrMapIterable(int caseId, Object source) {
        this.caseId = caseId;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (this.caseId) {
            case 0:
                return new ArrayIterator((Object[]) this.source);
            default:
                return new MapIterator((Map) this.source);
        }
    }
}
