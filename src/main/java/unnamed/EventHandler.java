package unnamed;

/** Takes the payload of a screen event; by default it does nothing with it. */
public interface EventHandler {
    default void handle(Object payload) {
    }
}
