/*
 * Holds the three training lists the dashboard shows. The e-learning list is parsed from a JSON
 * response through ELearningDataModel, while callers hand in the system and uploaded result lists.
 */
package uk.org.ixdetec.hfi.my_dashboard.data_models

import android.content.Context

import io.realm.RealmList
import uk.org.ixdetec.hfi.Home.SystemTrainingModel
import uk.org.ixdetec.hfi.Home.UploadedTrainingModel

class ELearningMainModel() {

    var eLearningDataModelList  = RealmList<ELearningDataModel>()
    var myResultsSystemDataModelList = RealmList<SystemTrainingModel>()
    var myResultsUploadedDataModelList = RealmList<UploadedTrainingModel>()

    fun setResponseELearningDataModel(response:String,context: Context){
        // Replaces the whole list on each call. The new ELearningDataModel instance is used only
        // to reach the parser.
        eLearningDataModelList = ELearningDataModel().getELearningDataModelList(response,context)
    }

    fun setELearningSystemModelList(eLearningDataModelList: RealmList<SystemTrainingModel>) {
        this.myResultsSystemDataModelList = eLearningDataModelList
    }
    /**
     * Read-only view of the same list that setELearningSystemModelList assigns.
     */
    val eLearningSystemDataModelList : RealmList<SystemTrainingModel>
        get() = myResultsSystemDataModelList

    var eLearningUploadedModelList: RealmList<UploadedTrainingModel>
        get() = myResultsUploadedDataModelList
        set(eLearningDataModelList) {
            this.myResultsUploadedDataModelList = eLearningDataModelList
        }

}
