// Stand-in names for the renamed Kotlin collection helpers of package collections.
package collectionutils

typealias CollectionUtils = collections.CollectionUtils
