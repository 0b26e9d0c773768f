// Part of the Compose stand-in: a lazy row's horizontal arrangement (Widgets.renderItem), a SpacedArrangement.
package unnamed;

public interface BorderSpec {
}
