package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Nothing in the repo calls transform but its suspend frame (ContinuationState), and no class here does its work under
 * another name, so this is the smallest version the frame's fields tell of, as a suspend state machine (a label with
 * the sign bit set is a resumption): transform marks active with the time it began, keeps target's scale at the start
 * (scaleStart), hands the three elements to element in turn (a suspend callback, one suspension each, label k waiting
 * on the k-th), then scales target by params' factor from its start unless a callback refused an element (flag0);
 * active is cleared at the end. It gives target's scale.
 */
public final class TransformOperations {
    private TransformOperations() {
    }

    public static Object transform(TransformParams params, TransformTarget target, ElementCallback element,
            TimestampHolder active, Object first, Object second, Object third, Continuation completion) {
        ContinuationState frame;
        if (completion instanceof ContinuationState && (((ContinuationState) completion).labelBits & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationState) completion;
            frame.labelBits -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationState(completion);
        }
        int next;
        switch (frame.labelBits) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.params = params;
                frame.target = target;
                frame.element = element;
                frame.active = active;
                frame.arg0 = first;
                frame.arg1 = second;
                frame.arg2 = third;
                active.time = System.currentTimeMillis();
                frame.scaleStart = target.scale;
                next = 0;
                break;
            case 1:
            case 2:
            case 3:
                ResultKt.throwOnFailure(frame.result);
                frame.flag0 |= !((Boolean) frame.result);
                next = frame.labelBits;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        for (; next < 3; next++) {
            frame.labelBits = next + 1;
            Object accepted = frame.element.accept(next == 0 ? frame.arg0 : next == 1 ? frame.arg1 : frame.arg2, frame);
            if (accepted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return accepted;
            }
            frame.flag0 |= !((Boolean) accepted);
        }
        if (!frame.flag0) {
            frame.target.scale = frame.scaleStart * frame.params.factor;
        }
        frame.active.time = 0L;
        return frame.target.scale;
    }
}
