package unnamed;

import kotlin.Unit;

/** A reference to a view model method bound to its view model; kind 1 is PhantomServiceViewModel.dismissFullVersionNotice. */
public final class BoundMethodReference extends FunctionRef implements NoArgCallback {
    private final int kind;

    public BoundMethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind != 1) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        ((PhantomServiceViewModel) getBoundReceiver()).dismissFullVersionNotice();
        return Unit.INSTANCE;
    }
}
