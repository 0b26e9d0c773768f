// Part of the Compose stand-in: a measure policy, sizing a node from its children under packed constraints.
package unnamed;

import java.util.List;

public interface LayoutPolicy {
    LayoutResult measure(LayoutScope scope, List list, long constraints);
}
