// Stand-in for Expo's bridge module: createInteropRegistry() makes its lazily built interop registry.
package expo.modules.kotlin;

public class ExpoBridgeModule {
    /** The registry of Expo modules that this bridge module hands to React Native. */
    public static final class InteropRegistry {
        public final ExpoBridgeModule owner;

        InteropRegistry(ExpoBridgeModule owner) {
            this.owner = owner;
        }
    }

    public static InteropRegistry createInteropRegistry(ExpoBridgeModule module) {
        return new InteropRegistry(module);
    }
}
