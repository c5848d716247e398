/*
 * Decides whether the device's country is one of a fixed set of codes. It detects the country from
 * the mobile network (GSM phones only), then the SIM, then the default locale, and compares it
 * case-insensitively against the listed codes. The telephony service and the detected country are
 * cached in static fields, so state carries over from one call to the next.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

public class CountryFilter {

    /**
     * Codes 1 to 31 are the ones compared in isExcludedCountry.
     */
    public static final String countryCode0 = XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
    public static final String countryCode1 = XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
    public static final String countryCode2 = XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
    public static final String countryCode3 = XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
    public static final String countryCode4 = XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
    public static final String countryCode5 = XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
    public static final String countryCode6 = XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
    public static final String countryCode7 = XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
    public static final String countryCode8 = XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
    public static final String countryCode9 = XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
    public static final String countryCode10 = XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
    public static final String countryCode11 = XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
    public static final String countryCode12 = XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
    public static final String countryCode13 = XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
    public static final String countryCode14 = XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
    public static final String countryCode15 = XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
    public static final String countryCode16 = XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
    public static final String countryCode17 = XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
    public static final String countryCode18 = XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
    public static final String countryCode19 = XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
    public static final String countryCode20 = XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
    public static final String countryCode21 = XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
    public static final String countryCode22 = XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
    public static final String countryCode23 = XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
    public static final String countryCode24 = XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
    public static final String countryCode25 = XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
    public static final String countryCode26 = XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
    public static final String countryCode27 = XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
    public static final String countryCode28 = XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
    public static final String countryCode29 = XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
    public static final String countryCode30 = XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
    public static final String countryCode31 = XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
    /**
     * Static and only ever overwritten inside isExcludedCountry, so it keeps the last detected
     * value between calls.
     */
    public static String detectedCountry = "";
    /**
     * Looked up once, from the first context passed in, and reused by every later call.
     */
    public static TelephonyManager telephonyManager;

    // Returns whether the device's country (network, then SIM, then locale) matches one of the listed codes.
    public static boolean isExcludedCountry(Context context) {
        try {
            // If the lookup returns null, the next call to getPhoneType throws, and the catch
            // block turns that into false.
            if (telephonyManager == null) {
                telephonyManager = (TelephonyManager) context.getSystemService(XorStringDecoder.xorDecode(new byte[]{}, new byte[]{}));
            }

            // On a non-GSM phone this step is skipped and detectedCountry keeps its previous
            // value. The SIM and locale fallbacks then run only if that value is empty.
            boolean isGsm = telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM;
            if (isGsm) {
                detectedCountry = telephonyManager.getNetworkCountryIso();
                XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
            }
            // The SIM country is used only when the network gave no country, either an empty
            // string or null.
            if (TextUtils.isEmpty(detectedCountry)) {
                detectedCountry = telephonyManager.getSimCountryIso();
                XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
            }
            // The last fallback is the default locale's country, so a value is still found on
            // devices without telephony data.
            if (TextUtils.isEmpty(detectedCountry)) {
                detectedCountry = Locale.getDefault().getCountry();
                XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
            }

            // equalsIgnoreCase makes lowercase values such as the telephony ISO strings match
            // uppercase locale values; for example, "ab" and "AB" count as equal.
            boolean isCountry1 = detectedCountry.equalsIgnoreCase(countryCode1) ||
                    detectedCountry.equalsIgnoreCase(countryCode2) || detectedCountry.equalsIgnoreCase(countryCode3) ||
                    detectedCountry.equalsIgnoreCase(countryCode4) || detectedCountry.equalsIgnoreCase(countryCode5) ||
                    detectedCountry.equalsIgnoreCase(countryCode6) || detectedCountry.equalsIgnoreCase(countryCode7) ||
                    detectedCountry.equalsIgnoreCase(countryCode8) || detectedCountry.equalsIgnoreCase(countryCode9) ||
                    detectedCountry.equalsIgnoreCase(countryCode10) || detectedCountry.equalsIgnoreCase(countryCode11);
            // The codes are checked in three groups, and each group returns as soon as it finds a
            // match, so later groups run only when earlier ones fail.
            if (isCountry1) {
                return isCountry1;
            }
            boolean isCountry2 = detectedCountry.equalsIgnoreCase(countryCode12) ||
                    detectedCountry.equalsIgnoreCase(countryCode13) || detectedCountry.equalsIgnoreCase(countryCode14) ||
                    detectedCountry.equalsIgnoreCase(countryCode15) || detectedCountry.equalsIgnoreCase(countryCode16) ||
                    detectedCountry.equalsIgnoreCase(countryCode17) || detectedCountry.equalsIgnoreCase(countryCode18) ||
                    detectedCountry.equalsIgnoreCase(countryCode19) || detectedCountry.equalsIgnoreCase(countryCode20) ||
                    detectedCountry.equalsIgnoreCase(countryCode21) || detectedCountry.equalsIgnoreCase(countryCode22);
            if (isCountry2) {
                return isCountry2;
            }
            boolean isCountry3 = detectedCountry.equalsIgnoreCase(countryCode23) ||
                    detectedCountry.equalsIgnoreCase(countryCode24) || detectedCountry.equalsIgnoreCase(countryCode25) ||
                    detectedCountry.equalsIgnoreCase(countryCode26) || detectedCountry.equalsIgnoreCase(countryCode27) ||
                    detectedCountry.equalsIgnoreCase(countryCode28) || detectedCountry.equalsIgnoreCase(countryCode29) ||
                    detectedCountry.equalsIgnoreCase(countryCode30) || detectedCountry.equalsIgnoreCase(countryCode31);
            if (isCountry3) {
                return isCountry3;
            }
            // Reaching this line means no group matched, so the result is false.
            return isCountry3;
        } catch (Exception exception) {
            // Any exception, such as a missing service or a security error from the telephony
            // calls, is printed and reported as false.
            exception.printStackTrace();
            return false;
        }
    }
}
