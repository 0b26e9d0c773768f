package unnamed

// A change that a composition applies after composing (Compose runtime's change-list operation: the
// applier, the slot writer and the remember manager it is applied with). The Compose stand-in
// composes straight into its node tree and queues none; NoOpTask is one such operation.

/** The arguments of a queued operation. */
interface yt

/** The applier that changes the node tree. */
interface ni

/** The writer of the composition's slots; M is the one step NoOpTask takes on it. */
interface nk2 {
    fun M()
}

/** Receives the remembered values that leave or enter the composition. */
interface z62

/** Where a failed operation is reported. */
interface at1

/** An operation with [ints] int and [objects] object arguments. */
abstract class zs1(@JvmField val ints: Int, @JvmField val objects: Int) {
    /** Bits 1 and 2 of [defaults] leave ints and objects at 0. */
    constructor(ints: Int, objects: Int, defaults: Int) :
        this(if (defaults and 1 != 0) 0 else ints, if (defaults and 2 != 0) 0 else objects)

    abstract fun a(context: yt, parent: ni, writer: nk2, manager: z62, state: at1?)
}
