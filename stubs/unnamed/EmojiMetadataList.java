// Stand-in for AndroidX emoji2's MetadataList: the flatbuffer table of emoji metadata inside a font's 'meta' table.
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiMetadataList {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;
}
