// Stand-in for Expo's JSDecoratorsBridgingObject: collects the functions to put on a JS module object.
package expo.modules.kotlin.jni.decorators;

import expo.modules.kotlin.jni.JNIDeallocator;

import java.util.ArrayList;
import java.util.List;

public final class JSDecoratorsBridgingObject {
    public final List<String> functionNames = new ArrayList<>();

    public JSDecoratorsBridgingObject(JNIDeallocator deallocator) {
        deallocator.addReference(this);
    }

    public void registerFunction(String name) {
        functionNames.add(name);
    }
}
