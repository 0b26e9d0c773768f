// Part of the Compose stand-in: padding values as OverscrollConfiguration names them.
package unnamed;

public final class fu1 extends ContentPadding {
    fu1(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
