/*
 * Defines one shared FontFamily from four bundled resources, regular and bold weights, where the
 * third argument is 0 for the upright files and 1 for the italic ones.
 */
package unnamed;

import com.dorvivex.listai.R;

import java.util.Arrays;

public abstract class PlyosFonts {

    public final static FontFamily plyosFamily = new FontFamily(
            Arrays.asList(
                    FontLoader.font(R.font.plyos_regular, FontWeight.NORMAL, 0),
                    FontLoader.font(R.font.plyos_italic, FontWeight.NORMAL, 1),
                    FontLoader.font(R.font.plyos_bold, FontWeight.BOLD, 0),
                    FontLoader.font(R.font.plyos_bold_italic, FontWeight.BOLD, 1)
            )
    );
}
