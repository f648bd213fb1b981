/*
 * Registers ShapeRecord with the descriptor runtime and reads or writes its seven fields by index.
 * The descriptor is built once, on object initialisation, and its property order defines indices 0
 * to 6. The `when` branches in `__pika$PropertyGet` and `__pika$PropertySet` use those same
 * indices. The nested cornerRadii type refers to CornerRadiiDescriptor.descriptor, so building
 * this descriptor also initialises that one.
 */
package app.ui.props

import app.readonly.AccessLevel
import expo.modules.ui.CornerRadii
import expo.modules.ui.ShapeRecord
import expo.modules.ui.ShapeType
import annotations.ClassAnnotation
import flags.FieldFlags
import descriptors.ClassDescriptor
import descriptors.PropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeFactory
import markers.AnnotationMarker
import bindings.ChipPressedBinding

// Descriptor for expo.modules.ui.ShapeRecord
object ShapeRecordDescriptor : PropertyAccessor {
  @JvmField
  val descriptor: ClassDescriptor = let {
    // All seven properties carry an AnnotationMarker annotation. The index passed here is the
    // branch number in the getter and setter. Renumbering one side without the other would make a
    // read or write reach the wrong field.
    val cornerRounding = PropertyDescriptor(
      "cornerRounding",
      arrayOf(
        ClassAnnotation(
          element = AnnotationMarker::class.java,
          flags = 15,
          access = AccessLevel.DEFAULT
        )
      ),
      TypeFactory.FLOAT,
      0,
      this@ShapeRecordDescriptor
    )
    val smoothing = PropertyDescriptor(
      "smoothing",
      arrayOf(
        ClassAnnotation(
          element = AnnotationMarker::class.java,
          flags = 15,
          access = AccessLevel.DEFAULT
        )
      ),
      TypeFactory.FLOAT,
      1,
      this@ShapeRecordDescriptor
    )
    // verticesCount is the only INT property, so its setter branch needs a boxed Int. A Float such
    // as 5.0f fails that cast.
    val verticesCount = PropertyDescriptor(
      "verticesCount",
      arrayOf(
        ClassAnnotation(
          element = AnnotationMarker::class.java,
          flags = 15,
          access = AccessLevel.DEFAULT
        )
      ),
      TypeFactory.INT,
      2,
      this@ShapeRecordDescriptor
    )
    val innerRadius = PropertyDescriptor(
      "innerRadius",
      arrayOf(
        ClassAnnotation(
          element = AnnotationMarker::class.java,
          flags = 15,
          access = AccessLevel.DEFAULT
        )
      ),
      TypeFactory.FLOAT,
      3,
      this@ShapeRecordDescriptor
    )
    val radius = PropertyDescriptor(
      "radius",
      arrayOf(
        ClassAnnotation(
          element = AnnotationMarker::class.java,
          flags = 15,
          access = AccessLevel.DEFAULT
        )
      ),
      TypeFactory.FLOAT,
      4,
      this@ShapeRecordDescriptor
    )
    // The CornerRadii type is built with true and with CornerRadiiDescriptor.descriptor. The first
    // reaches the nullable setter cast, and the second gives the nested value its own class
    // descriptor. Reading that field initialises CornerRadiiDescriptor if it is not already
    // initialised.
    val cornerRadiiType = TypeFactory.typeOf(CornerRadii::class.java, true, CornerRadiiDescriptor.descriptor)
    val cornerRadii = PropertyDescriptor(
      "cornerRadii",
      arrayOf(
        ClassAnnotation(
          element = AnnotationMarker::class.java,
          flags = 15,
          access = AccessLevel.DEFAULT
        )
      ),
      cornerRadiiType,
      5,
      this@ShapeRecordDescriptor
    )
    // ShapeType is built with false, and its setter cast is non-null, so type cannot be cleared to
    // null.
    val shapeType = TypeFactory.typeOf(ShapeType::class.java, false, null)
    val type = PropertyDescriptor(
      "type",
      arrayOf(
        ClassAnnotation(
          element = AnnotationMarker::class.java,
          flags = 15,
          access = AccessLevel.DEFAULT
        )
      ),
      shapeType,
      6,
      this@ShapeRecordDescriptor
    )
    // The properties array order, from cornerRounding to type, matches indices 0 to 6.
    ClassDescriptor(
      element = ShapeRecord::class.java,
      annotations = arrayOf(
        ClassAnnotation(
          element = ChipPressedBinding::class.java,
          flags = 15,
          access = AccessLevel.DEFAULT
        )
      ),
      properties = arrayOf(
        cornerRounding,
        smoothing,
        verticesCount,
        innerRadius,
        radius,
        cornerRadii,
        type
      ),
      flags = arrayOf(
        FieldFlags(
          flags = 6
        ),
        FieldFlags(
          flags = 6
        ),
        FieldFlags(
          flags = 6
        ),
        FieldFlags(
          flags = 6
        ),
        FieldFlags(
          flags = 6
        ),
        FieldFlags(
          flags = 6
        ),
        FieldFlags(
          flags = 6
        ),
        FieldFlags(
          flags = 6
        ),
        FieldFlags(
          flags = 6
        ),
        FieldFlags(
          flags = 6
        ),
        FieldFlags(
          flags = 6
        )
      )
    )
  }
  @Suppress("UNCHECKED_CAST", "REDUNDANT_ELSE_IN_WHEN")
  override fun `__pika$PropertyGet`(self: Any, index: Int): Any? {
    // Index 5 can return null because cornerRadii is nullable. Index 7 or above throws
    // IndexOutOfBoundsException carrying the index as its message.
    when (index) {
      0 -> return (self as ShapeRecord).cornerRounding
      1 -> return (self as ShapeRecord).smoothing
      2 -> return (self as ShapeRecord).verticesCount
      3 -> return (self as ShapeRecord).innerRadius
      4 -> return (self as ShapeRecord).radius
      5 -> return (self as ShapeRecord).cornerRadii
      6 -> return (self as ShapeRecord).type
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun `__pika$PropertySet`(self: Any, index: Int, value: Any?) {
    when (index) {
      // The Float casts accept only boxed Float values. A Double such as 1.0 fails even though it
      // is numerically valid.
      0 -> (self as ShapeRecord).cornerRounding = value as Float
      1 -> (self as ShapeRecord).smoothing = value as Float
      2 -> (self as ShapeRecord).verticesCount = value as Int
      3 -> (self as ShapeRecord).innerRadius = value as Float
      4 -> (self as ShapeRecord).radius = value as Float
      // This is the only branch here that accepts null, which clears cornerRadii.
      5 -> (self as ShapeRecord).cornerRadii = value as CornerRadii?
      6 -> (self as ShapeRecord).type = value as ShapeType
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
