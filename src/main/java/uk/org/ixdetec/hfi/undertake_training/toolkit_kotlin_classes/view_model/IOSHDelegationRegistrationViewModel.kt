package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model

import android.content.Context
import androidx.lifecycle.ViewModel
import uk.org.ixdetec.hfi.Utils.EmailValidator
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.repo.IOSHDelegationRepository
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.repo.RegistrationApiCallBack

/**
 * Keeps the registration form values in IOSHDelegationRepository. The refresher flag is set once,
 * at construction.
 */
class IOSHDelegationRegistrationViewModel(context: Context, ioshRefresherCertificate: Boolean) :
    ViewModel() {

    private var repo: IOSHDelegationRepository = IOSHDelegationRepository(context).also {
        it.setIoshRefresherCertificate(ioshRefresherCertificate)
    }

    fun getIOSHRefresherCertificate(): Boolean {
        return repo.getIoshRefresherCertificate()
    }


    /**
     * Returns true only when every required field is non-empty. The original certificate number
     * and certificate path are required only when the refresher flag is set.
     */
    fun checkAllAttributesSetInRepo(): Boolean {
        if (repo.getFirstName().isEmpty()) {
            return false
        }
        if (repo.getSurname().isEmpty()) {
            return false
        }
        if (repo.getEmail().isEmpty() && !EmailValidator.isValidEmail(repo.getEmail())) {
            return false
        }
        if (repo.getStartDate().isEmpty()) {
            return false
        }
        if (repo.getLearningDifficulties().isEmpty()) {
            return false
        }

        if (repo.getOriginalCertificateNo().isEmpty() && getIOSHRefresherCertificate()) {
            return false
        }

        if (repo.getCertificatePath().isEmpty() && getIOSHRefresherCertificate()) {
            return false
        }


        return true
    }

    fun setEmail(email: String) {
        repo.setEmail(email)
    }

    fun setFirstName(firstName: String) {
        repo.setFirstName(firstName)
    }

    fun setSurname(surName: String) {
        repo.setSurname(surName)
    }

    fun setCbtIdent(cbtIdent: String) {
        repo.setCbtIdent(cbtIdent)
    }

    fun setStartDate(startDate: String) {
        repo.setStartDate(startDate)
    }

    fun setLearningDifficulties(learningType: String) {
        repo.setLearningDifficulties(learningType)
    }

    fun setOriginalCertificateNo(originalCertificateNumber: String) {
        repo.setOriginalCertificateNo(originalCertificateNumber)
    }

    fun setFilePath(certificatePath: String) {
        repo.setCertificatePath(certificatePath)

    }

    fun getCertificatePathForJSON(): String {
        return repo.getCertificatePathForJSON()
    }

    fun getEmail(): String {
        return repo.getEmail()
    }

    fun getFirstName(): String {
        return repo.getFirstName()
    }

    fun getSurname(): String {
        return repo.getSurname()
    }

    fun getStartDate(): String {
        return repo.getStartDate()
    }

    fun getLearningDifficulties(): String {
        return repo.getLearningDifficulties()
    }

    fun getOriginalCertificateNo(): String {
        return repo.getOriginalCertificateNo()
    }

    fun getFilePath(): String {
        return repo.getCertificatePath()
    }


    /**
     * "Smith, John" splits at the first comma into surname "Smith" and first name " John". The
     * leading space is kept because trim runs before the split. "Mary Ann Smith" gives first name
     * "Mary Ann" and surname "Smith". "Cher" gives first name "Cher" and an empty surname. An
     * empty name leaves both fields unchanged.
     */
    fun setUserName(name: String) {
        if (name.isNotEmpty()) {
            if (name.contains(",")) {
                val nameRegExp = name.trim()
                val strArray = nameRegExp.split(",", limit = 2)
                repo.setFirstName(strArray.getOrNull(1) ?: "")
                repo.setSurname(strArray.getOrNull(0) ?: "")
            } else {
                val nameFiltered = name.trim()
                repo.setFirstName(nameFiltered.substringBeforeLast(" "))
                repo.setSurname(nameFiltered.substringAfterLast(" ", ""))
            }

        }
    }

    /**
     * A null id is stored as an empty string.
     */
    fun setUserId(userId: String?) {
        repo.setUserId(userId ?: "")
    }

    fun setOrganId(organId: String?) {
        repo.setOrganId(organId ?: "")
    }

    /**
     * This path is separate from setFilePath, which sets the path that checkAllAttributesSetInRepo
     * checks.
     */
    fun setCertificatePathForApi(certificatePath: String) {
        repo.setCertificatePathForJSON(certificatePath)
    }

    fun getBucketName(): String {
        return repo.getBucketName()
    }

    fun getSubFolder(): String {
        return repo.getSubFolder()
    }

    fun callIOSHRegistrationAPI(callBack: RegistrationApiCallBack) {
        repo.ioshRegistrationAPICall(callBack)
    }

}
