// Stand-in for the renamed Compose platform typeface factory: named-family and default typefaces.
package v1;

import android.graphics.Typeface;

public interface r_2 {
    Typeface c(n_2 family, l weight, int style);

    Typeface g(l weight, int style);
}
