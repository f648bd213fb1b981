// Stand-in for the renamed Expo UI segmented button component: records each call it is given.
package com.facebook.imagepipeline.nativecode

import compose.Composer
import expo.modules.ui.SegmentedButtonProps
import scope.ContentScope

object SegmentedButtonContent {
    val calls = mutableListOf<List<Any?>>()

    @JvmStatic
    fun show(scope: ContentScope, props: SegmentedButtonProps, onClick: () -> Any?, onPressed: Function1<*, *>, composer: Composer, changed: Int) {
        calls += listOf("show", scope, props, onClick, onPressed, composer, changed)
    }
}
