package unnamed

/** A screen's state, as its view model emits it. */
typealias ScreenState = Any

/** What is typed or chosen on a screen, before it is mapped to a state. */
typealias InputState = Any

/** An owner of the current selection on a screen. */
interface SelectionOwner {
    val selection: Any?
}

typealias SelectionController = SelectionOwner

/** A screen state with the selection that goes with it. */
data class SelectableScreenState(@JvmField val state: Any, @JvmField val selection: Any?)

/** An event from the screen, carrying [payload] to its handler. */
class UiEvent(@JvmField val payload: Any?)

fun interface UiStateMapper {
    fun map(input: Any): Any?

    companion object {
        @JvmStatic fun mapState(mapper: UiStateMapper, input: Any): Any? = mapper.map(input)
    }
}
