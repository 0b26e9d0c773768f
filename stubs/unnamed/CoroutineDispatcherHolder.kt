// Part of the Compose stand-in: a mutation's priority; a mutation may take over from one of the same or a lower priority.
package unnamed

enum class CoroutineDispatcherHolder { Default, UserInput, PreventUserInput }
