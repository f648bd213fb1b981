// Stand-in for a renamed command consumer.
package app.coroutine.dispatch;

import commands.CommandEvent;

public interface CommandSink {
    void accept(CommandEvent event);
}
