// Stand-in for an Expo module exported to JS.
package exported;

import holders.ModulesContext;

import modules.BaseModule;

public class ExportedModule extends BaseModule {
    public ExportedModule(ModulesContext appContext) {
        super(appContext);
    }
}
