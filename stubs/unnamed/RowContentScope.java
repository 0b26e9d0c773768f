// Part of the Compose stand-in: the receiver of a row's content.
package unnamed;

public final class RowContentScope {
    public static final RowContentScope INSTANCE = new RowContentScope();
}
