/*
 * Validates phone numbers by counting digits against a country's inclusive length bounds, loads
 * the country list from the bundled countries.json asset, formats a country for posting and reads
 * and writes the current user record in Realm. The class holds no state of its own; each Realm
 * method opens its instance through RealmSaveRestoreHelper. The companion map holds dial codes
 * that override the shared +1 for specific NANP territories.
 */
package uk.org.ixdetec.hfi.phone_manager

import android.content.Context
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import uk.org.ixdetec.hfi.Login.UserDataModel
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper
import uk.org.ixdetec.hfi.Utils.Ut

class PhoneNumberHelper {


    /**
     * Only digits are counted, so punctuation, spaces and any typed country prefix all affect the
     * result differently: "+44 (0)20 7946" becomes "440207946", nine digits, which passes only if
     * min_length <= 9 <= max_length.
     */
    fun isValidNumber(phoneNumber: String, country: CountryInfo): Boolean {
        if (phoneNumber.isEmpty())  {
            return true // empty numbers pass validation
        }

        // Remove any non-digit characters from the phone number
        val cleanNumber = phoneNumber.replace("\\D".toRegex(), "")


        // Check the length of the phone number

        return cleanNumber.length >= country.min_length && cleanNumber.length <= country.max_length
    }

    /**
     * Reads and parses the asset again on every call, so callers that need the list repeatedly
     * should keep the result; a missing asset or malformed JSON throws from here.
     */
    fun getAllSupportedCountries(context: Context): List<CountryInfo> {
        // Load the JSON file from assets
        val json = context.assets.open("countries.json").bufferedReader().use { it.readText() }

        // Parse the JSON file using GSON
        val listType = object : TypeToken<List<CountryInfo>>() {}.type
        // Gson fills the objects by field name, so the JSON keys must be exactly name, dial_code,
        // code, min_length and max_length.
        val rawCountries = Gson().fromJson<List<CountryInfo>>(json, listType)


        // Each parsed entry is rebuilt through the constructor, then sorted by name using plain
        // String ordering, which is case-sensitive.
        return rawCountries
            .map { country ->
                CountryInfo(
                    name = country.name,
                    dial_code = country.dial_code,
                    code = country.code,
                    min_length = country.min_length,
                    max_length = country.max_length
                )
            }
            .sortedBy { it.name }
    }

    /**
     * Gives for example "United Kingdom (+44)", or an empty string when no country is selected.
     */
    fun getCountryNameWithDialCodeForPosting(countryInfo: CountryInfo?): String {
        if (countryInfo == null) return ""
        return countryInfo.name + " (" + countryInfo.dial_code + ")"
    }

    /**
     * Looks up the first user whose userId matches Ut.getUserID and returns null when none
     * matches.
     */
    fun getUserFromRealm(context: Context): UserDataModel? {
        val realm = RealmSaveRestoreHelper.initRealm(context);
        var user: UserDataModel? = null
        realm.executeTransaction { _ ->
            user = realm.where(UserDataModel::class.java)
                .equalTo("userId", Ut.getUserID(context)).findFirst()
            if (user != null) {
                // copyFromRealm returns a detached copy, so the caller can read and change it
                // outside this transaction without touching the stored object.
                user = realm.copyFromRealm(user!!)
            }
        }
        return user
    }

    /**
     * insertOrUpdate overwrites an existing row with the same primary key, otherwise inserts a new
     * one.
     */
    fun saveUserToRealm(user: UserDataModel) {
        val realm = RealmSaveRestoreHelper.initRealm(App.getContext());
        realm.executeTransaction { _ ->
            realm.insertOrUpdate(user)
        }
    }

    companion object {
        // Dial codes of the NANP territories that share +1 with their own area code
        @JvmField
        val NANP_OVERRIDES: Map<String, String> = mapOf(
            "AS" to  "+1684", "AI" to "+1264", "AG" to "+1268", "BS" to "+1242", "BB" to "+1246",
            "BM" to "+1441", "VG" to "+1284", "KY" to "+1345", "DM" to "+1767", "DO" to "+1809",
            "GD" to "+1473", "GU" to "+1671", "JM" to "+1876", "MS" to "+1664", "MP" to "+1670",
            "PR" to "+1787", "KN" to "+1869", "LC" to  "+1758", "VC" to "+1784", "TT" to "+1868",
            "TC" to "+1649", "VI" to "+1340"
        )
    }
}
