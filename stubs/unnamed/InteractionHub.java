// Part of the Compose stand-in: a lazy row's vertical alignment of its items (Widgets.renderItem).
package unnamed;

public interface InteractionHub extends VerticalAlignment {
}
