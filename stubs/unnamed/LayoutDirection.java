// Part of the Compose stand-in: the direction of a layout; the stand-in lays out left to right.
package unnamed;

public enum LayoutDirection {
    Ltr
}
