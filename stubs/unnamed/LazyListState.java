// Part of the Compose stand-in: a lazy list's scroll state (Widgets.renderItem); the stand-in does not scroll, so it has none.
package unnamed;

public interface LazyListState {
}
