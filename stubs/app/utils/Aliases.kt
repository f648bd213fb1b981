// Stand-in names for the renamed Kotlin collection helpers of package collections.
package app.utils

typealias CollectionUtils = collections.CollectionUtils
