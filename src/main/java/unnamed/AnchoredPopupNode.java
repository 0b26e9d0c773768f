/*
 * Keeps a popup placed next to a point inside this node's layout. onPlaced feeds the latest
 * coordinates into snapshot state, and positionInRoot derives the node's root position from it.
 * updatePosition adds the offset from positionFunction to get sourcePosition, creates the
 * PositionProvider through popupPositioner when first needed, and pushes the anchor to it.
 * updateAlignment reports the provider's current position to onPositionChanged only when it
 * differs from the last one reported. Each draw pass signals the channel made in onAttach, and
 * onDetach cancels the provider and drops it so a later update builds a fresh one.
 */
package unnamed;

import android.view.View;

import kotlinx.coroutines.CoroutineStart;

public final class AnchoredPopupNode extends ModifierNode
        implements PositionNode, DrawNode, SemanticsProvider, GlobalPositionListener {

    public ScreenDensity density;
    public View anchorView;
    public PopupPositioner popupPositioner;
    public PositionProvider positionProvider;
    public long sourcePosition;
    public PositionValue lastPosition;
    public PositionCallback onPositionChanged;
    public ScopeChannel scope;
    public SizeState positionState;
    public PositionFunction positionFunction;
    /**
     * Holds the latest layout coordinates as snapshot state, so the state derived from it in
     * positionInRoot can follow each new placement.
     */
    public final MutableStateValue cachedValue;

    public AnchoredPopupNode(PositionFunction positionFunction, PositionCallback onPositionChanged, PopupPositioner popupPositioner) {
        this.positionFunction = positionFunction;
        this.onPositionChanged = onPositionChanged;
        this.popupPositioner = popupPositioner;
        this.cachedValue = new MutableStateValue(null, StatePolicies.DEFAULT);
        // Starts unset; updatePosition replaces it only when both the offset and the root position
        // are specified.
        this.sourcePosition = PackedOffset.UNSPECIFIED;
    }

    @Override
    public final void onPlaced(NodeCoordinates layoutCoordinates) {
        this.cachedValue.setValue(layoutCoordinates);
    }

    @Override
    public final void onAttach() {
        // Begins observing state reads, then creates the channel that onContent signals and
        // launches a coroutine in the node's scope; UNDISPATCHED starts it on the current thread
        // before onAttach returns.
        observeState();
        this.scope = CommonOps.createChannel(0, 7, null);
        NodeScope nodeScope = coroutineScope();
        MultiCaseSuspendLambda block = new MultiCaseSuspendLambda(6, null, this);
        CoroutineLaunch.launch(nodeScope, null, CoroutineStart.UNDISPATCHED, block, 1);
    }

    @Override
    public final void onContent(DrawContentScope drawContentScope) {
        // Content is drawn before signalling, and the signal is skipped until onAttach has created
        // the channel; trySend does not suspend, so drawing does not wait on the receiver.
        drawContentScope.drawContent2();
        SignalSink signalSink = this.scope;
        if (signalSink != null) {
            signalSink.trySend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final void onDetach() {
        PositionProvider positionProvider = this.positionProvider;
        if (positionProvider != null) {
            ((PositionProviderImpl) positionProvider).cancel();
        }
        // Clearing the field makes the next updatePosition call attachToAnchor again instead of
        // reusing a cancelled provider.
        this.positionProvider = null;
    }

    @Override
    public final void applySemantics(SemanticsScope semanticsScope) {
        semanticsScope.set(SemanticsKeys.popup, new StateObserver(this, 1));
    }

    @Override
    public final void observeState() {
        SnapshotStates.observeReads(this, new StateObserver(this, 0));
    }

    public final void attachToAnchor() {
        PositionProvider positionProvider = this.positionProvider;
        if (positionProvider != null) {
            ((PositionProviderImpl) positionProvider).cancel();
        }
        View findView = this.anchorView;
        // The anchor view and density are looked up once and kept for later calls; only the
        // provider is recreated, after the old one is cancelled.
        this.anchorView = findView != null ? findView : ViewNodes.findView(this);
        ScreenDensity c = this.density;
        this.density = c != null ? c : NodeUtils.requireDensity(this).density;
        this.positionProvider = this.popupPositioner.create(anchorView, density);
        updateAlignment();
    }

    public final void updatePosition() {
        ScreenDensity density = this.density;
        ScreenDensity currentValueOf;
        if (density == null) {
            currentValueOf = NodeUtils.requireDensity(this).density;
            this.density = currentValueOf;
        } else {
            currentValueOf = density;
        }
        long packedValue = ((PackedOffset) this.positionFunction.invoke(currentValueOf)).packedValue;
        // Both values are tested with the top bit of each 32-bit half masked off before they are
        // compared with UNSPECIFIED.
        if ((0x7FFFFFFF7FFFFFFFL & packedValue) != PackedOffset.UNSPECIFIED
                && (0x7FFFFFFF7FFFFFFFL & this.positionInRoot()) != PackedOffset.UNSPECIFIED) {
            // Stored as the anchor's position in the root plus the offset: the source centre in the root.
            this.sourcePosition = PackedOffset.plus(positionInRoot(), packedValue);
            if (this.positionProvider == null) {
                // The provider is created lazily here, so the first specified position is what
                // attaches it.
                attachToAnchor();
            }
            PositionProvider positionProvider2 = this.positionProvider;
            if (positionProvider2 != null) {
                positionProvider2.updateAnchor(this.sourcePosition, PackedOffset.UNSPECIFIED);
            }
            // Runs after every anchor update so a moved popup is reported at once.
            updateAlignment();
            return;
        }
        // Either value unset resets sourcePosition and cancels the provider.
        this.sourcePosition = PackedOffset.UNSPECIFIED;
        PositionProvider positionProvider = this.positionProvider;
        if (positionProvider != null) {
            ((PositionProviderImpl) positionProvider).cancel();
        }
    }

    public final void updateAlignment() {
        PositionProvider positionProvider = this.positionProvider;
        if (positionProvider != null) {
            ScreenDensity density = this.density;
            if (density != null) {
                PositionProviderImpl popupPositionProvider = (PositionProviderImpl) positionProvider;
                long currentPosition = popupPositionProvider.getCurrentPosition();
                PositionValue lastPosition = this.lastPosition;
                // A null lastPosition means nothing has been reported yet, so the first call with
                // a provider and density reports.
                if (lastPosition == null || currentPosition != lastPosition.value) {
                    // The provider's current position becomes a dp offset and goes through
                    // density.convertOffset before reporting; the raw value is then kept for the
                    // next comparison.
                    this.onPositionChanged.invoke(new PositionChange(density.convertOffset(NodeUtils.toDpOffset(popupPositionProvider.getCurrentPosition()))));
                    this.lastPosition = new PositionValue(popupPositionProvider.getCurrentPosition());
                }
            }
        }
    }

    public final long positionInRoot() {
        if (this.positionState == null) {
            // The derived state is created on the first call and reused after that; its value
            // comes from StateObserver case 2.
            this.positionState = SnapshotStates.derivedStateOf(new StateObserver(this, 2));
        }
        SizeState positionState = this.positionState;
        if (positionState == null) {
            return PackedOffset.UNSPECIFIED;
        }
        return ((PackedOffset) positionState.getValue()).packedValue;
    }

}
