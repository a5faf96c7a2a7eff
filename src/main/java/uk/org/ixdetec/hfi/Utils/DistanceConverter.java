/*
 * Converts metres to miles at 1609.34 metres per mile and rounds to one decimal with a US-symbol
 * DecimalFormat; 5000 metres gives 3.1.
 */
package uk.org.ixdetec.hfi.Utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public abstract class DistanceConverter {

    public static Double metersToMiles(Double meters) {
        return roundToOneDecimal(meters / 1609.34);
    }

    public static Double roundToOneDecimal(Double value) {
        DecimalFormat df = new DecimalFormat("##.#", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.valueOf(df.format(value));
    }
}
