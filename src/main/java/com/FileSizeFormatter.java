package com;

import java.util.Locale;

/**
 * Formats a byte count for reading: SI units (kB, MB, steps of 1000) or binary units (KiB, MiB,
 * steps of 1024), with one decimal.
 */
public final class FileSizeFormatter {

    private FileSizeFormatter() {
    }

    public static String format(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) {
            return bytes + " B";
        }
        double value = bytes;
        int exponent = 0;
        // The cap of 6 keeps exponent within "kMGTPE". For example, 1536 in binary units gives
        // "1.5 KiB".
        while (value >= unit && exponent < 6) {
            value /= unit;
            exponent++;
        }
        String prefix = (si ? "kMGTPE" : "KMGTPE").charAt(exponent - 1) + (si ? "" : "i");
        return String.format(Locale.US, "%.1f %sB", value, prefix);
    }
}
