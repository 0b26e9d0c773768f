package unnamed;

import kotlin.jvm.functions.Function2;

public final class LayoutAnimationNode extends ModifierNode implements MeasuringNode {
    public boolean isFirstFrame;
    public Function2 sizeProvider;
    public AnimatedTarget animatable;
    public SpecState spec;

    @Override
    public final void resetFirstFrame() {
        this.isFirstFrame = false;
    }

    @Override
    public final LayoutResult measure(MeasuringScope scope, MeasurableItem measurable, long constraints) {
        PlacedItem placeable = measurable.measure(constraints);
        // Lookahead passes after the first skip recomputing the target; every other pass
        // recomputes it.
        if (!scope.isLookaheadPass() || !this.isFirstFrame) {
            // Width goes in the high 32 bits and height in the low. The mask stops a negative
            // height from sign-extending over the width: 100x50 gives 0x0000006400000032.
            long size = (((long) placeable.width) << 32) | (((long) placeable.height) & 4294967295L);
            ValuePair calculateTargetSize = (ValuePair) this.sizeProvider.invoke(new PackedSize(size), new ConstraintsBox(constraints));
            AnimatedTarget animatable = this.animatable;
            TargetSpec target = (TargetSpec) calculateTargetSize.first;
            Object targetValue = calculateTargetSize.second;
            if (!Closeables.areEqual(animatable.currentSpec(), target)) {
                animatable.specState.setValue(target);
                SimpleMutex mutex = animatable.mutatorHolder.mutex;
                // tryLock keeps measurement from waiting on another mutator; the pending branch
                // below covers failure.
                boolean locked = mutex.tryLock();
                if (locked) {
                    try {
                        ProgressState progress = animatable.progress;
                        float fraction = animatable.currentSpec().fractionFor(targetValue);
                        // A NaN fraction leaves both progress and the pending target untouched.
                        if (!Float.isNaN(fraction)) {
                            ProgressState.update(progress, fraction);
                            animatable.setPendingTarget(null);
                        }
                        animatable.applyTarget(targetValue);
                    } finally {
                        mutex.unlock(null);
                    }
                }
                // Without the lock the target is only recorded as pending
                if (!locked) {
                    animatable.setPendingTarget(targetValue);
                }
            }
        }
        // Once a lookahead pass runs, the flag stays set until resetFirstFrame clears it.
        this.isFirstFrame = scope.isLookaheadPass() || this.isFirstFrame;
        return scope.layout(placeable.width, placeable.height, EmptyMap.INSTANCE, new LayoutLambda(scope, this, placeable, 8));
    }
}
