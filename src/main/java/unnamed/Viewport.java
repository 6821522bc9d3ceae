/*
 * Works out a page's geometry once from a LayoutKey and keeps it in final fields. Most fields copy
 * a key value, several under more than one name, and the content box comes from the key's margin,
 * inset and size methods. The accessors read these fields back and truncate widths to int; only
 * bottomAreaHeight and b ask the key again on each call.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/**
 * The page geometry of a LayoutKey as the renderers read it: sizes, density, text scale, language,
 * page mode and theme, and the content area left by the margins, the top inset (which holds the
 * title header) and the footer strip of the page indicator.
 */
public final class Viewport {
    public final LayoutKey key;
    /**
     * This field is the whole page width, while the width() method returns the content width;
     * height and height() differ in the same way.
     */
    public final int width;
    public final int height;
    public final int screenWidth;
    public final int screenHeight;
    public final int pageWidthPx;
    public final int pageHeightPx;
    public final int q;
    public final float density;
    public final float o;
    public final float maxDotUnit;
    public final float fontScale;
    public final float lineSpacing;
    public final HyphenationMode hyphenation;
    public final boolean rtl;
    public final String languageTag;
    public final String localeTag;
    public final String language;
    public final PageMode mode;
    public final PageMode pageMode;
    public final PageMode layoutMode;
    public final boolean nightMode;
    public final boolean darkTheme;
    public final float bottomInset;
    public final float spacing;
    public final float spacingUnit;
    public final float spacingScale;
    public final float spacingMultiplier;
    public final float contentLeft;
    public final float contentTop;
    public final float contentWidth;
    public final float contentHeight;

    public Viewport(LayoutKey key) {
        this.key = key;
        this.width = key.pageWidthPx;
        this.height = key.pageHeightPx;
        this.screenWidth = key.viewportWidthPx;
        this.screenHeight = key.viewportHeightPx;
        this.pageWidthPx = key.pageWidthPx;
        this.pageHeightPx = key.pageHeightPx;
        this.q = key.viewportWidthPx;
        this.density = key.density;
        this.o = key.density;
        this.maxDotUnit = key.density;
        this.fontScale = key.textScale;
        this.lineSpacing = key.lineHeightMultiplier;
        this.hyphenation = key.hyphenationMode;
        // The text direction follows only the locale tag: a tag for a right-to-left language sets
        // rtl.
        this.rtl = TextUtils.getLayoutDirectionFromLocale(Locale.forLanguageTag(key.localeTag)) == View.LAYOUT_DIRECTION_RTL;
        this.languageTag = key.localeTag;
        this.localeTag = key.localeTag;
        this.language = key.localeTag;
        this.mode = key.pageMode;
        this.pageMode = key.pageMode;
        this.layoutMode = key.pageMode;
        this.nightMode = key.darkTheme;
        this.darkTheme = key.darkTheme;
        // bottomInset is read once from the key, whereas bottomAreaHeight asks the key for the
        // footer space on every call.
        this.bottomInset = key.bottomInsetPx();
        // Converts the paragraph spacing to pixels: 8 dp at density 2.5 gives 20.
        this.spacing = key.paragraphSpacingDp * key.density;
        this.spacingUnit = this.spacing;
        this.spacingScale = key.textScale;
        this.spacingMultiplier = key.textScale;
        this.contentLeft = key.horizontalMarginPx();
        this.contentTop = key.topInsetPx();
        this.contentWidth = key.contentWidthPx();
        this.contentHeight = key.contentHeightPx();
    }

    public float left() {
        return contentLeft;
    }

    public float top() {
        return contentTop;
    }

    public int width() {
        // The cast truncates: a content width of 359.7 returns 359.
        return (int) contentWidth;
    }

    public float height() {
        return contentHeight;
    }

    public float contentHeight() {
        return contentHeight;
    }

    public int contentWidth() {
        return (int) contentWidth;
    }

    public int getTextWidth() {
        return (int) contentWidth;
    }

    public float getLeftMargin() {
        return contentLeft;
    }

    /** The title is drawn at a quarter of the header height, centred in the top inset. */
    public float getTopMargin() {
        // For example, a top inset of 80 gives (80 - 80·0.25) / 2 = 30, since the header height is
        // the top inset itself.
        return (contentTop - getHeaderHeight() * 0.25f) / 2.0f;
    }

    public float getHeaderHeight() {
        return contentTop;
    }

    public float bottomInset() {
        return bottomInset;
    }

    public float bottomAreaHeight() {
        return key.footerSpacePx();
    }

    // b, c and d place a notes page's back button in the margin under the content: its height,
    // the content height and the content top.
    public float b() {
        // Read from the key on each call rather than stored.
        return key.verticalMarginPx();
    }

    public float c() {
        return contentHeight;
    }

    public float d() {
        return contentTop;
    }

    public float e() {
        return contentWidth;
    }
}
