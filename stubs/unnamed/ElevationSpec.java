// Part of the Compose stand-in: a lazy column's vertical arrangement (Widgets.renderItem), a SpacedArrangement.
package unnamed;

public interface ElevationSpec {
}
