package unnamed;

/**
 * The dashboard's shared composable lambdas (the battery dialog's and the start alert's title and text, which are
 * ComposeContentSwitch's cases).
 */
public abstract class DialogLambdas {
    public static final ComposeContentLambda actionDialogTitle = new ComposeContentSwitch(4);
    public static final ComposeContentLambda actionDialogText = new ComposeContentSwitch(5);
    public static final ComposeContentLambda alertDialogTitle = new ComposeContentSwitch(6);
    public static final ComposeContentLambda alertDialogText = new ComposeContentSwitch(7);
}
