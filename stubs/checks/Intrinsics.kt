// Stand-in for Kotlin's renamed Intrinsics: the null check of a non-null parameter.
package checks

object Intrinsics {
    @JvmStatic
    fun checkNotNullParameter(value: Any?, paramName: String) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: parameter $paramName")
    }
}
