package unnamed;

/** A task the coroutine scheduler runs (kotlinx's scheduling Task): its submission time and whether it blocks. */
public abstract class ScheduledTask extends kotlinx.coroutines.scheduling.Task {
    public ScheduledTask(long submissionTime, boolean blocking) {
        super(submissionTime, blocking);
    }
}
