package unnamed;

import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.util.Bytes;

public final class BytesUtil {
    private BytesUtil() {
    }

    /** The bytes of a printable ASCII string such as a type URL. */
    public static Bytes fromPrintableAscii(String text) {
        return Util.toBytesFromPrintableAscii(text);
    }
}
