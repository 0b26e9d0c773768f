package unnamed;

import android.text.TextPaint;

public final class TextSegmenter extends f60 {
    public final CharSequence text;
    public final TextPaint paint;

    public TextSegmenter(CharSequence text, TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }

    /**
     * Both lookups bound the search by the full text length and measure with this paint.
     */
    @Override
    public final int I(int offset) {
        CharSequence text = this.text;
        int length = text.length();
        return c9.w(this.paint, text, length, offset);
    }

    @Override
    public final int J(int offset) {
        CharSequence text = this.text;
        int length = text.length();
        return c9.a(this.paint, text, length, offset);
    }
}
