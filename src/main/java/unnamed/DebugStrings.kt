package unnamed

/** The simple name of this object's class. */
val Any.classSimpleName: String get() = javaClass.simpleName

/** This object's identity hash code in hex. */
val Any.hexAddress: String get() = Integer.toHexString(System.identityHashCode(this))
