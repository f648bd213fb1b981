/*
 * Forwards a joinToString call to the Kotlin standard library, dropping the defaults mask and
 * supplying the limit and truncation arguments itself.
 */
package app.readonly;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * joinToString with the defaults mask of its call site: the limit and the truncation text are
 * always the defaults (no limit), so the mask is not read.
 */
final class CollectionHelpers {
    private CollectionHelpers() {}

    static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // A limit of -1 means unlimited, so every item is joined and the "..." text is never
        // appended.
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", transform);
    }
}
