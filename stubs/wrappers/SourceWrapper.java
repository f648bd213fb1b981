// Stand-in for the renamed wrapper that reads through another Source.
package wrappers;

import sources.Source;

public final class SourceWrapper implements Source {
    public final Source source;

    public SourceWrapper(Source source) {
        this.source = source;
    }
}
