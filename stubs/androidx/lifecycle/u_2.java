// Stand-in for the renamed androidx LifecycleOwner: g() gives its lifecycle.
package androidx.lifecycle;

public interface u_2 {
    OwnerLifecycle g();
}
