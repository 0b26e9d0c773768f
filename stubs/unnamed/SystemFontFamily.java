// Part of the Compose stand-in: a font family the system provides.
package unnamed;

public abstract class SystemFontFamily {
}
