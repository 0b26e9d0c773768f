// Part of the Compose stand-in: the runtime's changed-flags update for a restart block, turning each parameter's
// "same" bit into "different" so that the restarted call compares its arguments afresh (the stand-in never skips).
package unnamed;

public abstract class SharedHelpers {
    private static final int LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001_0;
    private static final int HIGH_BITS = LOW_BITS << 1;

    public static int updateChangedFlags(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & ~(LOW_BITS | HIGH_BITS)) | (low | (high >> 1)) | ((low << 1) & high);
    }
}
