// Stand-in for Expo's Module base class: its app context and that context's JS runtime.
package modules;

import holders.ModulesContext;

import scripting.JsRuntime;

public abstract class BaseModule {
    private final ModulesContext appContext;

    protected BaseModule(ModulesContext appContext) {
        this.appContext = appContext;
    }

    public ModulesContext getAppContext() {
        return appContext;
    }

    public JsRuntime getRuntime() {
        return appContext.runtime;
    }
}
