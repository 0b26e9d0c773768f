// Part of the Compose stand-in: the composer's empty slot, as ComposeContentLambda2 names it (UiComposer.EMPTY).
package unnamed;

public abstract class jy {
    public static final Object a = UiComposer.EMPTY;
}
