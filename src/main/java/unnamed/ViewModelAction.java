package unnamed;

import kotlin.Unit;

/** A dashboard action on the view model: kind 0 starts the service again, 1 confirms the pending start, 2 declines it. */
public final class ViewModelAction implements NoArgCallback {
    private final PhantomServiceViewModel viewModel;
    private final int kind;

    public ViewModelAction(PhantomServiceViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 0) {
            PhantomServiceViewModel.startPhantomService(viewModel);
        } else if (kind == 1) {
            viewModel.confirmStart();
        } else {
            viewModel.dismissAlert();
        }
        return Unit.INSTANCE;
    }
}
