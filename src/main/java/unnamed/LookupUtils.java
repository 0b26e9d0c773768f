package unnamed;

import java.util.NoSuchElementException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;

public final class LookupUtils {
    private LookupUtils() {
    }

    /**
     * The first value of flow: it is collected through TaskEmitter kind 2, which keeps the value in
     * a SnapshotHolder (into, or a new one when null) and aborts the collection. The frame
     * (CoroutineContinuation) keeps the holder across a suspension of the collection.
     */
    public static Object awaitHandle(Flow flow, SnapshotHolder into, Continuation completion) {
        CoroutineContinuation frame;
        if (completion instanceof CoroutineContinuation && (((CoroutineContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (CoroutineContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CoroutineContinuation(completion);
        }
        SnapshotHolder snapshot;
        try {
            switch (frame.label) {
                case 0:
                    ResultKt.throwOnFailure(frame.result);
                    snapshot = into != null ? into : new SnapshotHolder();
                    frame.snapshot = snapshot;
                    frame.label = 1;
                    if (flow.collect(new TaskEmitter(2, snapshot), frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    }
                    break;
                case 1:
                    snapshot = frame.snapshot;
                    ResultKt.throwOnFailure(frame.result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (FlowAbortException e) {
            // Only this call's own collector ends the wait with its value; another abort goes on up.
            if (e.owner instanceof TaskEmitter && ((TaskEmitter) e.owner).target == frame.snapshot) {
                return frame.snapshot.value;
            }
            throw e;
        }
        throw new NoSuchElementException("Expected at least one element");
    }
}
