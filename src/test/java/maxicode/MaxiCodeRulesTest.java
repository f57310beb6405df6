package maxicode;

import static org.junit.Assert.assertEquals;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;

/** A pure MaxiCode picture (mode 4, "HELLO") decodes through the plain decode entry point. */
public class MaxiCodeRulesTest {
    @Test
    public void aPureSymbolDecodesWithoutHints() throws Exception {
        int[] cw = new int[144];
        Arrays.fill(cw, 33);
        System.arraycopy(new int[] {4, 8, 5, 12, 12, 15}, 0, cw, 0, 6);
        ReedSolomonEncoder rs = new ReedSolomonEncoder(GenericGF.MAXICODE_FIELD_64);
        int[] primary = Arrays.copyOf(cw, 20); // the primary message's 10 codewords and their 10 check words
        rs.encode(primary, 10);
        System.arraycopy(primary, 0, cw, 0, 20);
        for (int odd = 0; odd < 2; odd++) { // the secondary message, even and odd codewords apart
            int[] s = new int[62];
            for (int i = 0; i < 42; i++) s[i] = cw[20 + 2 * i + odd];
            rs.encode(s, 20);
            for (int i = 0; i < 62; i++) cw[20 + 2 * i + odd] = s[i];
        }
        Field f = Class.forName("com.google.zxing.maxicode.decoder.BitMatrixParser").getDeclaredField("BITNR");
        f.setAccessible(true);
        int[][] bitnr = (int[][]) f.get(null);
        int w = 61, h = 66;
        int[] px = new int[w * h];
        Arrays.fill(px, 0xFFFFFFFF);
        px[0] = px[59] = px[65 * w] = 0xFF000000; // corners of the symbol's 60 x 66 pixels, two a cell
        for (int y = 0; y < 33; y++)
            for (int x = 0; x < 30; x++) {
                int b = bitnr[y][x];
                if (b >= 0 && (cw[b / 6] >> (5 - b % 6) & 1) == 1) px[(2 * y + 1) * w + 2 * x + 1 + (y & 1)] = 0xFF000000;
            }
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)));
        assertEquals("HELLO", new MaxiCodeReader().decode(image).getText());
    }
}
