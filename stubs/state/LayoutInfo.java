// Stand-in for Compose's DisposableEffectScope, handed to effect builders.
package state;

public final class LayoutInfo {}
