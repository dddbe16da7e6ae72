package unnamed

/** 时间源统一入口。 */
object ClockProvider {
    /** 默认使用系统时钟，可替换为自定义实现。 */
    var millisSupplier: () -> Long = System::currentTimeMillis

    /** 返回当前时间戳（毫秒）。 */
    fun nowMillis(): Long = millisSupplier()
}
