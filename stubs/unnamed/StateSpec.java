// Part of the Compose stand-in: a lazy list's content padding (Widgets.renderItem), a ContentPadding.
package unnamed;

public interface StateSpec {
}
