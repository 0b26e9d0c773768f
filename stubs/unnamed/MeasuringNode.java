// Part of the Compose stand-in: a modifier node that measures its content, and is told when it is detached (resetFirstFrame).
package unnamed;

public interface MeasuringNode {
    LayoutResult measure(MeasuringScope scope, MeasurableItem measurable, long constraints);

    void resetFirstFrame();
}
