// Stand-in for the renamed Compose saved-state owner: holds the registry whose state it saves, if any.
package app.dispatch;

import saving.ClassAnnotation;

public final class RegistryOwner {
    public final ClassAnnotation registry;

    public RegistryOwner(ClassAnnotation registry) {
        this.registry = registry;
    }
}
