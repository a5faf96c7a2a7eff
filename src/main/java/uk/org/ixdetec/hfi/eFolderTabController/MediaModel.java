/*
 * Holds one media asset as a Realm-persisted record, filled from a server JSON object by one of
 * two initialisers: one for assets of an action and one for assets of a comment. Each initialiser
 * copies the name and link, asks PreSignedURLClass for a signed form of the link, and folds the
 * free-text type into a one-character code. The realmGet$ and realmSet$ pairs read and write the
 * same public fields.
 */
package uk.org.ixdetec.hfi.eFolderTabController;

import io.realm.RealmObject;
import io.realm.uk_org_ixdetec_hfi_eFolderTabController_MediaModelRealmProxyInterface;

import java.io.IOException;

import org.json.JSONObject;

import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Ut;

public class MediaModel extends RealmObject implements uk_org_ixdetec_hfi_eFolderTabController_MediaModelRealmProxyInterface {
    public String assetID;
    public String assetName;
    public String assetLink;
    public String assetType;
    public String assetDateCreated;
    /**
     * Neither initialiser sets localPath, so it stays null until other code assigns it.
     */
    public String localPath;
    public String assetLinkSigned;

    public MediaModel() {

    }

    /**
     * Reads the ActionAsset* keys plus Date_Created, and is the only initialiser that fills
     * assetID and assetDateCreated.
     */
    public void initializeWithActionRequiredObj(JSONObject assetObj) {

        assetID = Ut.getString("ActionAssetID", assetObj);
        assetName = Ut.getString("ActionAssetName", assetObj);
        assetLink = Ut.getString("ActionAssetLink", assetObj);
        try {
            // Only an IOException is caught, and it leaves assetLinkSigned as the empty string
            // rather than null; any other exception from the signing call leaves the method.
            assetLinkSigned = PreSignedURLClass.setupPreAssignedURL(App.getContext(), assetLink);
        } catch (IOException e) {
            e.printStackTrace();
            assetLinkSigned = "";
        }

        // Normalise the asset type: 1 = image, 2 = video, 3 = other, 4 = document
        assetType = Ut.getString("ActionAssetType", assetObj);
        // Matching ignores case: "photo" gives "1", "Videos" gives "2", "4" stays "4", and
        // anything unlisted, such as "Photos" or "pdf", gives "3".
        if (assetType.equalsIgnoreCase("IMAGE") || assetType.equalsIgnoreCase("Photo") || assetType.equalsIgnoreCase("Images")) {
            assetType = "1";
        } else if (assetType.equalsIgnoreCase("4") || assetType.equalsIgnoreCase("Document")) {
            assetType = "4";
        } else if (assetType.equalsIgnoreCase("VIDEO") || assetType.equalsIgnoreCase("Videos")) {
            assetType = "2";
        } else {
            assetType = "3";
        }
        assetDateCreated = Ut.getString("Date_Created", assetObj);
    }

    /**
     * Fills only the name, links and type from the comment* keys, so assetID and assetDateCreated
     * keep whatever they held before.
     */
    public void initializeWithCommentObj(JSONObject assetObj) {
        assetName = Ut.getString("commentAssetName", assetObj);
        assetLink = Ut.getString("commentAssetLink", assetObj);
        try {
            assetLinkSigned = PreSignedURLClass.setupPreAssignedURL(App.getContext(), assetLink);
        } catch (IOException e) {
            e.printStackTrace();
            assetLinkSigned = "";
        }
        assetType = Ut.getString("commentAssetType", assetObj);
        // Unlike the action initialiser, this one also reads "Photos" as an image, so that input
        // maps to "1" here and to "3" there.
        if (assetType.equalsIgnoreCase("IMAGE") || assetType.equalsIgnoreCase("Images")
                || assetType.equalsIgnoreCase("Photo") || assetType.equalsIgnoreCase("Photos")) {
            assetType = "1";
        } else if (assetType.equalsIgnoreCase("4") || assetType.equalsIgnoreCase("Document")) {
            assetType = "4";
        } else if (assetType.equalsIgnoreCase("VIDEO") || assetType.equalsIgnoreCase("Videos")) {
            assetType = "2";
        } else {
            assetType = "3";
        }
    }

    // Realm accessors of the fields above (the Realm transformer adds these to every model).
    public String realmGet$assetID() {
        return assetID;
    }

    public void realmSet$assetID(String value) {
        assetID = value;
    }

    public String realmGet$assetName() {
        return assetName;
    }

    public void realmSet$assetName(String value) {
        assetName = value;
    }

    public String realmGet$assetType() {
        return assetType;
    }

    public void realmSet$assetType(String value) {
        assetType = value;
    }

    public String realmGet$assetDateCreated() {
        return assetDateCreated;
    }

    public void realmSet$assetDateCreated(String value) {
        assetDateCreated = value;
    }

    public String realmGet$assetLink() {
        return assetLink;
    }

    public void realmSet$assetLink(String value) {
        assetLink = value;
    }

    public String realmGet$localPath() {
        return localPath;
    }

    public void realmSet$localPath(String value) {
        localPath = value;
    }

    public String realmGet$assetLinkSigned() {
        return assetLinkSigned;
    }

    public void realmSet$assetLinkSigned(String value) {
        assetLinkSigned = value;
    }
}
