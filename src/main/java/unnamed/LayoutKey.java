/*
 * Value key describing one page-layout setup, from viewport and page sizes through font, spacing,
 * theme, hyphenation, density and locale, that also turns its dp settings into pixel measures. The
 * full constructor checks every field and does not complete on bad input, the short constructor
 * fills typographic defaults, and copy$default derives a changed key. The pixel helpers clamp each
 * band to a share of the page and build on one another: contentHeightPx subtracts topInsetPx,
 * verticalMarginPx, footerSpacePx and bottomInsetPx, and topInsetPx depends on the other three.
 * Since equals and hashCode cover all twenty fields, any change yields a distinct key.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class LayoutKey {
   public final int viewportWidthPx;
   public final int viewportHeightPx;
   public final PageMode pageMode;
   public final String fontFamilyId;
   /**
    * Must be finite and positive, as must lineHeightMultiplier, textScale and density.
    */
   public final float fontSizeSp;
   public final float lineHeightMultiplier;
   /**
    * Spacing and inset values in dp must be finite and not negative.
    */
   public final float paragraphSpacingDp;
   public final float horizontalMarginsDp;
   public final float verticalMarginsDp;
   public final float textScale;
   public final String densityKey;
   public final int themeMetricsVersion;
   public final boolean darkTheme;
   public final HyphenationMode hyphenationMode;
   /**
    * Pixels per dp; every *Px helper multiplies a dp value by it.
    */
   public final float density;
   public final String localeTag;
   /**
    * Page size in pixels; the helpers cap bands as fractions of these, not of the viewport.
    */
   public final int pageWidthPx;
   public final int pageHeightPx;
   public final float topContentInsetDp;
   public final float bottomContentInsetDp;

   /**
    * Derives a key where each set mask bit keeps the key's own value and each clear bit takes the
    * argument: 16 font size, 128 horizontal margin, 256 vertical margin, 4096 dark theme, 65536
    * page width. Fields with no bit here are always copied, so a mask with every bit set except 16
    * changes only the font size.
    */
   public static LayoutKey copy$default(LayoutKey key, float fontSizeSp, float horizontalMarginsDp, float verticalMarginsDp, boolean darkTheme, int pageWidthPx, int mask) {
      int viewportWidthPx = key.viewportWidthPx;
      int viewportHeightPx = key.viewportHeightPx;
      PageMode pageMode = key.pageMode;
      String fontFamilyId = key.fontFamilyId;
      float newFontSizeSp;
      if ((mask & 16) != 0) {
         newFontSizeSp = key.fontSizeSp;
      } else {
         newFontSizeSp = fontSizeSp;
      }

      float lineHeightMultiplier;
      if ((mask & 32) != 0) {
         lineHeightMultiplier = key.lineHeightMultiplier;
      } else {
         // Three bits take no argument: a clear bit 32 sets line height 1.18, a clear 64 sets
         // paragraph spacing 0, and a clear 524288 sets the bottom inset to 40.
         lineHeightMultiplier = 1.18F;
      }

      float paragraphSpacingDp;
      if ((mask & 64) != 0) {
         paragraphSpacingDp = key.paragraphSpacingDp;
      } else {
         paragraphSpacingDp = 0.0F;
      }

      float newHorizontalMarginsDp;
      if ((mask & 128) != 0) {
         newHorizontalMarginsDp = key.horizontalMarginsDp;
      } else {
         newHorizontalMarginsDp = horizontalMarginsDp;
      }

      float newVerticalMarginsDp;
      if ((mask & 256) != 0) {
         newVerticalMarginsDp = key.verticalMarginsDp;
      } else {
         newVerticalMarginsDp = verticalMarginsDp;
      }

      float textScale = key.textScale;
      String densityKey = key.densityKey;
      int themeMetricsVersion = key.themeMetricsVersion;
      boolean newDarkTheme;
      if ((mask & 4096) != 0) {
         newDarkTheme = key.darkTheme;
      } else {
         newDarkTheme = darkTheme;
      }

      HyphenationMode hyphenationMode = key.hyphenationMode;
      float density = key.density;
      String localeTag = key.localeTag;
      int newPageWidthPx;
      if ((mask & 65536) != 0) {
         newPageWidthPx = key.pageWidthPx;
      } else {
         newPageWidthPx = pageWidthPx;
      }

      int pageHeightPx = key.pageHeightPx;
      float topContentInsetDp = key.topContentInsetDp;
      float bottomContentInsetDp;
      if ((mask & 524288) != 0) {
         bottomContentInsetDp = key.bottomContentInsetDp;
      } else {
         bottomContentInsetDp = 40.0F;
      }

      // Goes through the full constructor, so the derived key faces the same checks.
      return new LayoutKey(viewportWidthPx, viewportHeightPx, pageMode, fontFamilyId, newFontSizeSp, lineHeightMultiplier, paragraphSpacingDp, newHorizontalMarginsDp, newVerticalMarginsDp, textScale, densityKey, themeMetricsVersion, newDarkTheme, hyphenationMode, density, localeTag, newPageWidthPx, pageHeightPx, topContentInsetDp, bottomContentInsetDp);
   }

   /**
    * Example: 40 dp at density 2.0 is 80 px; on a 1000 px page the 12% cap is 120, so 80 is
    * returned.
    */
   public final float bottomInsetPx() {
      float inset = this.bottomContentInsetDp * this.density;
      float limit = (float)this.pageHeightPx * 0.12F;
      if (inset > limit) {
         return limit;
      }

      return inset;
   }

   /**
    * Floored at 1 so callers never get zero or negative text height. Example: page 2000 px at
    * density 2.5 with 28 dp vertical margin gives 70, footer 60, a 0 dp bottom inset 0, and a 40
    * dp top inset 100, leaving 1770.
    */
   public final float contentHeightPx() {
      float height = (float)this.pageHeightPx - this.topInsetPx() - this.verticalMarginPx() - this.footerSpacePx() - this.bottomInsetPx();
      if (height < 1.0F) {
         return 1.0F;
      }

      return height;
   }

   /**
    * A 24 dp footer band, capped at 12% of page height like the bottom inset.
    */
   public final float footerSpacePx() {
      float space = this.density * 24.0F;
      float limit = (float)this.pageHeightPx * 0.12F;
      if (space > limit) {
         return limit;
      }

      return space;
   }

   /**
    * Margin on each side, capped at 22% of page width, so both margins together leave at least 56%
    * for text.
    */
   public final float horizontalMarginPx() {
      float margin = this.horizontalMarginsDp * this.density;
      float limit = (float)this.pageWidthPx * 0.22F;
      if (margin > limit) {
         return limit;
      }

      return margin;
   }

   public final int contentWidthPx() {
      // The cast truncates toward zero; width 1080 with 72 px margins gives 936, and results below
      // 1 become 1.
      int width = (int)((float)this.pageWidthPx - this.horizontalMarginPx() * 2.0F);
      if (width < 1) {
         return 1;
      }

      return width;
   }

   /**
    * Takes the larger of the vertical margin and the top content inset, but caps it at the height
    * left after vertical margin, footer, bottom inset and one spare pixel, so the text area keeps
    * room before contentHeightPx applies its own floor.
    */
   public final float topInsetPx() {
      float inset = Math.max(this.verticalMarginPx(), this.topContentInsetDp * this.density);
      float available = (float)this.pageHeightPx - this.verticalMarginPx() - this.footerSpacePx() - this.bottomInsetPx() - 1.0F;
      // On a tiny page the room left can go negative; clamping to 0 keeps the inset from going
      // negative.
      if (available < 0.0F) {
         available = 0.0F;
      }

      if (inset > available) {
         return available;
      }

      return inset;
   }

   /**
    * Capped at 18% of page height.
    */
   public final float verticalMarginPx() {
      float margin = this.verticalMarginsDp * this.density;
      float limit = (float)this.pageHeightPx * 0.18F;
      if (margin > limit) {
         return limit;
      }

      return margin;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LayoutKey) {
            LayoutKey key = (LayoutKey)other;
            // Floats are compared with Float.compare, which treats 0.0 and -0.0 as different;
            // strings go through nj0.f.
            if (this.viewportWidthPx == key.viewportWidthPx && this.viewportHeightPx == key.viewportHeightPx && this.pageMode == key.pageMode && nj0.f(this.fontFamilyId, key.fontFamilyId) && Float.compare(this.fontSizeSp, key.fontSizeSp) == 0 && Float.compare(this.lineHeightMultiplier, key.lineHeightMultiplier) == 0 && Float.compare(this.paragraphSpacingDp, key.paragraphSpacingDp) == 0 && Float.compare(this.horizontalMarginsDp, key.horizontalMarginsDp) == 0 && Float.compare(this.verticalMarginsDp, key.verticalMarginsDp) == 0 && Float.compare(this.textScale, key.textScale) == 0 && nj0.f(this.densityKey, key.densityKey) && this.themeMetricsVersion == key.themeMetricsVersion && this.darkTheme == key.darkTheme && this.hyphenationMode == key.hyphenationMode && Float.compare(this.density, key.density) == 0 && nj0.f(this.localeTag, key.localeTag) && this.pageWidthPx == key.pageWidthPx && this.pageHeightPx == key.pageHeightPx && Float.compare(this.topContentInsetDp, key.topContentInsetDp) == 0 && Float.compare(this.bottomContentInsetDp, key.bottomContentInsetDp) == 0) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Folds all twenty fields with multiplier 31 through eg1 helpers, in declaration order.
      int result = Integer.hashCode(this.viewportWidthPx) * 31;
      result = eg1.d(this.viewportHeightPx, result, 31);
      result = eg1.f((this.pageMode.hashCode() + result) * 31, 31, this.fontFamilyId);
      result = eg1.c(this.fontSizeSp, result, 31);
      result = eg1.c(this.lineHeightMultiplier, result, 31);
      result = eg1.c(this.paragraphSpacingDp, result, 31);
      result = eg1.c(this.horizontalMarginsDp, result, 31);
      result = eg1.c(this.verticalMarginsDp, result, 31);
      result = eg1.f(eg1.c(this.textScale, result, 31), 31, this.densityKey);
      result = eg1.g(eg1.d(this.themeMetricsVersion, result, 31), 31, this.darkTheme);
      result = (this.hyphenationMode.hashCode() + result) * 31;
      result = eg1.f(eg1.c(this.density, result, 31), 31, this.localeTag);
      result = eg1.d(this.pageWidthPx, result, 31);
      result = eg1.d(this.pageHeightPx, result, 31);
      result = eg1.c(this.topContentInsetDp, result, 31);
      return Float.hashCode(this.bottomContentInsetDp) + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("LayoutKey(viewportWidthPx=");
      builder.append(this.viewportWidthPx);
      builder.append(", viewportHeightPx=");
      builder.append(this.viewportHeightPx);
      builder.append(", pageMode=");
      builder.append(this.pageMode);
      builder.append(", fontFamilyId=");
      builder.append(this.fontFamilyId);
      builder.append(", fontSizeSp=");
      builder.append(this.fontSizeSp);
      builder.append(", lineHeightMultiplier=");
      builder.append(this.lineHeightMultiplier);
      builder.append(", paragraphSpacingDp=");
      builder.append(this.paragraphSpacingDp);
      builder.append(", horizontalMarginsDp=");
      builder.append(this.horizontalMarginsDp);
      builder.append(", verticalMarginsDp=");
      builder.append(this.verticalMarginsDp);
      builder.append(", textScale=");
      builder.append(this.textScale);
      builder.append(", densityKey=");
      builder.append(this.densityKey);
      builder.append(", themeMetricsVersion=");
      builder.append(this.themeMetricsVersion);
      builder.append(", darkTheme=");
      builder.append(this.darkTheme);
      builder.append(", hyphenationMode=");
      builder.append(this.hyphenationMode);
      builder.append(", density=");
      builder.append(this.density);
      builder.append(", localeTag=");
      builder.append(this.localeTag);
      builder.append(", pageWidthPx=");
      builder.append(this.pageWidthPx);
      builder.append(", pageHeightPx=");
      builder.append(this.pageHeightPx);
      builder.append(", topContentInsetDp=");
      builder.append(this.topContentInsetDp);
      builder.append(", bottomContentInsetDp=");
      builder.append(this.bottomContentInsetDp);
      builder.append(')');
      return builder.toString();
   }

   public LayoutKey(int viewportWidthPx, int viewportHeightPx, PageMode pageMode, String fontFamilyId, float fontSizeSp, float lineHeightMultiplier, float paragraphSpacingDp, float horizontalMarginsDp, float verticalMarginsDp, float textScale, String densityKey, int themeMetricsVersion, boolean darkTheme, HyphenationMode hyphenationMode, float density, String localeTag, int pageWidthPx, int pageHeightPx, float topContentInsetDp, float bottomContentInsetDp) {
      this.viewportWidthPx = viewportWidthPx;
      this.viewportHeightPx = viewportHeightPx;
      this.pageMode = pageMode;
      this.fontFamilyId = fontFamilyId;
      this.fontSizeSp = fontSizeSp;
      this.lineHeightMultiplier = lineHeightMultiplier;
      this.paragraphSpacingDp = paragraphSpacingDp;
      this.horizontalMarginsDp = horizontalMarginsDp;
      this.verticalMarginsDp = verticalMarginsDp;
      this.textScale = textScale;
      this.densityKey = densityKey;
      this.themeMetricsVersion = themeMetricsVersion;
      this.darkTheme = darkTheme;
      this.hyphenationMode = hyphenationMode;
      this.density = density;
      this.localeTag = localeTag;
      this.pageWidthPx = pageWidthPx;
      this.pageHeightPx = pageHeightPx;
      this.topContentInsetDp = topContentInsetDp;
      this.bottomContentInsetDp = bottomContentInsetDp;
      // Any non-positive size stops construction: vb.p is called and, if it returns, throw null
      // raises NullPointerException.
      if (viewportWidthPx <= 0 || viewportHeightPx <= 0 || pageWidthPx <= 0 || pageHeightPx <= 0) {
         vb.p("Viewport dimensions must be positive");
         throw null;
      }

      // Scale values must be finite and positive.
      List positiveValues = ol.F(new Float[]{fontSizeSp, lineHeightMultiplier, textScale, density});
      if (!positiveValues.isEmpty()) {
         Iterator iterator = positiveValues.iterator();
         while (iterator.hasNext()) {
            float value = ((Number)iterator.next()).floatValue();
            // abs(value) <= MAX_VALUE is false for NaN and infinities, so this rejects non-finite
            // values along with zero and negatives.
            if (!(Math.abs(value) <= Float.MAX_VALUE) || !(value > 0.0F)) {
               vb.p("Failed requirement.");
               throw null;
            }
         }
      }

      // Spacing values must be finite and not negative.
      List spacingValues = ol.F(new Float[]{this.paragraphSpacingDp, this.horizontalMarginsDp, this.verticalMarginsDp, this.topContentInsetDp, this.bottomContentInsetDp});
      if (!spacingValues.isEmpty()) {
         Iterator iterator = spacingValues.iterator();
         while (iterator.hasNext()) {
            float value = ((Number)iterator.next()).floatValue();
            // Same finiteness check, but zero is allowed here.
            if (!(Math.abs(value) <= Float.MAX_VALUE) || !(value >= 0.0F)) {
               vb.p("Failed requirement.");
               throw null;
            }
         }
      }

      // fontFamilyId, densityKey and localeTag are each checked with lz1.u0, and a hit on any of
      // them fails construction.
      if (lz1.u0(this.fontFamilyId) || lz1.u0(this.densityKey) || lz1.u0(this.localeTag)) {
         vb.p("Failed requirement.");
         throw null;
      }
   }

   /**
    * Short form that fixes font family, line height 1.35, paragraph spacing 8, horizontal margins
    * 24, vertical margins 28, theme metrics version 1, NORMAL hyphenation and bottom inset 0,
    * taking the rest from the caller.
    */
   public LayoutKey(int viewportWidthPx, int viewportHeightPx, PageMode pageMode, float fontSizeSp, float textScale, String densityKey, boolean darkTheme, float density, String localeTag, int pageWidthPx, int pageHeightPx, float topContentInsetDp) {
      this(viewportWidthPx, viewportHeightPx, pageMode, "plyos-0.100", fontSizeSp, 1.35F, 8.0F, 24.0F, 28.0F, textScale, densityKey, 1, darkTheme, HyphenationMode.NORMAL, density, localeTag, pageWidthPx, pageHeightPx, topContentInsetDp, 0.0F);
   }
}
