package unnamed;

/** Run when something completes; the default does nothing. */
public interface Callback {
    default void run() {
    }
}
