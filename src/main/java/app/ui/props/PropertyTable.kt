package app.ui.props

import reflect.PropertyDescriptor

/**
 * Descriptors of the delegated event properties, read by index. UiEventForwarder uses 5–7, 9–19,
 * 21, 25, 26, 30–34 and 36–43; ComposableContentFactory's tooltip branch uses 49 and 50. The
 * other indices belong to properties read elsewhere.
 */
object PropertyTable {
    @JvmField
    val properties: Array<PropertyDescriptor> = Array(51) { PropertyDescriptor("property$it") }
}
