// Part of the Compose stand-in: a modifier node that hands its work to delegate nodes (delegate, then each one's child);
// it has the kinds of its delegates.
package unnamed;

public class DelegateNode extends ModifierNode {
    public final ModifierNode delegate;

    public DelegateNode(ModifierNode... delegates) {
        for (int i = delegates.length - 1; i >= 0; i--) {
            delegates[i].self = this;
            delegates[i].child = i + 1 < delegates.length ? delegates[i + 1] : null;
            kinds |= delegates[i].kinds;
        }
        delegate = delegates.length > 0 ? delegates[0] : null;
    }
}
