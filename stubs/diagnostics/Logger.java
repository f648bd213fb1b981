// Stand-in for the renamed logger: keeps the messages logged.
package diagnostics;

import java.util.ArrayList;
import java.util.List;

public final class Logger {
    public static final List<String> messages = new ArrayList<>();

    private Logger() {}

    public static void log(String message) {
        messages.add(message);
    }
}
