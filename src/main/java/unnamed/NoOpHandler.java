/*
 * Declares no members, so it adds no behaviour beyond what EventHandler itself supplies.
 */
package unnamed;

public final class NoOpHandler implements EventHandler {}
