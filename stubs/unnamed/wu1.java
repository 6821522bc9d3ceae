// Stand-in for Material 3's ShapeKeyTokens under its obfuscated name: the named corner sizes of the shape scale.
package unnamed;

public enum wu1 {
    CornerExtraLarge,
    CornerExtraLargeTop,
    CornerExtraSmall,
    CornerExtraSmallTop,
    CornerFull,
    CornerLarge,
    CornerLargeEnd,
    CornerLargeTop,
    CornerMedium,
    CornerNone,
    CornerSmall
}
