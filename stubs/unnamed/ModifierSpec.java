// Part of the Compose stand-in: the modifier a cached layout was made with.
package unnamed;

public final class ModifierSpec {
}
