// Stand-in for the renamed text-field scroller position: the scroll offset and its maximum.
package textfield;

import runtime.FloatState;

public class ScrollBounds {
    public final FloatState offset;
    public final FloatState maximum;

    public ScrollBounds(FloatState offset, FloatState maximum) {
        this.offset = offset;
        this.maximum = maximum;
    }
}
