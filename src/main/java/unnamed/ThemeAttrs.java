/*
 * Static holder of attribute id arrays, two of them empty; ids 2130903197 and 2130903198 appear in
 * both the button and toolbar arrays, and 16843173 in both the appearance and icon arrays.
 */
package unnamed;

public abstract class ThemeAttrs {

    public final static int[] appearanceAttrs;
    public final static int[] buttonAttrs = {2130903197, 2130903198, 2130903200};
    public final static int[] emptyAttrsA;
    public final static int[] emptyAttrsB;
    public final static int[] iconAttrs = {16843173, 16844052};
    public final static int[] toolbarAttrs;

    static {
        appearanceAttrs = new int[]{16843173, 16843551, 16844359, 2130903084, 2130903219};
        toolbarAttrs = new int[]{2130903191, 2130903192, 2130903193, 2130903194, 2130903195, 2130903196, 2130903197, 2130903198};
        emptyAttrsA = new int[0];
        emptyAttrsB = new int[0];
    }
}
