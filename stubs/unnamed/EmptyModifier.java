// Part of the Compose stand-in: the empty modifier that chains start from.
package unnamed;

public final class EmptyModifier extends UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
        super(null, 0);
    }
}
