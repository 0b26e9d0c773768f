// Part of the Compose stand-in: the top-start alignment, as ComposeContentLambda2 names it.
package unnamed;

public abstract class u7 {
    public static final Alignments f = Alignments.START;
}
