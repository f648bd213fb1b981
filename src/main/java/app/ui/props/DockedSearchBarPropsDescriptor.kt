/*
 * Exposes the single modifiers list of DockedSearchBarProps to the descriptor framework as slot 0.
 * Its type is built as a List of Maps from String to Any. The get and set methods resolve the slot
 * with a when expression and reject every other index.
 */
package app.ui.props

import app.annotations.ClassAnnotation
import app.descriptors.AnnotationDefaults
import app.descriptors.ClassDescriptor
import app.descriptors.PropertyAccessor
import app.descriptors.PropertyDescriptor
import app.descriptors.TypeFactory
import app.flags.FieldFlags
import app.lists.ListMarker
import app.readonly.AccessLevel
import expo.modules.ui.DockedSearchBarProps

object DockedSearchBarPropsDescriptor : PropertyAccessor {

    // Metadata for DockedSearchBarProps; property indices match the accessors below.
    @JvmField
    val descriptor = ClassDescriptor(
        DockedSearchBarProps::class.java,
        arrayOf(
            ClassAnnotation(
                ListMarker::class.java,
                15,
                AccessLevel.DEFAULT
            )
        ),
        arrayOf(
            PropertyDescriptor(
                "modifiers",
                AnnotationDefaults.EMPTY,
                TypeFactory.parameterizedType(
                    List::class.java, false, listOf(
                        TypeFactory.parameterizedType(
                            Map::class.java, false, listOf(
                                TypeFactory.stringType, TypeFactory.simpleType(
                                    Any::class.java,
                                    true,
                                    null
                                )
                            )
                        )
                    )
                ),
                0,
                this
            )
        ),
        arrayOf(
            FieldFlags(6), FieldFlags(6), FieldFlags(6), FieldFlags(6), FieldFlags(6)
        )
    )

    /**
     * instance is cast on every call, so passing another props class throws ClassCastException.
     * Index 1 or higher throws IndexOutOfBoundsException carrying the index as its message.
     */
    override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? {
        return when (index) {
            0 -> (instance as DockedSearchBarProps).modifiers
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    override fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
        when (index) {
            // Only the outer List is verified at runtime. Because of erasure, map keys and values
            // are not checked here, so wrong entries surface only when they are later read.
            0 -> (instance as DockedSearchBarProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
