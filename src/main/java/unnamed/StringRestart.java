package unnamed;

/** StringRestartLambda under the name the dashboard makes it by. */
public final class StringRestart extends StringRestartLambda {
    public StringRestart(String value, int changed, int kind) {
        super(value, changed, kind);
    }
}
