// Part of the Compose stand-in: the platform's grapheme-cluster cursor moves over a whole text (Paint.getTextRunCursor,
// left to right).
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;

public abstract class TextRunCursors {
    /** The cluster boundary before offset. */
    public static int before(TextPaint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_BEFORE);
    }

    /** The cluster boundary after offset. */
    public static int after(TextPaint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_AFTER);
    }
}
