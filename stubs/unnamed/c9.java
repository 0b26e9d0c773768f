// Part of the Compose stand-in: the platform's grapheme-cluster cursor moves over a whole text (Paint.getTextRunCursor,
// left to right).
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;

public abstract class c9 {
    /** The cluster boundary before offset. */
    public static int w(TextPaint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_BEFORE);
    }

    /** The cluster boundary after offset. */
    public static int a(TextPaint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_AFTER);
    }
}
