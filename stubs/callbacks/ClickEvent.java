// Stand-in for the renamed Kotlin no-argument function type.
package callbacks;

import kotlin.jvm.functions.Function0;

public interface ClickEvent extends Function0<Object> {}
