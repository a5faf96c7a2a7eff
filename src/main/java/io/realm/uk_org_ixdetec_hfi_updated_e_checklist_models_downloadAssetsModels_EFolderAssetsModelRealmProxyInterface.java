/*
 * Declares the accessor pair for each stored field (the linked asset list and the status flag),
 * which the proxy class implements over its row.
 */
package io.realm;

import uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAsset;

public interface uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetsModelRealmProxyInterface {
    public RealmList<EFolderAsset> realmGet$eFolderAssets();
    public void realmSet$eFolderAssets(RealmList<EFolderAsset> value);
    public boolean realmGet$status();
    public void realmSet$status(boolean value);
}
