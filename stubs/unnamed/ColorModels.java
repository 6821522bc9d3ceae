// Stand-in for Compose's ColorModel value class: a packed model (component count in the high 32 bits, kind in the low: 0 RGB, 1 XYZ, 2 Lab, 3 CMYK).
package unnamed;

public final class ColorModels {
    private ColorModels() {
    }

    public static boolean modelEquals(long first, long second) {
        return first == second;
    }

    public static String modelToString(long model) {
        switch ((int) model) {
            case 0:
                return "Rgb";
            case 1:
                return "Xyz";
            case 2:
                return "Lab";
            case 3:
                return "Cmyk";
            default:
                return "Unknown";
        }
    }
}
