// Part of the Compose stand-in: a child View a container keeps for drawing layers; it draws nothing of its own.
package unnamed;

import android.content.Context;
import android.view.View;

public final class HostView extends View {
    public HostView(Context context) {
        super(context);
    }
}
