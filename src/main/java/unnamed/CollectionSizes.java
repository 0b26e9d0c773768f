package unnamed;

/** CollectionsExt under the name the dashboard calls for collectionSizeOrDefault. */
public abstract class CollectionSizes extends CollectionsExt {
}
