package unnamed;

/** SingleRestartLambda under the name the dashboard makes it by for its screen. */
public final class ViewModelRestart extends SingleRestartLambda {
    public ViewModelRestart(int changed, int kind, PhantomServiceViewModel viewModel) {
        super(changed, kind, viewModel);
    }
}
