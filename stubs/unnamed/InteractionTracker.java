// Part of the Compose stand-in: the source of a switch's interactions; nothing is tracked yet.
package unnamed;

public final class InteractionTracker {
}
