// Stand-in for Compose's LinkAnnotation.Url: a URL and its handler (null for none).
package text;

import androidx.compose.ui.text.LinkInteractionListener;

public final class UrlContent implements TextContent {
    public final String url;
    public final LinkInteractionListener handler;

    public UrlContent(String url, LinkInteractionListener handler) {
        this.url = url;
        this.handler = handler;
    }
}
