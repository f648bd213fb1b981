// Stand-in for a renamed DisposableEffectResult: kind names the dispose body, target what it disposes.
package effects;

public final class DisposableEffect {
    public final int kind;
    public final Object target;

    public DisposableEffect(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
