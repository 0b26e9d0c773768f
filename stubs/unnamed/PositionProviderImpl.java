// Part of the Compose stand-in: a popup over the platform's Magnifier.
package unnamed;

import android.widget.Magnifier;

public final class PositionProviderImpl implements PositionProvider {
    private final Magnifier magnifier;

    public PositionProviderImpl(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    @Override
    public void updateAnchor(long sourceCenter, long popupCenter) {
        if ((popupCenter & 0x7FFFFFFF7FFFFFFFL) != PackedOffset.UNSPECIFIED) {
            magnifier.show(DrawingScope.x(sourceCenter), DrawingScope.y(sourceCenter), DrawingScope.x(popupCenter), DrawingScope.y(popupCenter));
        } else {
            magnifier.show(DrawingScope.x(sourceCenter), DrawingScope.y(sourceCenter));
        }
    }

    @Override
    public void updateContent() {
        magnifier.update();
    }

    /** The size, width and height packed as ints. */
    public long getCurrentPosition() {
        return (long) magnifier.getWidth() << 32 | magnifier.getHeight() & 0xffffffffL;
    }

    public void cancel() {
        magnifier.dismiss();
    }
}
