// Part of the Compose stand-in: a state derived from others: its block, run on each read (the states it reads count as read by the reader).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SizeState implements ObservableState {
    private final Function0<?> block;

    SizeState(Function0<?> block) {
        this.block = block;
    }

    @Override
    public Object getValue() {
        return block.invoke();
    }
}
