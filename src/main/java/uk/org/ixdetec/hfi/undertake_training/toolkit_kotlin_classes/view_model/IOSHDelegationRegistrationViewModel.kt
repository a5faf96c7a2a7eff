/*
 * Holds the IOSH delegation registration form: every setter and getter forwards to one
 * IOSHDelegationRepository built from the constructor's Context, so the repository keeps the
 * entered values. The refresher-certificate flag is fixed at construction and decides which fields
 * checkAllAttributesSetInRepo requires. callIOSHRegistrationAPI hands submission to the repository
 * with the caller's callback, and it does not run the check itself.
 */
package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model

import android.content.Context
import androidx.lifecycle.ViewModel
import uk.org.ixdetec.hfi.Utils.EmailValidator
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.repo.IOSHDelegationRepository
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.repo.RegistrationApiCallBack

class IOSHDelegationRegistrationViewModel(context: Context, ioshRefresherCertificate: Boolean) :
    ViewModel() {

    /**
     * The flag is copied into the repository as soon as the repository is built, and
     * getIOSHRefresherCertificate reads it back from there.
     */
    private var repo: IOSHDelegationRepository = IOSHDelegationRepository(context).also {
        it.ioshRefresherCertificate = ioshRefresherCertificate
    }

    fun getIOSHRefresherCertificate(): Boolean {
        return repo.ioshRefresherCertificate
    }


    /**
     * Returns false at the first missing value. First name, surname, start date and learning
     * difficulties must be non-empty, and the email must also pass EmailValidator. The original
     * certificate number and certificate path are required only for a refresher certificate.
     * cbtIdent, userId and organId are not checked.
     */
    fun checkAllAttributesSetInRepo(): Boolean {
        if (repo.firstName.isEmpty()) {
            return false
        }
        if (repo.surname.isEmpty()) {
            return false
        }
        if (repo.email.isEmpty() || !EmailValidator.isValidEmail(repo.email)) {
            return false
        }
        if (repo.startDate.isEmpty()) {
            return false
        }
        if (repo.learningDifficulties.isEmpty()) {
            return false
        }

        if (repo.originalCertificateNo.isEmpty() && getIOSHRefresherCertificate()) {
            return false
        }

        if (repo.certificatePath.isEmpty() && getIOSHRefresherCertificate()) {
            return false
        }


        return true
    }

    fun setEmail(email: String) {
        repo.email = email
    }

    fun setFirstName(firstName: String) {
        repo.firstName = firstName
    }

    fun setSurname(surName: String) {
        repo.surname = surName
    }

    fun setCbtIdent(cbtIdent: String) {
        repo.cbtIdent = cbtIdent
    }

    fun setStartDate(startDate: String) {
        repo.startDate = startDate
    }

    fun setLearningDifficulties(learningType: String) {
        repo.learningDifficulties = learningType
    }

    fun setOriginalCertificateNo(originalCertificateNumber: String) {
        repo.originalCertificateNo = originalCertificateNumber
    }

    fun setFilePath(certificatePath: String) {
        repo.certificatePath = certificatePath

    }

    fun getCertificatePathForJSON(): String {
        return repo.certificatePathForJSON
    }

    fun getEmail(): String {
        return repo.email
    }

    fun getFirstName(): String {
        return repo.firstName
    }

    fun getSurname(): String {
        return repo.surname
    }

    fun getStartDate(): String {
        return repo.startDate
    }

    fun getLearningDifficulties(): String {
        return repo.learningDifficulties
    }

    fun getOriginalCertificateNo(): String {
        return repo.originalCertificateNo
    }

    fun getFilePath(): String {
        return repo.certificatePath
    }


    /**
     * Empty input leaves both names unchanged. With a comma, the text is read surname first:
     * "Smith, John" is split once into "Smith" and " John", which gives surname "Smith" and first
     * name " John". Without a comma, the last space splits the name: "John Paul Smith" gives first
     * name "John Paul" and surname "Smith", and "John" gives first name "John" and an empty
     * surname.
     */
    fun setUserName(name: String) {
        if (name.isNotEmpty()) {
            if (name.contains(",")) {
                val nameRegExp = name.trim()
                val strArray = nameRegExp.split(",", limit = 2)
                repo.firstName = strArray.getOrNull(1) ?: ""
                repo.surname = strArray.getOrNull(0) ?: ""
            } else {
                val nameFiltered = name.trim()
                repo.firstName = nameFiltered.substringBeforeLast(" ")
                repo.surname = nameFiltered.substringAfterLast(" ", "")
            }

        }
    }

    /**
     * A null id is stored as an empty string.
     */
    fun setUserId(userId: String?) {
        repo.userId = userId ?: ""
    }

    fun setOrganId(organId: String?) {
        repo.organId = organId ?: ""
    }

    /**
     * certificatePathForJSON is separate from the certificatePath set by setFilePath, and
     * checkAllAttributesSetInRepo looks only at certificatePath.
     */
    fun setCertificatePathForApi(certificatePath: String) {
        repo.certificatePathForJSON = certificatePath
    }

    fun getBucketName(): String {
        return repo.bucketName
    }

    fun getSubFolder(): String {
        return repo.subFolder
    }

    fun callIOSHRegistrationAPI(callBack: RegistrationApiCallBack) {
        repo.ioshRegistrationAPICall(callBack)
    }

}
