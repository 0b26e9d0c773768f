package unnamed

// A change that a composition applies after composing (Compose runtime's change-list operation: the
// applier, the slot writer and the remember manager it is applied with). The Compose stand-in
// composes straight into its node tree and queues none; NoOpTask is one such operation.

/** The arguments of a queued operation. */
interface OperationArgContainer

/** The applier that changes the node tree. */
interface Applier

/** The writer of the composition's slots; M is the one step NoOpTask takes on it. */
interface SlotWriter {
    fun M()
}

/** Receives the remembered values that leave or enter the composition. */
interface RememberManager

/** Where a failed operation is reported. */
interface OperationErrorContext

/** An operation with [ints] int and [objects] object arguments. */
abstract class ChangeOperation(@JvmField val ints: Int, @JvmField val objects: Int) {
    /** Bits 1 and 2 of [defaults] leave ints and objects at 0. */
    constructor(ints: Int, objects: Int, defaults: Int) :
        this(if (defaults and 1 != 0) 0 else ints, if (defaults and 2 != 0) 0 else objects)

    abstract fun execute(context: OperationArgContainer, parent: Applier, writer: SlotWriter, manager: RememberManager, state: OperationErrorContext?)
}
