package unnamed

/**
 * Renders a lambda as its function type, e.g. "Function1<java.lang.String, java.lang.Integer>".
 */
object Reflection {
    @JvmStatic
    fun renderLambdaToString(lambda: Lambda<*>): String {
        val type = lambda.javaClass.genericInterfaces.firstOrNull() ?: lambda.javaClass.genericSuperclass
        return type.toString().removePrefix("kotlin.jvm.functions.")
    }
}
