// Stand-in for the renamed two-argument callback.
package callbacks;

import kotlin.jvm.functions.Function2;

public interface PairCallback extends Function2<Object, Object, Object> {}
