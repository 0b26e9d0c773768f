package unnamed;

/** An item that ComposeContentSwitch's case 0 joins into a comma-separated list by its toString. */
public interface Segment {
}
