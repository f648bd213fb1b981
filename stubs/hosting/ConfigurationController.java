// Stand-in for the renamed React host owner (a host): answers its host and counts the requests.
package hosting;

public final class ConfigurationController {
    private final Object reactHost;
    public int hostRequests;

    public ConfigurationController(Object reactHost) {
        this.reactHost = reactHost;
    }

    public Object getReactHost() {
        hostRequests++;
        return reactHost;
    }
}
