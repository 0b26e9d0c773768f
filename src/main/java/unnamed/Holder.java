package unnamed;

/** Base of the small value holders such as IntHolder. */
public abstract class Holder {
}
