/*
 * Hands Gson a default EFolderAsset, so fields absent from the JSON keep their defaults.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model

import com.google.gson.InstanceCreator

import java.lang.reflect.Type

class EFolderInstanceCreator : InstanceCreator<EFolderAsset> {
    override fun createInstance(type: Type): EFolderAsset {
        return EFolderAsset()
    }
}
