// Stand-in for Expo's type resolution: a class taken as a record type, and a reflected type as type information.
package app.reflect

import app.types.RecordType
import app.types.TypeInfo

object TypeResolver {
    fun resolve(type: Class<*>) = RecordType(type, null)
}

object TypeMapping {
    fun fromType(type: Class<*>) = TypeInfo(TypeResolver.resolve(type), null)
}
