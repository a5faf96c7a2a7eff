package uk.org.ixdetec.hfi.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Offline login: a user stored on the device is found again by the credentials typed. */
@RunWith(RobolectricTestRunner.class)
public class LoginDatabaseHandlerTest {

    @Test
    public void storedUserIsFoundByCredentialsOnly() {
        LoginDatabaseHandler db = new LoginDatabaseHandler(RuntimeEnvironment.getApplication());
        LoginModel user = new LoginModel();
        user.UID = "6f1c2d3e-0000-4a5b-8c9d-112233445566";
        user.Uname = "alice.walker";
        user.password = "Training#2024";
        user.org = "DEMO";
        user.TRID = "TR-1001";
        user.isWorkplaceReportingAllowed = true;
        assertTrue(db.inserLogin(user));
        assertFalse(db.inserLogin(user));

        // User name and organisation match in any case, the password only exactly.
        LoginModel found = db.UserInfoByCredentials("Alice.Walker", "Training#2024", "demo");
        assertEquals(user.UID, found.UID);
        assertEquals("TR-1001", found.TRID);
        assertTrue(found.isWorkplaceReportingAllowed);
        assertNull(db.UserInfoByCredentials("alice.walker", "training#2024", "DEMO").UID);

        // A changed password replaces the stored one.
        user.password = "NewPass#1";
        db.updateCredentialsBasedOnUDID(user.UID, user);
        assertNull(db.UserInfoByCredentials("alice.walker", "Training#2024", "DEMO").UID);
        assertEquals(user.UID, db.UserInfoByCredentials("alice.walker", "NewPass#1", "DEMO").UID);
        db.closeDB();
    }
}
