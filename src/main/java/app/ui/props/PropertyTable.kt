package app.ui.props

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.reflect.KProperty

/**
 * Descriptors of the delegated event properties, read by index. UiEventForwarder uses 5–7, 9–19,
 * 21, 25, 26, 30–34 and 36–43; ComposableContentFactory's tooltip branch uses 49 and 50. The
 * other indices belong to properties read elsewhere.
 */
object PropertyTable {
    // Built with map: with TaskRunner in the build, Kotlin 2.2.21 compiled Array(51) { … } here without
    // setting its loop counter first, and the class failed verification.
    @JvmField
    val properties: Array<KProperty<*>> =
        (0..50).map<Int, KProperty<*>> { PropertyReference1Impl(PropertyTable::class.java, "property$it", "getProperty$it()Ljava/lang/Object;", 0) }.toTypedArray()
}
