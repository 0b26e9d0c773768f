// Part of the Compose stand-in: where a layout's shape comes from.
package unnamed;

public interface ShapeSource {
}
