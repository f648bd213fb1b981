// Stand-in for the renamed Compose Saver: turns a saveable entry's value into its saved form.
package app.dispatch;

public interface ValueSaver {
    /**
     * The entry comes along with the value, so a saver can consult both.
     */
    Object save(SaveableEntry entry, Object value);
}
