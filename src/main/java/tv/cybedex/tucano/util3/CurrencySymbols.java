/*
 * Maps a currency code to its display symbol, returning an empty string for null, empty or
 * unlisted codes.
 */
package tv.cybedex.tucano.util3;

import tv.cybedex.tucano.util2.StringUtils;

/**
 * Maps currency codes to their display symbols.
 */
public class CurrencySymbols {
    public static CharSequence getSymbol(String currencySymbol) {

        if (StringUtils.isNullOrEmpty(currencySymbol)) {
            return "";
        }

        // Matching is case sensitive: "EUR" gives the euro sign, while "eur" falls to the default
        // empty string.
        switch (currencySymbol) {
            case "EUR":
                return "\u20AC";
            case "USD":
                return "$";
            case "BRL":
                return "R$";
            default:
                return "";
        }
    }
}
