/*
 * Holds string labels that name the feature a request belongs to, such as toolkits, filters,
 * eFolder or GDPR. In the shown requests these tags only ever reach WriteLog text. The fields are
 * static but not final, so any code can reassign them, and being abstract the class cannot be
 * instantiated directly.
 */
package uk.org.ixdetec.hfi.Volley;

/**
 * Volley tags to identify the function, where which function has been called.
 */

public abstract class VolleyTags {



    public static String BASE_URL = "base_url";

    public static String TOOLKITS_TAG = "toolkits_tag";
    public static String TRAINING_TAG = "trainings_tag";

    public static String GET_FILTER_DATA = "getFilter";
    public static String POST_FILTER_DATA = "postFilter";

    public static String GET_ACTION_DATA = "getActionData";

    public static String PRINCIPAL_ORGAN = "PrincipalOrgan";

    public static String CardInfo = "CardINFO";
    public static String UKATA_DECLARATAION = "ukata";
    public static String GDPR = "GDPR";

    public static String SelectProgramme_ITC = "ITC";

    public static String E_FOLDER_POST = "eFolder";


    public static String E_FOLDER_ASSETS_GET = "eFolderAssetGet";

    public static String Doc_Internal = "Internal_Doc";

}
