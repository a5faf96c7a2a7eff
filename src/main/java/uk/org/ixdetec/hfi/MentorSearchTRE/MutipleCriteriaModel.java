/*
 * A Realm-stored record for one criterion: a criteria title, a performance title and an integer
 * rating. Each public field is read and written only through its realmGet$ and realmSet$ accessor.
 * getRating and setRating reach the CriteriaRating field.
 */
package uk.org.ixdetec.hfi.MentorSearchTRE;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_org_ixdetec_hfi_MentorSearchTRE_MutipleCriteriaModelRealmProxyInterface;

public class MutipleCriteriaModel extends RealmObject
        implements uk_org_ixdetec_hfi_MentorSearchTRE_MutipleCriteriaModelRealmProxyInterface {
    public String CriteriaTitle;
    public int CriteriaRating;
    public  String performanceTitle;

    /**
     * When the instance is a Realm proxy, it is bound to its Realm context before the defaults are
     * written. This lets the setters go through the proxy. The defaults are empty titles and a
     * rating of -1.
     */
    public MutipleCriteriaModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$CriteriaTitle("");
        realmSet$performanceTitle("");
        realmSet$CriteriaRating(-1);
    }

    public String getCriteriaTitle() {
        return realmGet$CriteriaTitle();
    }

    public void setCriteriaTitle(String criteriaTitle) {
        realmSet$CriteriaTitle(criteriaTitle);
    }

    /**
     * The names differ from the field, but these two methods read and write CriteriaRating.
     */
    public int getRating() {
        return realmGet$CriteriaRating();
    }

    public void setRating(int rating) {
        realmSet$CriteriaRating(rating);
    }

    @Override
    public int realmGet$CriteriaRating() {
        return CriteriaRating;
    }

    @Override
    public String realmGet$CriteriaTitle() {
        return CriteriaTitle;
    }

    @Override
    public String realmGet$performanceTitle() {
        return performanceTitle;
    }

    @Override
    public void realmSet$CriteriaRating(int CriteriaRating) {
        this.CriteriaRating = CriteriaRating;
    }

    @Override
    public void realmSet$CriteriaTitle(String CriteriaTitle) {
        this.CriteriaTitle = CriteriaTitle;
    }

    @Override
    public void realmSet$performanceTitle(String performanceTitle) {
        this.performanceTitle = performanceTitle;
    }
}
