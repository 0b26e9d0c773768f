/*
 * Text annotation carrying one verbatim string; two instances are equal, and hash alike, exactly
 * when their strings are equal.
 */
package unnamed;

public final class VerbatimTts implements TextAnnotation {
    public final String verbatimText;

    public VerbatimTts(String verbatimText) {
        this.verbatimText = verbatimText;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; any object that is not a VerbatimTts, null
        // included, is unequal.
        if (this != other) {
            if (other instanceof VerbatimTts) {
                String otherText = ((VerbatimTts) other).verbatimText;
                String text = verbatimText;
                return text.equals(otherText);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, which compares the same string.
        return verbatimText.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VerbatimTtsAnnotation(verbatim=");
        return Strings.appendWithSuffix(sb, verbatimText, ')');
    }
}
