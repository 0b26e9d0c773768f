/*
 * A change operation whose execute only calls writer.M(). DEFAULT is a shared instance built with
 * the arguments 0, 0 and 3.
 */
package unnamed;

public final class NoOpTask extends ChangeOperation {
    public static final NoOpTask DEFAULT = new NoOpTask(0, 0, 3);

    @Override
    public final void execute(OperationArgContainer context, Applier parent, SlotWriter writer, RememberManager manager, OperationErrorContext state) {
        writer.M();
    }

    public NoOpTask(int level, int flags, int count) {
        super(level, flags, count);
    }
}
