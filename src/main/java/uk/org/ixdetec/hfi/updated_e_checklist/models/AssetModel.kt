/*
 * Realm object storing one action asset's link, name, type and signed link as strings.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.models

import io.realm.RealmObject

open class AssetModel(
    var ActionAssetLink:String="",
    var ActionAssetName:String="",
    var ActionAssetType:String="",
    var ActionSignedLink:String="") : RealmObject()
