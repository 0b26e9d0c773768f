package unnamed;

public final class NoOpTask extends zs1 {
    public static final NoOpTask DEFAULT = new NoOpTask(0, 0, 3);

    /**
     * Ignores every argument except writer, on which it only calls M().
     */
    @Override
    public final void a(yt context, ni parent, nk2 writer, z62 manager, at1 state) {
        writer.M();
    }

    public NoOpTask(int level, int flags, int count) {
        super(level, flags, count);
    }
}
