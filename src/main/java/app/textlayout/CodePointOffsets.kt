/*
 * Finds grapheme boundaries with java.text.BreakIterator's character instance, which every call
 * rebuilds over a String copy of the text. The object keeps one optional ClusterFinder in a
 * volatile field for currentFinder to return, and nextOffset works without it.
 */
package app.textlayout

import java.text.BreakIterator

/**
 * Finds the character boundaries that the delete commands step over. A cluster finder is used
 * only once one is installed; until then currentFinder() is null and callers step by code point.
 */
object CodePointOffsets {
    /**
     * Volatile, so a finder installed on one thread is seen by currentFinder on another.
     */
    @Volatile
    var installedFinder: ClusterFinder? = null

    fun currentFinder(): ClusterFinder? = installedFinder

    /** The next character boundary after offset, or -1 when nothing follows it. */
    fun nextOffset(offset: Int, text: CharSequence): Int {
        // Beyond the end, following would throw IllegalArgumentException; at the end it would
        // return DONE, which is also -1.
        if (offset >= text.length) {
            return -1
        }
        val iterator = BreakIterator.getCharacterInstance()
        iterator.setText(text.toString())
        return iterator.following(offset)
    }
}

/** Finds the user-perceived character (a cluster of several code points) holding an offset. */
class ClusterFinder {
    /**
     * The start of the cluster that holds index when that cluster has more than one code point,
     * so it is deleted whole; -1 when index is in a single code point.
     */
    fun precedingOffset(index: Int, text: CharSequence): Int {
        val iterator = BreakIterator.getCharacterInstance()
        iterator.setText(text.toString())
        val start = if (iterator.isBoundary(index)) index else iterator.preceding(index)
        val end = iterator.following(index)
        return if (Character.codePointCount(text, start, end) > 1) start else -1
    }
}
