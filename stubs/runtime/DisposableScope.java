// Stand-in for the renamed Compose DisposableEffect scope.
package runtime;

public class DisposableScope {}
