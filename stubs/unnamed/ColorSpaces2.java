// Stand-in for Compose's ColorSpaces: the predefined RGB color spaces, by their Compose ids.
package unnamed;

public final class ColorSpaces2 {
    public static final RgbColorSpec srgb = new RgbColorSpec("sRGB IEC61966-2.1", 0);
    public static final RgbColorSpec linearSrgb = new RgbColorSpec("sRGB IEC61966-2.1 (Linear)", 1);
    public static final RgbColorSpec extendedSrgb = new RgbColorSpec("scRGB-nl IEC 61966-2-2:2003", 2);
    public static final RgbColorSpec linearExtendedSrgb = new RgbColorSpec("scRGB IEC 61966-2-2:2003", 3);
    public static final RgbColorSpec bt709 = new RgbColorSpec("Rec. ITU-R BT.709-5", 4);
    public static final RgbColorSpec bt2020 = new RgbColorSpec("Rec. ITU-R BT.2020-1", 5);
    public static final RgbColorSpec dciP3 = new RgbColorSpec("SMPTE RP 431-2-2007 DCI (P3)", 6);
    public static final RgbColorSpec displayP3 = new RgbColorSpec("Display P3", 7);
    public static final RgbColorSpec ntsc1953 = new RgbColorSpec("NTSC (1953)", 8);
    public static final RgbColorSpec smpteC = new RgbColorSpec("SMPTE-C RGB", 9);
    public static final RgbColorSpec adobeRgb = new RgbColorSpec("Adobe RGB (1998)", 10);
    public static final RgbColorSpec proPhotoRgb = new RgbColorSpec("ROMM RGB ISO 22028-2:2013", 11);
    public static final RgbColorSpec aces = new RgbColorSpec("SMPTE ST 2065-1:2012 ACES", 12);
    public static final RgbColorSpec acescg = new RgbColorSpec("Academy S-2014-004 ACEScg", 13);
    /**
     * Typed as an RGB space here, though in Compose CieXyz is an Xyz colour space and CieLab is a
     * Lab one, not Rgb.
     */
    public static final RgbColorSpec cieXyz = new RgbColorSpec("Generic XYZ", 14);
    public static final RgbColorSpec cieLab = new RgbColorSpec("Generic L*a*b*", 15);
    public static final RgbColorSpec bt2020Hlg = new RgbColorSpec("Hybrid Log Gamma encoding", 17);
    public static final RgbColorSpec bt2020Pq = new RgbColorSpec("Perceptual Quantizer encoding", 18);

    private ColorSpaces2() {
    }
}
