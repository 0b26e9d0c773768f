package unnamed;

/** One record of a state's history; records are chained through next. */
public abstract class StateRecord {
    public StateRecord next;
}
