// Part of the Compose stand-in: the "help" icon (a plain placeholder built once) and the cached "share" icon.
package unnamed;

public abstract class ResultKt {
    public static VectorIcon shareIcon;
    private static VectorIcon help;

    public static VectorIcon helpIcon() {
        if (help == null) {
            help = IconComposables.placeholder("AutoMirrored.Outlined.HelpOutline");
        }
        return help;
    }
}
