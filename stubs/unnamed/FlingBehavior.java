// Part of the Compose stand-in: a lazy list's fling behaviour (Widgets.renderItem); the stand-in does not fling, so it has none.
package unnamed;

public interface FlingBehavior {
}
