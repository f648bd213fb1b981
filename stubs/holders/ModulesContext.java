// Stand-in for Expo's AppContext: the context modules run in, with its JS runtime.
package holders;

import scripting.JsRuntime;

public final class ModulesContext {
    public final JsRuntime runtime = new JsRuntime();
}
