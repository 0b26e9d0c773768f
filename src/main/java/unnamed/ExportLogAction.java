package unnamed;

import android.content.Context;

import com.zenvivo.data.db.ActionLogEntity;

/** The log screen's share action for one entry: the entry as plain text through the chooser. */
public final class ExportLogAction implements SuspendAction {
    public final Context context;
    public final LogViewModel viewModel;
    public final String chooserTitle;

    public ExportLogAction(Context context, LogViewModel viewModel, String chooserTitle) {
        this.context = context;
        this.viewModel = viewModel;
        this.chooserTitle = chooserTitle;
    }

    @Override
    public Object invoke(Object entry) {
        return new ActionLogExporter(context, chooserTitle, 0).invoke((ActionLogEntity) entry);
    }
}
