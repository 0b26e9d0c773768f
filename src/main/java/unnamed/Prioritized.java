package unnamed;

/** A queued state or task with a priority; a larger number comes first. */
public abstract class Prioritized {
    public final int priority;

    public Prioritized(int priority) {
        this.priority = priority;
    }
}
