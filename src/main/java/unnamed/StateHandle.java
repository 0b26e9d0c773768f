package unnamed;

/** What a TimedState record refers to. */
public interface StateHandle {
}
