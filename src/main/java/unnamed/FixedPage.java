/*
 * Block for one page of a PDF source, identified by id, source path, page index and size in
 * points. The constructor assigns the fields and then validates them, failing through
 * Assertions.fail with "Failed requirement.". The media type is fixed, so equality compares only
 * the five fields, while hashCode and toString add the media type as a constant.
 */
package unnamed;

public final class FixedPage implements BlockNode {
    public final String id;
    public final String sourcePath;
    public final int pageIndex;
    public final int widthPoints;
    public final int heightPoints;

    public FixedPage(String id, String sourcePath, int pageIndex, int widthPoints, int heightPoints) {
        this.id = id;
        this.sourcePath = sourcePath;
        this.pageIndex = pageIndex;
        this.widthPoints = widthPoints;
        this.heightPoints = heightPoints;
        // Fails when lz1.u0 holds for the path or for the fixed media-type string.
        if (lz1.u0(sourcePath) || lz1.u0("application/pdf")) {
            Assertions.fail("Failed requirement.");
            throw null;
        }
        // Page index 0 is accepted but a zero width or height is not. (id, path, 0, 612, 792)
        // passes, and a pageIndex of -1 fails.
        if (pageIndex < 0 || widthPoints <= 0 || heightPoints <= 0) {
            Assertions.fail("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final String id() {
        return this.id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FixedPage)) {
            return false;
        }
        FixedPage fixedPage = (FixedPage) other;
        return this.id.equals(fixedPage.id) && this.sourcePath.equals(fixedPage.sourcePath) && this.pageIndex == fixedPage.pageIndex && this.widthPoints == fixedPage.widthPoints && this.heightPoints == fixedPage.heightPoints;
    }

    @Override
    public final int hashCode() {
        int h = this.id.hashCode() * 31;
        // constant term for the fixed media type
        int h2 = ((this.sourcePath.hashCode() + h) * 31 - 1248334925) * 31;
        return Integer.hashCode(this.heightPoints) + Interpolation.hashInt(this.widthPoints, Interpolation.hashInt(this.pageIndex, h2, 31), 31);
    }

    @Override
    public final String toString() {
        // The id goes through CacheKey.format instead of being printed raw.
        return "FixedPage(id=" + CacheKey.format(this.id) + ", sourcePath=" + this.sourcePath + ", mediaType=application/pdf, pageIndex=" + this.pageIndex + ", widthPoints=" + this.widthPoints + ", heightPoints=" + this.heightPoints + ")";
    }
}
