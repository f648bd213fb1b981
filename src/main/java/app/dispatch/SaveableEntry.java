// Stand-in for the renamed Compose saveable holder: a value and the saver that saves it.
package app.dispatch;

public final class SaveableEntry {
    /**
     * Both fields are public and non-final, so the saver or the value can be replaced after
     * construction.
     */
    public ValueSaver saver;
    public Object value;

    public SaveableEntry(ValueSaver saver, Object value) {
        this.saver = saver;
        this.value = value;
    }
}
