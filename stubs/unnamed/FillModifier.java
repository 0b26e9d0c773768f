// Part of the Compose stand-in: a modifier filling the largest size allowed; the stand-in fills the width, heights wrap.
package unnamed;

public final class FillModifier extends UiModifier {
    FillModifier(float fraction) {
        super(EmptyModifier.INSTANCE, FILL_WIDTH, fraction);
    }
}
