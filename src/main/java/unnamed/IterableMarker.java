package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Marks a Java Iterable as Kotlin's read-only Iterable. */
public interface IterableMarker extends KMappedMarker {
}
