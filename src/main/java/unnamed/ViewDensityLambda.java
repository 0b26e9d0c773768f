/*
 * Three-argument function that, when its first argument is null, reads the display density and
 * font scale of the receiver view, wraps them in a DisplayScale with the long from p2 and the
 * action in p3, and runs the resulting ScaledAction for that view through ViewDelegate.instance,
 * returning its result. A non-null first argument goes to Failures.unexpectedCall instead, after
 * which null is returned.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import kotlin.jvm.functions.Function3;

public final class ViewDensityLambda extends LambdaImpl implements Function3 {

    protected ViewDensityLambda() {
        super(0, null, null, null, 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        if (p1 == null) {
            long lp2 = ((LongWrapper) p2).value;
            SuspendAction sfun = (SuspendAction) p3;
            // The receiver must be a HostView; anything else throws ClassCastException.
            View view = (HostView) this.receiver;
            Resources res = view.getContext().getResources();
            float density = res.getDisplayMetrics().density;
            float fontScale = res.getConfiguration().fontScale;
            DisplayScale scale = new DisplayScale(density, fontScale);
            ScaledAction action = new ScaledAction(scale, lp2, sfun);
            return ViewDelegate.instance.run(view, null, action);
        }
        Failures.unexpectedCall();
        return null;
    }
}
