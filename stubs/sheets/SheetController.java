// Stand-in for the renamed Compose bottom-sheet controller: dismissal state, callback and visibility.
package sheets;

import kotlin.jvm.functions.Function0;

public final class SheetController {
    public DismissState state = DismissState.SHOWN;
    public final Function0 onDismissRequest;
    public boolean visible = true;

    public SheetController(Function0 onDismissRequest) {
        this.onDismissRequest = onDismissRequest;
    }

    /** Starts hiding the sheet. */
    public void hide() {
        state = DismissState.DISMISSING;
    }
}
