package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Sends the animator duration scale to collector on each change of the setting until the
 * collection ends: handle runs AnimatorScaleObserver.observeScale with state's observer and
 * signals, and its frame (ContinuationImpl) keeps state across the wait.
 */
public final class ScaleHandler {
    public final ScaleState state;
    public final FlowCollector<Float> collector;

    public ScaleHandler(ScaleState state, FlowCollector<Float> collector) {
        this.state = state;
        this.collector = collector;
    }

    public Object handle(Continuation completion) {
        ContinuationImpl frame;
        if (completion instanceof ContinuationImpl && (((ContinuationImpl) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationImpl) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationImpl(this, completion);
        }
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(frame.result);
                ScaleState scale = this.state;
                frame.state = scale;
                frame.label = 1;
                Object outcome = new AnimatorScaleObserver().observeScale(scale.context.getContentResolver(), scale.uri,
                        scale.observer, scale.signals, scale.context, collector, frame);
                return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(frame.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
