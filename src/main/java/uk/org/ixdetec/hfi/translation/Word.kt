/*
 * Realm record caching one English text's translation for one language.
 */
package uk.org.ixdetec.hfi.translation

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

open class Word : RealmObject() {

    var languageCode: String = ""
    var textInEnglish: String = ""
    var translatedText: String = ""
    @PrimaryKey
    @Required
    var key: String = ""

    /**
     * This runs at construction, before callers assign any field; getTranslations sets key itself
     * afterwards.
     */
    init {
        key = textInEnglish + languageCode
    }

}
