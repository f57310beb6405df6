/*
 * Formats a millisecond duration as zero-padded hours:minutes:seconds; for example 3,725,000 ms
 * gives 3725 s, hh=1, mm=62%60=2 and ss=3725-3600-120=5, so "01:02:05".
 */
package app.util;

public class TimeFormatter {
    public static String formatDuration(long d) {
        // Zero or negative input yields the unpadded "0:0:0".
        if (d <= 0) {
            return "0:0:0";
        }
        long totalSeconds = d / 1000;
        int mm = (int) (totalSeconds / 60);
        int hh = mm / 60;
        mm = mm % 60;
        int ss = (int) (totalSeconds - hh * 3600 - mm * 60);

        return twoDigits(hh) + ":" + twoDigits(mm) + ":" + twoDigits(ss);
    }

    /**
     * Only 0 to 9 are padded; negative values and values of 10 or more, such as hours above 99,
     * print all their digits.
     */
    public static String twoDigits(int n) {
        if (n >= 0 && n < 10) {
            return "0" + n;
        } else {
            return "" + n;
        }
    }
}
