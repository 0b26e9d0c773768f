// Part of the Compose stand-in: the size and shape a button and a switch take by default.
package unnamed;

public abstract class SwitchTokens {
    public static final float defaultSize = 0f;
    public static final ShapeSpec defaultShape = new ShapeSpec(4f);
}
