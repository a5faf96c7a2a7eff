/*
 * Realm record holding one text, its translation and the language code.
 */
package uk.org.ixdetec.hfi.translation

import io.realm.RealmObject

open class TranslationModel : RealmObject() {

    var languageCode: String = ""
    var translatedText: String = ""
    var originalText: String = ""


}
