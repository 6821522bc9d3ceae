// Stand-in for Compose's ParagraphIntrinsics: the intrinsic measures of one paragraph, kept by identity.
package unnamed;

public interface ParagraphIntrinsics {
}
