package unnamed;

import java.io.IOException;

/**
 * Schema-specific operations on a message.
 */
public interface ProtoSchema {

  /** Allocates and returns a new instance of the message. */
  MessageLayout newInstance();

  /** Returns {@code true} if both messages have the same fields and values. */
  boolean equalsFields(MessageLayout clazz, MessageLayout other);

  int getFieldCount(MessageLayout clazz);

  /** Merges the fields of {@code from} into {@code to}. */
  void mergeFrom(Object to, Object from);

  /** Writes the fields of {@code message} into the {@code writer}. */
  void writeTo(Object message, FieldWriter writer);

  /** Parses from the {@code reader} into the {@code message}. */
  void parseInto(Object message, FieldReader reader, ExtensionLookup extensionRegistry)
      throws IOException;

  /** Returns the number of bytes the provided {@code message} serializes to. */
  int getSerializedSize(MessageLayout message);

  /**
   * Takes a plain Object, like mergeFrom, writeTo and isInitialized. The count, size and equality
   * methods take a MessageLayout.
   */
  void makeImmutable(Object message);

  /** Returns {@code true} if the provided {@code message} has all required field values set. */
  boolean isInitialized(Object message);
}
