// Stand-in for Expo's holder of a module's app context.
package exported;

import holders.ModulesContext;

public final class ModuleContextHolder {
    public final ModulesContext appContext;

    public ModuleContextHolder(ModulesContext appContext) {
        this.appContext = appContext;
    }
}
