/*
 * Finds grapheme cluster boundaries by asking the paint for the previous or next text run cursor
 * from a given offset.
 */
package unnamed;

import android.text.TextPaint;

public final class TextSegmenter extends GraphemeClusterSegmentFinder {
    public final CharSequence text;
    public final TextPaint paint;

    public TextSegmenter(CharSequence text, TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }

    @Override
    public final int previous(int offset) {
        // The whole text is passed along with its length, so both the offsets taken and those
        // returned are absolute positions in text.
        CharSequence text = this.text;
        int length = text.length();
        return GraphicsCompat.getPreviousTextRunCursor(this.paint, text, length, offset);
    }

    @Override
    public final int next(int offset) {
        CharSequence text = this.text;
        int length = text.length();
        return GraphicsCompat.getNextTextRunCursor(this.paint, text, length, offset);
    }
}
