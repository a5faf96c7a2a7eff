/*
 * Holds the image settings of an interactive module item and parses them out of the item's JSON
 * statement. setStatementModelForInteractiveSingleModel is the entry point. It chooses array or
 * object parsing from the item type and fills a temporary model through setFieldsInStatementModel
 * or setFieldsInStatementModelInteractiveInformation. It then copies eight fields into the item's
 * own statement model. Each parse builds the remote image URL from the fixed S3 host, this
 * instance's bucket name and the JSON path. It then either downloads the file or looks for an
 * existing local copy, depending on isToStartDownloadImage.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Models;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISStatementModelInteractiveRealmProxyInterface;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.IntegratedSystem.ISEnums;
import uk.org.ixdetec.hfi.Utils.Ut;

/**
 * Realm-backed model: in a managed object, Realm's generated proxy subclass overrides the
 * realmGet$/realmSet$ accessors, so other code should read and write through them rather than
 * through the public fields.
 */
public class ISStatementModelInteractive extends RealmObject
        implements uk_org_ixdetec_hfi_IntegratedSystem_Models_ISStatementModelInteractiveRealmProxyInterface {

    //region variables

    public String imageName,imagePath,imagePathLocal,width,height,maxWidth,maxHeight;

    /**
     * Free-form file type copied from the JSON "fileType" key, or empty when the key is absent.
     */
    private String fileType;

    /**
     * Bucket segment placed between the S3 host and the JSON image path when the remote URL is
     * built; it is read from the instance doing the parsing, not from the model being filled.
     */
    private String s3BucketNameForIntegratedSystem;

    //endregion

    //region Constructor

    public ISStatementModelInteractive(){
        // Only the generated proxy subclass passes this check, and its Realm context must be
        // injected before the setters below run so they reach managed storage.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        // Every string field starts empty rather than null, so parsing and copying code can
        // compare or concatenate without null checks.
        realmSet$imageName("");
        realmSet$imagePath("");
        realmSet$imagePathLocal("");
        realmSet$width("");
        realmSet$height("");
        realmSet$fileType("");
        realmSet$maxWidth("");
        realmSet$maxHeight("");
        // Default bucket used by both parse methods; it is never copied onto the module item's
        // statement model.
        realmSet$s3BucketNameForIntegratedSystem("example-contents-bucket");

    }

    //endregion

    //region SetUP Function

    public void setStatementModelForInteractiveSingleModel(ISModuleItemModel moduleItemSingleObjectModel, boolean isToStartDownloadImage){

        // Interactive items store their statement as a JSON array, while interactive-information
        // items store a single JSON object; any other item type leaves the statement model
        // untouched.
        if(moduleItemSingleObjectModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeInteractive)) {
            /* Create Statement Model */
            ISStatementModelInteractive isStatementModelInteractive = new ISStatementModelInteractive();
            // A malformed statement or a missing statement model on the item lands in the catch
            // below, and then none of the fields are copied.
            try {
                /* Interactive Model */
                JSONArray interactiveArray = new JSONArray(moduleItemSingleObjectModel.realmGet$Statement());
                // Parsing goes into a fresh detached model first, so the item's statement model is
                // only changed after the JSON has parsed.
                setUpStatementModel(interactiveArray, isStatementModelInteractive, isToStartDownloadImage);

                // Copies field by field rather than replacing the reference, so the item keeps its
                // existing statement model object; the bucket name is not among the copied fields.
                moduleItemSingleObjectModel.realmGet$isStatementModel().realmSet$imageName(isStatementModelInteractive.realmGet$imageName());
                moduleItemSingleObjectModel.realmGet$isStatementModel().realmSet$imagePath(isStatementModelInteractive.realmGet$imagePath());
                moduleItemSingleObjectModel.realmGet$isStatementModel().realmSet$imagePathLocal(isStatementModelInteractive.realmGet$imagePathLocal());
                moduleItemSingleObjectModel.realmGet$isStatementModel().realmSet$width(isStatementModelInteractive.realmGet$width());
                moduleItemSingleObjectModel.realmGet$isStatementModel().realmSet$height(isStatementModelInteractive.realmGet$height());
                moduleItemSingleObjectModel.realmGet$isStatementModel().realmSet$fileType(isStatementModelInteractive.realmGet$fileType());
                moduleItemSingleObjectModel.realmGet$isStatementModel().realmSet$maxWidth(isStatementModelInteractive.realmGet$maxWidth());
                moduleItemSingleObjectModel.realmGet$isStatementModel().realmSet$maxHeight(isStatementModelInteractive.realmGet$maxHeight());

            } catch (Exception e) {
                // Failures are only logged; the item's statement model keeps its previous values.
                e.printStackTrace();
            }
        }
        else if(moduleItemSingleObjectModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeInteractiveInformation))
        {
            /* Create Statement Model */
            ISStatementModelInteractive isStatementModelInteractive = new ISStatementModelInteractive();
            try {
                /* Interactive Information Model */
                JSONObject interactiveInformationObj = new JSONObject(moduleItemSingleObjectModel.realmGet$Statement());

                // Same field mapping as the array case, applied to the single top-level object.
                setFieldsInStatementModelInteractiveInformation(interactiveInformationObj, isStatementModelInteractive, isToStartDownloadImage);

                moduleItemSingleObjectModel.realmGet$isStatementModel().realmSet$imageName(isStatementModelInteractive.realmGet$imageName());
                moduleItemSingleObjectModel.realmGet$isStatementModel().realmSet$imagePath(isStatementModelInteractive.realmGet$imagePath());
                moduleItemSingleObjectModel.realmGet$isStatementModel().realmSet$imagePathLocal(isStatementModelInteractive.realmGet$imagePathLocal());
                moduleItemSingleObjectModel.realmGet$isStatementModel().realmSet$width(isStatementModelInteractive.realmGet$width());
                moduleItemSingleObjectModel.realmGet$isStatementModel().realmSet$height(isStatementModelInteractive.realmGet$height());
                moduleItemSingleObjectModel.realmGet$isStatementModel().realmSet$fileType(isStatementModelInteractive.realmGet$fileType());
                moduleItemSingleObjectModel.realmGet$isStatementModel().realmSet$maxWidth(isStatementModelInteractive.realmGet$maxWidth());
                moduleItemSingleObjectModel.realmGet$isStatementModel().realmSet$maxHeight(isStatementModelInteractive.realmGet$maxHeight());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Every array element writes into the same model, so the last element that parses wins. For a
     * two-element array, the second element's ImgName, size and paths overwrite the first's. An
     * empty array leaves the model at its constructor defaults.
     */
    private void setUpStatementModel(JSONArray jsonArray, ISStatementModelInteractive isStatementModelInteractive, boolean isToStartDownloadImage){
        // With the download flag set, each element triggers its own download, even though only the
        // last result is kept.
        for(int k=0; k<jsonArray.length(); k++){
            setFieldsInStatementModel(jsonArray, isStatementModelInteractive, k, isToStartDownloadImage);
        }
    }

    /**
     * Maps one array element's keys onto the model; a missing key becomes an empty string.
     */
    private void setFieldsInStatementModel(JSONArray jsonArray, ISStatementModelInteractive isStatementModelInteractive, int k, boolean isToStartDownloadImage){

        try {
            // Throws JSONException when element k is not an object; the catch then leaves the
            // model exactly as earlier elements left it.
            JSONObject interactiveObject = jsonArray.getJSONObject(k);

            isStatementModelInteractive.realmSet$imageName(interactiveObject.has("ImgName") ? interactiveObject.getString("ImgName") : "");
            isStatementModelInteractive.realmSet$imagePath(interactiveObject.has("ImgPath") ? interactiveObject.getString("ImgPath") : "");
            // Overwrites the raw path with the full URL: fixed S3 host, then this instance's
            // bucket name, then the JSON path, joined with no separator added. When ImgPath is
            // missing, the URL still ends with the bucket name.
            isStatementModelInteractive.realmSet$imagePath("https://s3.eu-west-1.amazonaws.com/" + realmGet$s3BucketNameForIntegratedSystem() + isStatementModelInteractive.realmGet$imagePath());

            if(isToStartDownloadImage){
                // The local path is whatever Ut.downloadFile returns for the URL and the output
                // file that Ut.getOutPutDirectoryPath derives from the same URL.
                isStatementModelInteractive.realmSet$imagePathLocal(Ut.downloadFile(isStatementModelInteractive.realmGet$imagePath(), Ut.getOutPutDirectoryPath(isStatementModelInteractive.realmGet$imagePath())));
            }else{
                // Without downloading, the local path is set only if a file was already saved at
                // the derived output location, and is otherwise empty.
                isStatementModelInteractive.realmSet$imagePathLocal(setFilePathIfPresent(isStatementModelInteractive.realmGet$imagePath()));
            }

            isStatementModelInteractive.realmSet$width(interactiveObject.has("width") ? interactiveObject.getString("width") : "");
            isStatementModelInteractive.realmSet$height(interactiveObject.has("height") ? interactiveObject.getString("height") : "");
            isStatementModelInteractive.realmSet$fileType(interactiveObject.has("fileType") ? interactiveObject.getString("fileType") : "");
            // The JSON keys are lower case "maxwidth" and "maxheight", unlike the camel-case model
            // fields.
            isStatementModelInteractive.realmSet$maxWidth(interactiveObject.has("maxwidth") ? interactiveObject.getString("maxwidth") : "");
            isStatementModelInteractive.realmSet$maxHeight(interactiveObject.has("maxheight") ? interactiveObject.getString("maxheight") : "");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Object form of the same mapping, used for interactive-information items; a JSONException
     * partway through keeps whatever fields were already set.
     */
    private void setFieldsInStatementModelInteractiveInformation(JSONObject jsonObject, ISStatementModelInteractive isStatementModelInteractive, boolean isToStartDownloadImage){

        try {
            isStatementModelInteractive.realmSet$imageName(jsonObject.has("ImgName") ? jsonObject.getString("ImgName") : "");
            isStatementModelInteractive.realmSet$imagePath(jsonObject.has("ImgPath") ? jsonObject.getString("ImgPath") : "");
            isStatementModelInteractive.realmSet$imagePath("https://s3.eu-west-1.amazonaws.com/" + realmGet$s3BucketNameForIntegratedSystem() + isStatementModelInteractive.realmGet$imagePath());

            if(isToStartDownloadImage){
                isStatementModelInteractive.realmSet$imagePathLocal(Ut.downloadFile(isStatementModelInteractive.realmGet$imagePath(), Ut.getOutPutDirectoryPath(isStatementModelInteractive.realmGet$imagePath())));
            }else{
                isStatementModelInteractive.realmSet$imagePathLocal(setFilePathIfPresent(isStatementModelInteractive.realmGet$imagePath()));
            }

            isStatementModelInteractive.realmSet$width(jsonObject.has("width") ? jsonObject.getString("width") : "");
            isStatementModelInteractive.realmSet$height(jsonObject.has("height") ? jsonObject.getString("height") : "");
            isStatementModelInteractive.realmSet$fileType(jsonObject.has("fileType") ? jsonObject.getString("fileType") : "");
            isStatementModelInteractive.realmSet$maxWidth(jsonObject.has("maxwidth") ? jsonObject.getString("maxwidth") : "");
            isStatementModelInteractive.realmSet$maxHeight(jsonObject.has("maxheight") ? jsonObject.getString("maxheight") : "");

        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Returns the absolute path of the output file derived from the given URL when that file
     * exists, or an empty string so callers can tell it has not been downloaded yet.
     */
    private String setFilePathIfPresent(String file) {

        File imageFile = Ut.getOutPutDirectoryPath(file);
        if (imageFile.exists()){
            return imageFile.getAbsolutePath();
        }else{
            return "";
        }

    }

    //endregion

    //region Realm accessors

    @Override
    public String realmGet$fileType() {
        return fileType;
    }

    @Override
    public String realmGet$height() {
        return height;
    }

    @Override
    public String realmGet$imageName() {
        return imageName;
    }

    @Override
    public String realmGet$imagePath() {
        return imagePath;
    }

    @Override
    public String realmGet$imagePathLocal() {
        return imagePathLocal;
    }

    @Override
    public String realmGet$maxHeight() {
        return maxHeight;
    }

    @Override
    public String realmGet$maxWidth() {
        return maxWidth;
    }

    @Override
    public String realmGet$s3BucketNameForIntegratedSystem() {
        return s3BucketNameForIntegratedSystem;
    }

    @Override
    public String realmGet$width() {
        return width;
    }

    @Override
    public void realmSet$fileType(String fileType) {
        this.fileType = fileType;
    }

    @Override
    public void realmSet$height(String height) {
        this.height = height;
    }

    @Override
    public void realmSet$imageName(String imageName) {
        this.imageName = imageName;
    }

    @Override
    public void realmSet$imagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public void realmSet$imagePathLocal(String imagePathLocal) {
        this.imagePathLocal = imagePathLocal;
    }

    @Override
    public void realmSet$maxHeight(String maxHeight) {
        this.maxHeight = maxHeight;
    }

    @Override
    public void realmSet$maxWidth(String maxWidth) {
        this.maxWidth = maxWidth;
    }

    @Override
    public void realmSet$s3BucketNameForIntegratedSystem(String s3BucketNameForIntegratedSystem) {
        this.s3BucketNameForIntegratedSystem = s3BucketNameForIntegratedSystem;
    }

    @Override
    public void realmSet$width(String width) {
        this.width = width;
    }

    //endregion
}
