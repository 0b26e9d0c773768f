// Part of the Compose stand-in: the composer under the name the content lambdas cast to; ComposeHostView makes this one.
package unnamed;

public final class Composer extends UiComposer {
    Composer(Runnable onInvalidate) {
        super(onInvalidate);
    }
}
