package unnamed;

public final class ByteSequences {
    private ByteSequences() {
    }

    public static ByteSequence fromString(String printableAscii) {
        return new ByteSequence(BytesUtil.fromPrintableAscii(printableAscii));
    }
}
