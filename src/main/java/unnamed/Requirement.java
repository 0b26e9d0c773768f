package unnamed;

/** Something that must hold before a feature is used, such as granted permissions. */
public interface Requirement {
}
