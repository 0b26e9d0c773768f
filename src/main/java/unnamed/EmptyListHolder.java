package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's empty list under the name the dashboard reads. */
public abstract class EmptyListHolder {
    public static final List<Object> INSTANCE = CollectionsKt.emptyList();
}
