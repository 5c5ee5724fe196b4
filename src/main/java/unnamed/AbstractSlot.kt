/*
 * Abstract subclass of Slot that declares no members of its own.
 */
package unnamed

abstract class AbstractSlot : Slot()
