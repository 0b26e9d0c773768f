package unnamed;

public final class CancelOrResumeAction implements NoArgFunction {
    public final int kind;
    public final CancelListener callback;

    public CancelOrResumeAction(CancelListener callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kind 0 resumes, and every other kind cancels, not just 1. The unit value is returned
        // either way.
        switch (kind) {
            case 0:
                callback.onResume();
                return UnitValue.INSTANCE;
            default:
                callback.onCancel();
                return UnitValue.INSTANCE;
        }
    }
}
