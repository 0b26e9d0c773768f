// Part of the Compose stand-in: a state whose change recomposes the compositions that read it.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Objects;

public final class MutableStateValue implements ObservableState, StateValue, wx2 {
    private Object value;
    private final LinkedHashSet<UiComposer> readers = new LinkedHashSet<>();

    public MutableStateValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        if (UiComposer.composing != null) {
            readers.add(UiComposer.composing);
        }
        return value;
    }

    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        for (UiComposer reader : readers) {
            reader.invalidate();
        }
    }
}
