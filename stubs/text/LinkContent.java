// Stand-in for Compose's LinkAnnotation.Clickable: a labelled link and its handler (null for none).
package text;

public final class LinkContent implements TextContent {
    public final String label;
    public final ResourceRef handler;

    public LinkContent(String label, ResourceRef handler) {
        this.label = label;
        this.handler = handler;
    }
}
