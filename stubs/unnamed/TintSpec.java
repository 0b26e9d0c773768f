// Part of the Compose stand-in: the tint a cached layout was made with.
package unnamed;

public final class TintSpec {
}
