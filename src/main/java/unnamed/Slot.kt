package unnamed

/**
 * Base of the slots that [AbstractSlot] subclasses fill.
 */
abstract class Slot
