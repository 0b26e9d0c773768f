// Part of the Compose stand-in: a composition local that can be provided (Compose's ProvidableCompositionLocal); its
// default comes from a factory, run once, the first time the local is read where no provider sets it.
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public abstract class ProvidableLocal extends CompositionLocalKey {
    private final ValueHolder defaultHolder;

    protected ProvidableLocal(Function0 defaultFactory) {
        super(null);
        this.defaultHolder = new ValueHolder(new LazyValue(defaultFactory));
    }

    /** Where the default comes from: the factory's lazy value, or a ComputedHolder. */
    public ValueHolder getDelegate() {
        return defaultHolder;
    }

    /** This local provided as value. */
    public abstract ProvidedValue wrap(Object value);

    @Override
    public Object defaultValue(CompositionLocalMap locals) {
        ValueHolder holder = getDelegate();
        return holder instanceof ComputedHolder ? ((ComputedHolder) holder).compute(locals) : ((Lazy) holder.value).getValue();
    }
}
