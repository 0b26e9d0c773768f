// Part of the Compose stand-in: how a lazy list's items move to new places; the stand-in places them without animation,
// so it holds nothing.
package unnamed;

public final class LayoutSettings {
}
