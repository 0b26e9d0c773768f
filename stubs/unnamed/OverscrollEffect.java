// Part of the Compose stand-in: a lazy list's overscroll effect (Widgets.renderItem); the stand-in has none.
package unnamed;

public interface OverscrollEffect {
}
