// Stand-in for Expo's JS runtime: owns the deallocator of its JNI objects.
package scripting;

import expo.modules.kotlin.jni.JNIDeallocator;

public final class JsRuntime {
    private final JNIDeallocator deallocator = new JNIDeallocator();

    public JNIDeallocator getDeallocator() {
        return deallocator;
    }
}
