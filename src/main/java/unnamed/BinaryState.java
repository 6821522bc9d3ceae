/*
 * depth, id and content type are fixed when the instance is created; data starts empty, and text
 * chunks can be appended to it while the element stays open.
 */
package unnamed;

/**
 * An open FB2 binary element: its depth, id, content type and the base64 text read so far.
 */
public final class BinaryState {
    public final int depth;
    public final String id;
    public final String contentType;
    public final StringBuilder data = new StringBuilder();

    public BinaryState(int depth, String id, String contentType) {
        this.depth = depth;
        this.id = id;
        this.contentType = contentType;
    }
}
