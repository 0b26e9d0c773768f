// Part of the Compose stand-in: a modifier, as the content switch names its type (UiModifier).
package unnamed;

public interface Modifier {
}
