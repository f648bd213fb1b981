// Stand-in for Expo's JNIDeallocator: keeps the JNI-backed objects registered for later release.
package expo.modules.kotlin.jni;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class JNIDeallocator {
    private final List<Object> references = new ArrayList<>();

    public void addReference(Object destructible) {
        references.add(destructible);
    }

    public List<Object> getReferences() {
        return Collections.unmodifiableList(references);
    }
}
