// Stand-in for AndroidX emoji2's EmojiCompat.SpanFactory: the emoji processor only requires one to be set; spans are made as EmojiSpan.
package unnamed;

/**
 * Unlike emoji2's SpanFactory, an interface with a createSpan method, this stub is a class with no
 * members.
 */
public final class SpanFactory {
}
