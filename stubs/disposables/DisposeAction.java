// Stand-in for the renamed merged dispose action: its kind and the effect it undoes.
package disposables;

public final class DisposeAction {
    public final int kind;
    public final Object target;

    public DisposeAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
