/*
 * Suspension state for TextClassificationHelper.classifyCached, keeping text, offset, mutex and
 * intermediate state across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class TextContinuation extends ContinuationImpl {
    public CharSequence text;
    public long offset;
    public Mutex buffer;
    public final TextClassificationHelper processor;
    public Object state;
    public Object result;
    public int label;

    public TextContinuation(TextClassificationHelper textClassificationHelper, Continuation continuation) {
        super(continuation);
        this.processor = textClassificationHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        TextClassificationHelper textClassificationHelper = this.processor;
        this.result = result;
        // Sets the top bit of label and re-enters classifyCached with null and zero arguments,
        // passing this object, which carries the saved text, offset and label.
        this.label |= Integer.MIN_VALUE;
        return TextClassificationHelper.classifyCached(textClassificationHelper, null, 0L, null, this);
    }
}
