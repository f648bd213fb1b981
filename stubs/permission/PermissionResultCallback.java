// Stand-in for the renamed permission listener handed through to the activity delegate.
package permission;

public interface PermissionResultCallback {}
