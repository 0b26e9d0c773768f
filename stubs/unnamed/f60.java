// Part of the Compose stand-in: a grapheme-cluster segment finder: I gives the cluster boundary before an offset, J the one
// after it.
package unnamed;

public abstract class f60 {
    public abstract int I(int offset);

    public abstract int J(int offset);
}
