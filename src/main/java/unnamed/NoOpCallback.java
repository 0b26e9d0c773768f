/*
 * Callback with no members of its own, keeping only the interface's behaviour.
 */
package unnamed;

public final class NoOpCallback implements Callback {
}
