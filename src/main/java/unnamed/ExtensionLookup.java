package unnamed;

/** Finds the extension fields a ProtoSchema may meet while it parses. */
public interface ExtensionLookup {
}
