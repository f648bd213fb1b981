// Stand-in for the renamed text-field scroller position: the scroll offset and its maximum.
package textfield;

import androidx.compose.runtime.MutableFloatState;

public class ScrollBounds {
    public final MutableFloatState offset;
    public final MutableFloatState maximum;

    public ScrollBounds(MutableFloatState offset, MutableFloatState maximum) {
        this.offset = offset;
        this.maximum = maximum;
    }
}
