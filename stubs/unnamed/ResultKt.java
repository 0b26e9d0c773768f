// Part of the Compose stand-in: Kotlin's result functions, which the coroutine lambdas (Kotlin ones too) call under this name.
package unnamed;

public abstract class ResultKt {
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
