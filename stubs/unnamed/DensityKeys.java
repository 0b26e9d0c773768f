// Part of the Compose stand-in: the empty modifier, under the name the content switch reads it by.
package unnamed;

public interface DensityKeys extends Modifier {
    EmptyModifier INSTANCE = EmptyModifier.INSTANCE;
}
