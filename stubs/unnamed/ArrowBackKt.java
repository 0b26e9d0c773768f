// Part of the Compose stand-in: the "back" icon, a plain placeholder built once.
package unnamed;

public abstract class ArrowBackKt {
    private static VectorIcon arrowBack;

    public static VectorIcon arrowBackIcon() {
        if (arrowBack == null) {
            arrowBack = IconComposables.placeholder("AutoMirrored.Filled.ArrowBack");
        }
        return arrowBack;
    }
}
