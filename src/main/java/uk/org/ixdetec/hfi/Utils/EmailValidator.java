package uk.org.ixdetec.hfi.Utils;

import java.util.regex.Pattern;

/**
 * Checks the e-mail address and mobile number a user types in the login, MFA and profile screens.
 * Both checks are plain patterns; nothing is looked up.
 */
public final class EmailValidator {

    // local-part@domain.tld, the top-level domain at least two letters, e.g. "jo.smith@site.co.uk"
    private static final Pattern EMAIL_PATTERN = Pattern.compile(
            "^[A-Za-z0-9._%+'-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    // An optional leading "+" and 7 to 15 digits (the E.164 limit); spaces, dashes and brackets
    // between the digits are ignored.
    private static final Pattern MOBILE_PATTERN = Pattern.compile("^\\+?[0-9]{7,15}$");

    private EmailValidator() {
    }

    /**
     * Returns false for null, blank or malformed addresses. Surrounding spaces are ignored.
     */
    public static boolean isValidEmail(String email) {
        if (email == null) {
            return false;
        }
        return EMAIL_PATTERN.matcher(email.trim()).matches();
    }

    public static boolean isMobileNumberValid(String mobileNumber) {
        if (mobileNumber == null) {
            return false;
        }
        String digits = mobileNumber.trim().replaceAll("[\\s\\-()]", "");
        return MOBILE_PATTERN.matcher(digits).matches();
    }
}
