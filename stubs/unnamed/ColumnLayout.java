// Part of the Compose stand-in: ColumnPolicies under the name the dashboard calls.
package unnamed;

public abstract class ColumnLayout extends ColumnPolicies {
}
