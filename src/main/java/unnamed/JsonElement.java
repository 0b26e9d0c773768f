package unnamed;

/** A JSON value; getOnlyElement gives its single value as text. */
public abstract class JsonElement {
    public abstract String getOnlyElement();
}
