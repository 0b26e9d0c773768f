// Part of the Compose stand-in: the enter and exit transitions of an animated visibility, which shows and hides at once.
package unnamed;

public abstract class Transitions {
    public static String enter() {
        return "fadeIn+expandVertically";
    }

    public static String exit() {
        return "fadeOut+shrinkVertically";
    }
}
