// Stand-in for the renamed kind of text selection handle.
package textfield;

public enum HandleKind {
    Cursor
}
