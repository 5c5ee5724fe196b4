package unnamed

/**
 * 定义一个泛型接口，接收任意类型的值作为参数
 */
interface ValueSetter<in T> {
    // 接收一个T类型的参数，并进行处理
    fun setValue(t: T)
}
