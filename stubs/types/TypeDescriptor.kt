// Stand-in for the renamed lazily built Kotlin type: classifier, nullability, and how to build the full type.
package types

import kotlin.reflect.KClassifier
import kotlin.reflect.KType

class TypeDescriptor(
    val classifier: KClassifier,
    val isMarkedNullable: Boolean,
    typeProvider: (() -> KType)?,
)
