// Part of the Compose stand-in: a layout direction (LayoutDirection is the one the stand-in lays out in).
package unnamed;

public interface Direction {
}
