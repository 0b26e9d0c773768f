// Part of the Compose stand-in: a shader a gradient draws with, compared by identity.
package unnamed;

public abstract class ShaderSpec {
}
