// Stand-in for the ads SDK: tells a MIME type's top-level type.
package media;

public final class MimeTypeCheck {
    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }

    public static boolean isAudio(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio/");
    }
}
