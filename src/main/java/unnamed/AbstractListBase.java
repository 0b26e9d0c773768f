package unnamed;

import java.util.AbstractList;

/** The list base that primitive lists such as IntList build on. */
public abstract class AbstractListBase extends AbstractList {
}
