/*
 * Checks that ISOrganizationAttributes turns a server's JSON answer into realm models for the
 * selection lists. Departments are parsed with handleResponse, written to the app's realm and read
 * back by their ID. Industry codes are parsed with handleIndustryResponse and checked in memory,
 * including their nested items and selection flags.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;
import io.realm.RealmList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;

/** The programme player's selection lists: parsed from the server's answer and kept in the app's realm. */
@RunWith(RobolectricTestRunner.class)
public class ProgrammeSelectionListsTest {

    @Test
    public void departmentsAreParsedStoredAndFoundAgain() {
        // The second department has no DG_Notes key, and the test below expects its notes to come
        // back as an empty string, not null.
        String response = "{\"GetDepartment\":[{\"OrganID\":\"7\",\"DepartmentID\":\"31\",\"Department\":\"Warehouse\","
                + "\"DG_Notes\":\"Night shift\"},{\"OrganID\":\"7\",\"DepartmentID\":\"32\",\"Department\":\"Office\"}]}";
        RealmList<ISOrganizationAttributes> departments = new ISOrganizationAttributes().handleResponse(response, "Select Department");

        // stored the way ISModuleItemModel.addTraineeListInRealm stores them
        Context context = RuntimeEnvironment.getApplication();
        RealmSaveRestoreHelper.createRealmEncryptionKey(context);
        Realm realm = RealmSaveRestoreHelper.initRealm(context);
        realm.beginTransaction();
        // Realm accepts writes only inside a transaction, and insertOrUpdate stores every record
        // of the parsed list.
        realm.insertOrUpdate(departments);
        realm.commitTransaction();

        // DepartmentID is read back as itemID and Department as itemTitle.
        ISOrganizationAttributes office = realm.where(ISOrganizationAttributes.class).equalTo("itemID", "32").findFirst();
        assertEquals("Office", office.realmGet$itemTitle());
        assertEquals("", office.Notes);
        assertFalse(office.realmGet$isChecked());
        // Both departments share OrganID 7, so a count of 2 shows that neither row replaced the
        // other.
        assertEquals(2, realm.where(ISOrganizationAttributes.class).equalTo("organID", "7").count());
        realm.close();
    }

    @Test
    public void industryCodesKeepTheirItemsAndSelections() {
        // The outer code F has its own IsSelected flag, kept apart from the flags of its two
        // items.
        String response = "{\"IndustryCodeList\":[{\"IndName\":\"Construction\",\"IndCode\":\"F\",\"IsSelected\":true,\"IndItems\":["
                + "{\"IndCode\":\"F41\",\"ItemName\":\"Buildings\",\"IsSelected\":false},"
                + "{\"IndCode\":\"F42\",\"ItemName\":\"Civil engineering\",\"IsSelected\":true}]}]}";
        RealmList<IndustryCodeModel> codes = new ISOrganizationAttributes().handleIndustryResponse(response, "Select Industry(ies)");

        assertEquals(1, codes.size());
        IndustryCodeModel construction = codes.get(0);
        assertEquals("F", construction.realmGet$industryCode());
        assertEquals("Construction", construction.realmGet$industryCodeName());
        // The JSON has no order key, so the order field stays null.
        assertNull(construction.realmGet$industryCodeOrder());
        assertTrue(construction.realmGet$isSelected());
        // The items keep the order of the JSON array: index 0 is F41 and index 1 is F42.
        RealmList<IndustryItemModel> items = construction.realmGet$industryItemArray();
        assertEquals("Civil engineering", items.get(1).realmGet$name());
        assertEquals("F42", items.get(1).realmGet$code());
        assertTrue(items.get(1).realmGet$isSelected());
        assertFalse(items.get(0).realmGet$isSelected());
    }
}
