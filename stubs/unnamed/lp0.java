// Part of the Compose stand-in: the composer as ComposeContentLambda2 calls it; UiComposer, the one composer, extends it
// and keeps S equal to its inserting flag.
package unnamed;

public abstract class lp0 {
    /** Whether the current group is being inserted (UiComposer.inserting). */
    public boolean S;

    public abstract boolean changed(Object value);

    public abstract boolean shouldExecute(int forced, boolean parametersChanged);

    public abstract void skipToGroupEnd();

    public abstract Object rememberedValue();

    public abstract void updateRememberedValue(Object value);

    public abstract CompositionLocalMap currentLocals();

    public abstract void startReusableNode();

    public abstract void createNode(NodeFactory factory);

    public abstract void useNode();

    public abstract void end(boolean isNode);

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean O(int forced, boolean parametersChanged) {
        return shouldExecute(forced, parametersChanged);
    }

    public final void R() {
        skipToGroupEnd();
    }

    public final Object L() {
        return rememberedValue();
    }

    public final void g0(Object value) {
        updateRememberedValue(value);
    }

    public final CompositionLocalMap l() {
        return currentLocals();
    }

    public final void Z() {
        startReusableNode();
    }

    public final void k(NodeFactory factory) {
        createNode(factory);
    }

    public final void j0() {
        useNode();
    }

    public final void p(boolean isNode) {
        end(isNode);
    }
}
