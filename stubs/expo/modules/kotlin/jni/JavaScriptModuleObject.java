// Stand-in for Expo's JavaScriptModuleObject: a named JS module object built from decorators.
package expo.modules.kotlin.jni;

import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;

import java.util.ArrayList;
import java.util.List;

public final class JavaScriptModuleObject {
    public final String name;
    public final List<String> functionNames = new ArrayList<>();

    public JavaScriptModuleObject(JNIDeallocator deallocator, String name) {
        this.name = name;
        deallocator.addReference(this);
    }

    /**
     * Here decorate only copies the function names into a Java list, whereas in Expo it is a
     * native call that installs the decorators on the module object.
     */
    public void decorate(JSDecoratorsBridgingObject decorators) {
        functionNames.addAll(decorators.functionNames);
    }
}
