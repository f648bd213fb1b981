// Stand-in for the renamed Compose toggleable node: checked value and its change callback.
package toggles;

import kotlin.jvm.functions.Function1;

public final class ToggleNode {
    public boolean checked;
    public Function1 onCheckedChange;

    public ToggleNode(boolean checked, Function1 onCheckedChange) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
    }
}
