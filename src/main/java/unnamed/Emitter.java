/*
 * Forwards each emitted value to downstream as a hand-written suspend state machine. The
 * EmitContinuation frame's label records whether the downstream call is still pending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

/** Hands each value on to downstream; its frame (EmitContinuation) waits while downstream takes it. */
public class Emitter implements FlowCollector<Object> {
    private final FlowCollector<Object> downstream;

    public Emitter(FlowCollector<Object> downstream) {
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        EmitContinuation frame;
        // A set top bit in label marks a frame being resumed. The bit is cleared and the frame
        // reused, instead of wrapping completion in a new frame.
        if (completion instanceof EmitContinuation && (((EmitContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (EmitContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new EmitContinuation(this, completion);
        }
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                // label is set to 1 before the call, so a resumption after downstream suspends
                // lands in case 1.
                frame.label = 1;
                // If downstream suspends, the suspension marker is passed up and the frame is
                // resumed later.
                if (downstream.emit(value, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                return Unit.INSTANCE;
            case 1:
                // On resumption, throwOnFailure rethrows any failure downstream finished with.
                ResultKt.throwOnFailure(frame.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
