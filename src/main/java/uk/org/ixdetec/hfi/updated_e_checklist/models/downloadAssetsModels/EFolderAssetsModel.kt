/*
 * Realm-stored record pairing a list of EFolderAsset entries with one boolean status flag.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels

import io.realm.RealmList
import io.realm.RealmObject

open class EFolderAssetsModel : RealmObject() {
    var eFolderAssets = RealmList<EFolderAsset>()

    var status = false
}
