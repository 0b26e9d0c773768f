// Part of the Compose stand-in: marks a value that can be attached to a range of text.
package unnamed;

public interface TextAnnotation {
}
