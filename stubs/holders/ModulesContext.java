// Stand-in for Expo's AppContext: the context modules run in, with its JS runtime; it records the holders it installed and keeps a registry of modules by interface.
package holders;

import java.util.ArrayList;
import java.util.List;

import modules.ModuleRegistry;

import scripting.JsRuntime;

public final class ModulesContext {
    public final JsRuntime runtime = new JsRuntime();
    public final List<ModuleEntry> installed = new ArrayList<>();
    public final ModuleRegistry registry = new ModuleRegistry();

    public void install(ModuleEntry holder) {
        installed.add(holder);
    }
}
