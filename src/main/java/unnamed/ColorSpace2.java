/*
 * Abstract base for a color space identified by a name, a packed model value and a small integer
 * id. The constructor rejects an empty name and any id outside -1..63. Equality and hashing use
 * the exact runtime class, id, name and model. Subclasses supply per-component value ranges and
 * the packing and conversion math. isSrgbCompatible defaults to false.
 */
package unnamed;

public abstract class ColorSpace2 {

    public final String name;

    public final long model;

    public final int id;

    public ColorSpace2(int id, long model, String name) {
        this.name = name;
        this.model = model;
        this.id = id;
        // A null name fails earlier, with a NullPointerException from length(), because the fields
        // are assigned before this check.
        if (name.length() == 0) {
            CoroutineChecks.throwIllegalArgument("The name of a color space cannot be null and must contain at least 1 character");
            throw null;
        }
        // The range is inclusive at both ends: -1 and 63 pass, while -2 and 64 are rejected.
        if (id < -1 || id > 63) {
            CoroutineChecks.throwIllegalArgument("The id must be between -1 and 63");
            throw null;
        }
    }

    public boolean isSrgbCompatible() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Comparing getClass() instead of using instanceof means two different subclasses are
        // never equal, even with the same id, name and model.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ColorSpace2 that = (ColorSpace2) other;
        if (this.id != that.id) {
            return false;
        }
        if (!this.name.equals(that.name)) {
            return false;
        }
        return ColorModels.modelEquals(this.model, that.model);
    }

    @Override
    public int hashCode() {
        int result = this.name.hashCode();
        // Folds name, model and id with multiplier 31, so equal objects hash alike, as equals
        // requires.
        return GraphicsLayers.hashLong(result * 31, 31, this.model) + this.id;
    }

    @Override
    public final String toString() {
        return this.name + " (id=" + this.id + ", model=" + ColorModels.modelToString(this.model) + ')';
    }

    public abstract float getMinValue(int i);

    public abstract float getMaxValue(int i);

    public abstract long packRgb(float f, float f2, float f3);

    public abstract float unpackRgb(float f, float f2, float f3);

    public abstract long convertTo(float f, float f2, float f3, float f4, ColorSpace2 colorSpace2);
}
