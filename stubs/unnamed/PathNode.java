// Part of the Compose stand-in: one command of a vector path, with the kind number its subclass passes.
package unnamed;

public abstract class PathNode {
    public final int kind;

    protected PathNode(int kind) {
        this.kind = kind;
    }
}
