// Part of the Compose stand-in: the source information of a composition group; frames are handed it and keep none of it.
package unnamed;

public final class FileUtils {
    /** NoArgDispatchLambda kind 0. */
    public static void cleanup(CleanupTarget target) {
        target.cleanup();
    }

    /** Marks the node itself to be redone (TaskDispatcher kind 15). */
    public static void refreshNode(ClearableNode node) {
        node.nodeInvalid = true;
    }
}
