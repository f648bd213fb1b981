// Stand-in for Expo's ModuleHolder: a module, its name and exported functions, its app context, its descriptor as named entries, and whether its JS object was made.
package holders;

import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;

import modules.BaseModule;

import scripting.JsRuntime;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ModuleEntry {
    public final BaseModule module;
    private final String name;
    private final List<String> functionNames;
    private final ModulesContext appContext;
    private final Map<String, Object> descriptor;
    public boolean jsObjectCreated;

    private ModuleEntry(BaseModule module, String name, List<String> functionNames, ModulesContext appContext,
            Map<String, Object> descriptor) {
        this.module = module;
        this.name = name;
        this.functionNames = functionNames;
        this.appContext = appContext;
        this.descriptor = descriptor;
    }

    public ModuleEntry(BaseModule module, String name, List<String> functionNames) {
        this(module, name, functionNames, module.getAppContext(), Collections.emptyMap());
    }

    public ModuleEntry(ModulesContext appContext) {
        this(null, null, Collections.emptyList(), appContext, Collections.emptyMap());
    }

    public ModuleEntry(Map<String, Object> descriptor) {
        this(null, null, Collections.emptyList(), new ModulesContext(), descriptor);
    }

    public String getName() {
        return name;
    }

    public ModulesContext getAppContext() {
        return appContext;
    }

    public Map<String, Object> getDescriptor() {
        return descriptor;
    }

    /** Registers the module's exported functions on decorators. */
    public static void attachDecorators(ModuleEntry entry, JSDecoratorsBridgingObject decorators,
            ModulesContext appContext, JsRuntime runtime) {
        for (String function : entry.functionNames) {
            decorators.registerFunction(function);
        }
    }
}
