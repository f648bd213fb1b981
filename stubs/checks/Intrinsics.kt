// Stand-in for Kotlin's renamed Intrinsics: the null check of a non-null parameter; Kotlin's Intrinsics do the work.
package checks

object Intrinsics {
    @JvmStatic
    fun checkNotNullParameter(value: Any?, paramName: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName)
}
