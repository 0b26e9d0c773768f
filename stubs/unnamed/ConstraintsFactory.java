// Part of the Compose stand-in: packs constraints as ConstraintMath does; a set defaults bit (0 min width, 1 max width,
// 2 min height, 3 max height) leaves that bound at 0 for a minimum, unbounded for a maximum.
package unnamed;

public abstract class ConstraintsFactory extends ConstraintMath {
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return of((defaults & 1) != 0 ? 0 : minWidth, (defaults & 2) != 0 ? INFINITY : maxWidth,
                (defaults & 4) != 0 ? 0 : minHeight, (defaults & 8) != 0 ? INFINITY : maxHeight);
    }
}
