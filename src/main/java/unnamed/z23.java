package unnamed;

public final class z23 {
    private z23() {
    }

    /** The bytes of a printable ASCII string such as a type URL. */
    public static uo c(String printableAscii) {
        return new uo(BytesUtil.fromPrintableAscii(printableAscii));
    }
}
