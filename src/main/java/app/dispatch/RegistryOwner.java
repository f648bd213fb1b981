// Stand-in for the renamed Compose saved-state owner: holds the registry whose state it saves, if any.
package app.dispatch;

import saving.SavedStateRegistry;

public final class RegistryOwner {
    /**
     * It is final and assigned only in the constructor, so an owner's registry never changes, and
     * it may be null.
     */
    public final SavedStateRegistry registry;

    public RegistryOwner(SavedStateRegistry registry) {
        this.registry = registry;
    }
}
