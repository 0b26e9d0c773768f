// Part of the Compose stand-in: a button's colour tokens and the alphas of its disabled colours, and a channel.
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

public abstract class CommonOps {
    /** A channel of the capacity (0: a receiver must be waiting); defaults and onUndelivered as kotlinx's Channel has them by default. */
    public static ScopeChannel createChannel(int capacity, int defaults, Object onUndelivered) {
        return new ScopeChannel(ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null));
    }

    public static final int containerColorKey = ThemeColors.SURFACE_CONTAINER;
    public static final int contentColorKey = ThemeColors.ON_SURFACE;
    public static final int iconColorKey = ThemeColors.ON_SURFACE_VARIANT;
    public static final int disabledContainerColorKey = ThemeColors.SURFACE_CONTAINER;
    public static final int disabledContentColorKey = ThemeColors.ON_SURFACE;
    public static final int disabledIconColorKey = ThemeColors.ON_SURFACE;
    public static final float disabledContainerAlpha = 0.12f;
    public static final float disabledContentAlpha = 0.38f;
    public static final float disabledIconAlpha = 0.38f;
}
