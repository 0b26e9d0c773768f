// Part of the Compose stand-in: runs a suspend block (a SuspendAction taking the continuation) from a suspend function.
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend operator fun SuspendAction.invoke(): Any? = suspendCoroutineUninterceptedOrReturn { continuation -> invoke(continuation) }
