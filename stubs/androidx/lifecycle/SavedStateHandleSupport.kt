// Stand-in for androidx's SavedStateHandleSupport: a view-model store owner's SavedStateHandlesVM, made on first use.
@file:JvmName("SavedStateHandleSupport")

package androidx.lifecycle

private const val VIEWMODEL_KEY = "androidx.lifecycle.internal.SavedStateHandlesVM"

/** The holder of an owner's saved-state handles by key. */
class SavedStateHandlesVM : ViewModel() {
    val handles: MutableMap<String, Any?> = LinkedHashMap()
}

/** The owner's holder of saved handles, made on first use and kept in its view-model store. */
val ViewModelStoreOwner.savedStateHandlesVM: SavedStateHandlesVM
    get() = viewModelStore.get(VIEWMODEL_KEY) as SavedStateHandlesVM?
        ?: SavedStateHandlesVM().also { viewModelStore.put(VIEWMODEL_KEY, it) }
