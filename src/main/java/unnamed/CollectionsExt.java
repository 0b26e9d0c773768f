package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's collection functions under the name the dashboard calls. */
public abstract class CollectionsExt {
    public static float sumOfFloat(Iterable<Float> values) {
        return CollectionsKt.sumOfFloat(values);
    }

    public static <T> List<T> sortedWith(Iterable<T> values, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(values, comparator);
    }

    public static <T> List<T> take(Iterable<T> values, int count) {
        return CollectionsKt.take(values, count);
    }

    public static <T> List<T> drop(int count, Iterable<T> values) {
        return CollectionsKt.drop(values, count);
    }

    public static <T> List<T> plus(Collection<T> values, T element) {
        return CollectionsKt.plus(values, element);
    }

    /** Bits 1 and 2 of defaults leave the prefix and postfix empty; there is no limit; bit 5 leaves items as they are. */
    public static String joinToString(Iterable<?> values, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        return CollectionsKt.joinToString(values, separator, (defaults & 2) != 0 ? "" : prefix, (defaults & 4) != 0 ? "" : postfix,
                -1, "...", (defaults & 32) != 0 ? null : transform);
    }

    public static <T> int collectionSizeOrDefault(Iterable<T> values, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(values, defaultSize);
    }
}
