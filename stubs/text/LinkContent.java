// Stand-in for Compose's LinkAnnotation.Clickable: a labelled link and its handler (null for none).
package text;

import androidx.compose.ui.text.LinkInteractionListener;

public final class LinkContent implements TextContent {
    public final String label;
    public final LinkInteractionListener handler;

    public LinkContent(String label, LinkInteractionListener handler) {
        this.label = label;
        this.handler = handler;
    }
}
