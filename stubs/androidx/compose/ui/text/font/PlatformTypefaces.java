// Stand-in for Compose's Android-only PlatformTypefaces: typefaces for a generic font family and for the default one.
package androidx.compose.ui.text.font;

import android.graphics.Typeface;

public interface PlatformTypefaces {
    Typeface createNamed(GenericFontFamily name, FontWeight fontWeight, int fontStyle);

    Typeface createDefault(FontWeight fontWeight, int fontStyle);
}
