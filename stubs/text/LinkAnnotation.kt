// Stand-in for the renamed Compose LinkAnnotation: a link and the styles it is drawn with.
package text

import androidx.compose.ui.text.TextLinkStyles

class LinkAnnotation(private val styles: TextLinkStyles?) {
    fun styles(): TextLinkStyles? = styles
}
