package unnamed;

/**
 * Elements are looked up, folded over, removed and combined by Key.
 */
public interface CoroutineContextSet {

    Element get(Key key);

    Object fold(Object initial,
            ComposeContentLambda operation);

    CoroutineContextSet minusKey(Key key);

    CoroutineContextSet plus(CoroutineContextSet context);

}
