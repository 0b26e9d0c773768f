// Part of the Compose stand-in: CoroutineBridge's card colours and padding under the name the dashboard calls.
package unnamed;

public abstract class MaterialHelpers extends CoroutineBridge {
}
