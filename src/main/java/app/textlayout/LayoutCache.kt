/*
 * A fun interface, so a Kotlin lambda can serve as the cache.
 */
package app.textlayout

/**
 * Holds the text layout last computed; current() reads it.
 */
fun interface LayoutCache {
    fun current(): Any?
}
