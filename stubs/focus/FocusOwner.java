// Stand-in for Compose's focus owner, captured by a disposable effect.
package focus;

public final class FocusOwner {}
