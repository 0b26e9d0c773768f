package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Nothing in the repo calls StateMachine but its suspend frame (StateMachineContinuation), and no class here does its
 * work under another name, so this is the smallest machine the frame's fields tell of: resume(value) runs the current
 * entry's step on value (a suspend call; the frame keeps value and entry across it), then moves to the entry that value
 * leads to from there (staying where it leads nowhere) and gives the step's result. A frame whose label has the sign bit
 * set is a resumption.
 */
public final class StateMachine {
    public StateEntry current;

    public StateMachine(StateEntry start) {
        this.current = start;
    }

    public Object resume(Object value, Continuation completion) {
        StateMachineContinuation frame;
        if (completion instanceof StateMachineContinuation && (((StateMachineContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (StateMachineContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new StateMachineContinuation(this, completion);
        }
        StateEntry entry;
        Object outcome;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                entry = current;
                frame.savedValue = value;
                frame.savedEntry = entry;
                frame.label = 1;
                outcome = entry.step.invoke(value, frame);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            case 1:
                value = frame.savedValue;
                entry = frame.savedEntry;
                ResultKt.throwOnFailure(frame.result);
                outcome = frame.result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        current = entry.next.getOrDefault(value, entry);
        return outcome;
    }
}
