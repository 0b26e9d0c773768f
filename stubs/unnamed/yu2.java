// Part of the Compose stand-in: a text style, as ComposeContentLambda2 names it (TextStyleSpec is one).
package unnamed;

public interface yu2 {
}
