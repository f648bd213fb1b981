// Stand-in for Expo's ModuleHolder: a module, its name and exported functions, and whether its JS object was made.
package holders;

import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;

import modules.BaseModule;

import scripting.JsRuntime;

import java.util.List;

public final class ModuleEntry {
    public final BaseModule module;
    private final String name;
    private final List<String> functionNames;
    public boolean jsObjectCreated;

    public ModuleEntry(BaseModule module, String name, List<String> functionNames) {
        this.module = module;
        this.name = name;
        this.functionNames = functionNames;
    }

    public String getName() {
        return name;
    }

    /** Registers the module's exported functions on decorators. */
    public static void attachDecorators(ModuleEntry entry, JSDecoratorsBridgingObject decorators,
            ModulesContext appContext, JsRuntime runtime) {
        for (String function : entry.functionNames) {
            decorators.registerFunction(function);
        }
    }
}
