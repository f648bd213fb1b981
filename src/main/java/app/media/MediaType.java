package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class MediaType {
    public final String representation;

    public MediaType(String representation) {
        this.representation = representation;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MediaType)) return false;
        MediaType mediaType = (MediaType) obj;
        // Intrinsics.areEqual compares with equals and counts two null strings as equal.
        return Intrinsics.areEqual(this.representation, mediaType.representation);
    }

    @Override
    public int hashCode() {
        return representation.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MediaType(representation='");
        sb.append(representation);
        sb.append("')");
        return sb.toString();
    }

    public static final MediaType TEXT_ANY = new MediaType("text/*");

    public static final MediaType ALL = new MediaType("*/*");

}
