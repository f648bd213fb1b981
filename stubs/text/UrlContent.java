// Stand-in for Compose's LinkAnnotation.Url: a URL and its handler (null for none).
package text;

public final class UrlContent implements TextContent {
    public final String url;
    public final ResourceRef handler;

    public UrlContent(String url, ResourceRef handler) {
        this.url = url;
        this.handler = handler;
    }
}
