package uk.org.ixdetec.hfi.Utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The MFA sheets send a code only to an address or phone number of the right form. */
public class EmailValidatorTest {

    @Test
    public void addressAndPhoneRules() {
        assertTrue(EmailValidator.isValidEmail(" jo.smith@site.co.uk "));
        assertFalse(EmailValidator.isValidEmail("jo.smith@site"));
        assertFalse(EmailValidator.isValidEmail("jo smith@site.com"));
        assertFalse(EmailValidator.isValidEmail(null));

        assertTrue(EmailValidator.isMobileNumberValid("+44 (0)7700-900123"));
        assertFalse(EmailValidator.isMobileNumberValid("07700 9"));
        assertFalse(EmailValidator.isMobileNumberValid("+44 7700 900123 45678"));
        assertFalse(EmailValidator.isMobileNumberValid("0770O900123"));
    }
}
