// Part of the Compose stand-in: a lazy column's horizontal alignment of its items (Widgets.renderItem).
package unnamed;

public interface ColorSet extends Alignment {
}
