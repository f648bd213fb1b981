// Stand-in for the renamed Compose platform composition locals.
package platform

import androidx.compose.ui.platform.LocalFontFamilyResolver

object CompositionLocals {
    val localFontResolver = LocalFontFamilyResolver
}
