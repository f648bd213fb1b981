// Stand-in for the renamed action handler: it passes each event it is handed to its callback.
package actions;

import kotlin.jvm.functions.Function1;

public class ActionHandler {
    private final Function1<? super ActionEvent, ?> onEvent;

    public ActionHandler(Function1<? super ActionEvent, ?> onEvent) {
        this.onEvent = onEvent;
    }

    public static void handle(ActionHandler handler, ActionEvent event) {
        handler.onEvent.invoke(event);
    }
}
