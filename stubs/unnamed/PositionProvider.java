// Part of the Compose stand-in: a popup that shows part of a view (PositionProviderImpl is one).
package unnamed;

public interface PositionProvider {
    /** Shows it over the source centre; at the popup centre unless that is unspecified (both packed float offsets). */
    void updateAnchor(long sourceCenter, long popupCenter);

    /** Copies what it shows again. */
    void updateContent();
}
