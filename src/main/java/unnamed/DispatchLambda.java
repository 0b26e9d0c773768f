package unnamed;

/**
 * Forwards key and value to one of three row writers chosen by caseId; any caseId other than 0 or
 * 1 uses the last. changed is ignored and 1 is always passed.
 */
public final class DispatchLambda implements ComposeContentLambda {
    public final int caseId;
    public final String key;
    public final String value;

    /**
     * The first parameter is never stored.
     */
    public DispatchLambda(int ignored, int caseId, String key, String value) {
        this.caseId = caseId;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object invoke(Object sink, Object changed) {
        UiComposer logSink = (UiComposer) sink;
        switch (caseId) {
            case 0:
                Closeables.writeRow(key, value, logSink, IntValues.of(1));
                break;
            case 1:
                LogScreens.LogEntryRow(key, value, logSink, IntValues.of(1));
                break;
            default:
                JobUtils.logRow(key, value, logSink, IntValues.of(1));
                break;
        }
        return UnitValue.INSTANCE;
    }
}
