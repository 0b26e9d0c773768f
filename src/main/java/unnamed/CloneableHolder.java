/*
 * Wraps a ProtoMessage in a MessageBuilder that also exposes it as a MessageSource, and clone
 * returns copyBuilder() instead of a field-by-field Object copy.
 */
package unnamed;

public final class CloneableHolder extends MessageBuilder implements MessageSource {
    public CloneableHolder(ProtoMessage message) {
        super(message);
    }

    @Override // unnamed.MessageSource
    public ProtoMessage getMessage() {
        return this.message;
    }

    @Override // java.lang.Object
    public Object clone() {
        return copyBuilder();
    }
}
