// Stand-in for the renamed Kotlin reflection type that renders itself as text (null when it can't).
package internal;

import reflect.TypeRef;

public interface TypeRenderer extends TypeRef {
    String render(boolean full);
}
