// Stand-in for Compose's Android-only SemanticsPropertiesAndroid; TestTagsAsResourceId is a Boolean flag.
package androidx.compose.ui.semantics

object SemanticsPropertiesAndroid {
    val TestTagsAsResourceId = SemanticsPropertyKey<Boolean>("TestTagsAsResourceId")
}
