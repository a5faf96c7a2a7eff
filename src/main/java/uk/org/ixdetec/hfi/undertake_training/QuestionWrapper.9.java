package uk.org.ixdetec.hfi.undertake_training;
import android.graphics.Point;
import android.os.AsyncTask;
import android.view.View;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.Beans.AreaHotspotAccaptablePointModel;
import uk.org.ixdetec.hfi.Beans.HotSpotBaseModel;
import uk.org.ixdetec.hfi.Beans.MatrixMultiModel;
import uk.org.ixdetec.hfi.Beans.ModelgroupedHotSpot;
import uk.org.ixdetec.hfi.Beans.miniQuiz;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;

/**
 * Activity that turns a hotspot question held in mQ into public fields and a HotSpotBaseModel. The
 * per-style lists are filled by GetHotSpotImageTask.
 */
public class QuestionWrapper extends BaseActivity implements View.OnClickListener, View.OnTouchListener  {

    public miniQuiz mQ;
    /**
     * Holds -1 until nStyle is parsed. It stays -1 if parsing throws before that point.
     */
    public int TypeQuestionHotSpot = -1;

    public int XGrid;
    public int YGrid;

    public int nSpriteSizeX;
    public int nSpriteSizeY;
    public int nFontSize = 4;
    public int itemMode;
    public int nBackAlpha;

    public String sFill = "";

    public String imagePath[];

    public int serverImageWidth;
    public int serverImageHeight;
    public int sDropMode = 0;

    public boolean highLightMatrix = false;

    public ArrayList pointsCoordinates;

    public ArrayList areaHotspotModel;
    public HotSpotBaseModel hotSpotBaseModel;
    public ArrayList mmmList;
    public ArrayList modelHot;
    public ArrayList sGroup;
    public ArrayList sImage;
    public ArrayList sOrder;
    public ArrayList sTitle;

    /**
     * doInBackground writes the outer activity's fields from a worker thread with no locking, so
     * read them only after the task has finished.
     */
    public class GetHotSpotImageTask extends AsyncTask<Void, Void, Void> {

        public JSONArray oAGrid;

        public int numberofSprites=0;

        /**
         * This String shadows the activity's String[] imagePath. The assignments below go to the
         * task's field, not the array.
         */
        public String imagePath="";
        @Override
        public Void doInBackground(Void... params) {
            try
            {

                    // These are recreated on every run so a second run does not append to the
                    // first run's data. mmmList and areaHotspotModel are recreated only inside the
                    // styles that use them.
                    sTitle = new ArrayList<>();
                    sImage = new ArrayList<>();
                    sOrder = new ArrayList<>();
                    sGroup = new ArrayList<>();
                    modelHot = new ArrayList<>();
                    pointsCoordinates = new ArrayList<>();
                    hotSpotBaseModel = new HotSpotBaseModel();


                //......find the image from model......//

                miniQuiz mQ = QuestionWrapper.this.mQ;

                String serverPath = mQ.contentPath;


                //fetch main image from model

                String qText = mQ.OptionsQuizArray.get(0).qText.toString();

                JSONObject jObj = new JSONObject(qText);

                String sImageFileSpec;
                sImageFileSpec = jObj.get("sImageFileSpec").toString();
                hotSpotBaseModel.sImageFileSpec = sImageFileSpec;

                XGrid = Integer.parseInt(jObj.get("nGridX").toString());
                YGrid = Integer.parseInt(jObj.get("nGridY").toString());

                hotSpotBaseModel.XGrid = XGrid;
                hotSpotBaseModel.YGrid = YGrid;

                imagePath = serverPath + sImageFileSpec;

                TypeQuestionHotSpot = Integer.parseInt(jObj.get("nStyle").toString());
                hotSpotBaseModel.nStyle = TypeQuestionHotSpot;

                numberofSprites = Integer.parseInt(jObj.get("nNoOfSprites").toString());
                // The model gets the JSON sprite count here. The later overrides in styles 0, 1,
                // 4, 5, 7 and 8 change only the task's numberofSprites, not
                // hotSpotBaseModel.numberofSprites.
                hotSpotBaseModel.numberofSprites = numberofSprites;

                sDropMode = jObj.getInt("nDropMode");
                DropMode(sDropMode);
                hotSpotBaseModel.sDropMode = sDropMode;

                nFontSize = jObj.getInt("nFontSize");
                hotSpotBaseModel.nFontSize = nFontSize;


                itemMode = Integer.parseInt(mQ.ItemMode);

                // The model stores the raw ItemMode before the bit test below.
                hotSpotBaseModel.itemMode = itemMode;
                if(itemMode == 0)
                    itemMode = 0;

                if(Bit_Test(itemMode,2))
                    highLightMatrix = true;
                else
                    highLightMatrix = false;

                hotSpotBaseModel.highLightMatrix = highLightMatrix;

                nBackAlpha = jObj.getInt("nBackAlpha");
                // Converts a percentage to a 0–255 alpha with integer division, e.g. 50 becomes
                // 12750/100 = 127. Values above 100 give more than 255.
                nBackAlpha = nBackAlpha*255/100;

                hotSpotBaseModel.nBackAlpha = nBackAlpha;

                // Only the digits are kept. The first two digits are width and height in hundreds,
                // e.g. "c64" gives "64", then 600 by 400. Fewer than two digits throws, and the
                // outer catch abandons the rest of the parse.
                String imageClass = jObj.getString("sImageClass").replaceAll("\\D+","");   // extract number only
                nSpriteSizeX = jObj.getInt("nSpriteSizeX");
                nSpriteSizeY = jObj.getInt("nSpriteSizeY");
                hotSpotBaseModel.nSpriteSizeX = nSpriteSizeX;
                hotSpotBaseModel.nSpriteSizeY = nSpriteSizeY;

                String imageW = String.valueOf(imageClass.charAt(0));
                String imageH = String.valueOf(imageClass.charAt(1));

                serverImageWidth = Integer.valueOf(imageW) * 100;
                serverImageHeight = Integer.valueOf(imageH) * 100;

                hotSpotBaseModel.serverImageWidth = serverImageWidth;
                hotSpotBaseModel.serverImageHeight = serverImageHeight;

                // get data of quiz options and store them into model wise
                if(TypeQuestionHotSpot ==0){

                    qText = mQ.OptionsQuizArray.get(1).qText.toString();
                    JSONArray  jsonArray = new JSONArray(qText);
                    JSONObject obj = new JSONObject(jsonArray.get(0).toString());
                    JSONArray jsonAr = new JSONArray(obj.get("oaGrid").toString());
                    MatrixMultiModel matrixMultiModel = new MatrixMultiModel();

                     mmmList = new ArrayList();
                    for (int i = 0; i < jsonAr.length(); i++) {
                        MatrixMultiModel matrixMultiModel1 = new MatrixMultiModel();

                        JSONArray tjsonAr = new JSONArray(jsonAr.get(i).toString());
                        pointsCoordinates = new ArrayList();
                        for (int j = 0; j < tjsonAr.length(); j++) {
                            // Stripping the brackets turns an array-wrapped entry such as
                            // [{"nX":1,"nY":2}] into object text. This works only while the object
                            // itself contains no arrays.
                            JSONObject obj1 = new JSONObject(tjsonAr.get(j).toString().replace("[", "").replace("]", ""));
                            matrixMultiModel1.correctMatrixPoint.add(new Point(obj1.getInt("nX"), obj1.getInt("nY")));


                        }
                        mmmList.add(matrixMultiModel1);
                    }
                    // Style 0 always uses one sprite, whatever nNoOfSprites says.
                    numberofSprites =1;

                }
                else if(TypeQuestionHotSpot ==1){



                    qText = mQ.OptionsQuizArray.get(1).qText.toString();
                    JSONArray  jsonArray = new JSONArray(qText);
                    JSONObject obj = new JSONObject(jsonArray.get(0).toString());
                    JSONArray jsonAr = new JSONArray(obj.get("oaGrid").toString());
                    MatrixMultiModel matrixMultiModel = new MatrixMultiModel();

                    mmmList = new ArrayList();
                    for (int i = 0; i < jsonAr.length(); i++) {
                        MatrixMultiModel matrixMultiModel1 = new MatrixMultiModel();

                        JSONArray tjsonAr = new JSONArray(jsonAr.get(i).toString());
                        pointsCoordinates = new ArrayList();
                        for (int j = 0; j < tjsonAr.length(); j++) {
                            JSONObject obj1 = new JSONObject(tjsonAr.get(j).toString().replace("[", "").replace("]", ""));
                            matrixMultiModel1.correctMatrixPoint.add(new Point(obj1.getInt("nX"), obj1.getInt("nY")));


                        }
                        // A JSON sprite count of 0 falls back to the number of grid groups. After
                        // the first pass the count is non-zero, so later passes leave it alone.
                        if(numberofSprites ==0) {
                            numberofSprites = jsonAr.length();
                        }
                        mmmList.add(matrixMultiModel1);

                    }

                }
                else if(TypeQuestionHotSpot ==2){

                    qText = mQ.OptionsQuizArray.get(1).qText.toString();
                    JSONArray  jsonArray = new JSONArray(qText);
                    mmmList = new ArrayList();
                    for (int i = 0; i < jsonArray.length(); i++) {

                        pointsCoordinates = new ArrayList();
                        JSONObject obj = new JSONObject(jsonArray.get(i).toString());
                        MatrixMultiModel matrixMultiModel = new MatrixMultiModel();
                        JSONArray jsonAr = new JSONArray(obj.get("oaGrid").toString());
                        for (int j = 0; j < jsonAr.length(); j++) {
                            // Title and group are added once per grid entry, so sTitle and sGroup
                            // line up index for index with mmmList.
                            sTitle.add(obj.getString("sTitle"));
                            sGroup.add(obj.getString("sGroup"));
                            MatrixMultiModel matrixMultiModel1 = new MatrixMultiModel();

                             JSONArray tjsonAr = new JSONArray(jsonAr.get(j).toString());

                            for (int k = 0; k < tjsonAr.length(); k++) {
                                JSONObject obj1 = new JSONObject(tjsonAr.get(k).toString().replace("[", "").replace("]", ""));
                                matrixMultiModel1.correctMatrixPoint.add(new Point(obj1.getInt("nX"), obj1.getInt("nY")));

                            }
                            // naTLoc is optional. A missing key is caught here so the point set is
                            // still added, and optInt gives 0 when index j is past the end of the
                            // array.
                            try {

                                JSONArray nArray = new JSONArray(obj.get("naTLoc").toString());
                                matrixMultiModel1.natLocInt = nArray.optInt(j);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            matrixMultiModel1.title = (obj.getString("sTitle"));



                            mmmList.add(matrixMultiModel1);


                        }

                    }
                }
                else if(TypeQuestionHotSpot ==3){

                    qText = mQ.OptionsQuizArray.get(1).qText.toString();
                    JSONArray  jsonArray = new JSONArray(qText);


                    mmmList = new ArrayList();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        pointsCoordinates = new ArrayList();
                        JSONObject obj = new JSONObject(jsonArray.get(i).toString());

                        // oAGrid keeps the last sprite's grid after the loop ends.
                        oAGrid = new JSONArray(obj.get("oaGrid").toString());
                        ModelgroupedHotSpot modelHotspotOrdered = new ModelgroupedHotSpot();
                        MatrixMultiModel matrixMultiModel = new MatrixMultiModel();
                        for (int j = 0; j < oAGrid.length(); j++) {

                            MatrixMultiModel matrixMultiModel1 = new MatrixMultiModel();
                            MatrixMultiModel matrixMultiModel2 = new MatrixMultiModel();
                            pointsCoordinates = new ArrayList();

                             JSONArray tjsonAr = new JSONArray(oAGrid.get(j).toString());

                            for (int k = 0; k < tjsonAr.length(); k++) {
                                JSONObject obj1 = new JSONObject(tjsonAr.get(k).toString().replace("[", "").replace("]", ""));
                                matrixMultiModel1.correctMatrixPoint.add(new Point(obj1.getInt("nX"), obj1.getInt("nY")));
                                modelHotspotOrdered.ValidCoordinatesXY.add(new Point(obj1.getInt("nX"), obj1.getInt("nY")));
                                // modelHot gets one add per point, not per sprite, so it can hold
                                // the same group object several times.
                                modelHot.add(modelHotspotOrdered);

                            }
                            try {

                                JSONArray nArray = new JSONArray(obj.get("naTLoc").toString());
                                matrixMultiModel1.natLocInt = nArray.optInt(j);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            matrixMultiModel1.title = (obj.getString("sTitle"));
                            mmmList.add(matrixMultiModel1);
                            sTitle.add(obj.getString("sTitle"));
                            sGroup.add(obj.getString("sGroup"));



                        }

                        // nOrder is read after the points are added. The object already in
                        // modelHot is the same reference, so it still picks up the order and
                        // group. A non-numeric nOrder throws and ends the parse.
                        modelHotspotOrdered.nOrder = Integer.parseInt(obj.getString("nOrder"));
                        modelHotspotOrdered.sGroup = obj.getString("sGroup");

                    }
                }
                else if(TypeQuestionHotSpot ==4){

                    qText = mQ.OptionsQuizArray.get(1).qText.toString();
                    JSONArray  jsonArray = new JSONArray(qText);
                    JSONObject obj = new JSONObject(jsonArray.get(0).toString());
                    JSONArray jsonAr = new JSONArray(obj.get("oaArea").toString());
                    areaHotspotModel = new ArrayList();
                    JSONObject jobj = new JSONObject(jsonAr.get(0).toString());
                    sFill= jobj.getString("sFill");
                    JSONArray jsonAreaPoint = new JSONArray(jobj.get("oaPoint").toString());

                    AreaHotspotAccaptablePointModel areaHotspotAccaptablePointModel = new AreaHotspotAccaptablePointModel();

                    areaHotspotAccaptablePointModel.sFill = sFill;
                    // Point 0 becomes firstAreaPoint. Every later point overwrites
                    // secondAreaPoint, so only the last one is kept.
                    for(int k =0;k<jsonAreaPoint.length();k++){


                        JSONObject jobj1 = new JSONObject(jsonAreaPoint.get(k).toString());

                        if(k==0){
                            areaHotspotAccaptablePointModel. firstAreaPoint= new Point(jobj1.getInt("nX"),jobj1.getInt("nY"));}
                        else
                        {

                            areaHotspotAccaptablePointModel.  secondAreaPoint= new Point(jobj1.getInt("nX"),jobj1.getInt("nY"));
                        }

                    }
                    areaHotspotModel.add(areaHotspotAccaptablePointModel);

                    // Style 4 reads only the first area of the first entry and always counts as
                    // one sprite.
                    numberofSprites =1;


                }
                else if(TypeQuestionHotSpot ==5){

                    qText = mQ.OptionsQuizArray.get(1).qText.toString();
                    JSONArray  jsonArray = new JSONArray(qText);
                    JSONObject obj = new JSONObject(jsonArray.get(0).toString());
                    JSONArray jsonAr = new JSONArray(obj.get("oaArea").toString());
                    areaHotspotModel = new ArrayList();
                    // num counts areas. In styles 7 and 8 the counter counts sprite entries
                    // instead.
                    int num=0;
                    for(int i=0;i<jsonAr.length();i++){


                        JSONObject jobj = new JSONObject(jsonAr.get(i).toString());
                        sFill= jobj.getString("sFill");
                        JSONArray jsonAreaPoint = new JSONArray(jobj.get("oaPoint").toString());

                        AreaHotspotAccaptablePointModel areaHotspotAccaptablePointModel = new AreaHotspotAccaptablePointModel();

                        areaHotspotAccaptablePointModel.sFill = sFill;
                        for(int k =0;k<jsonAreaPoint.length();k++){


                            JSONObject jobj1 = new JSONObject(jsonAreaPoint.get(k).toString());

                            if(k==0){
                                areaHotspotAccaptablePointModel. firstAreaPoint= new Point(jobj1.getInt("nX"),jobj1.getInt("nY"));}
                            else
                            {

                                areaHotspotAccaptablePointModel.  secondAreaPoint= new Point(jobj1.getInt("nX"),jobj1.getInt("nY"));
                            }

                        }
                        areaHotspotModel.add(areaHotspotAccaptablePointModel);
                        num++;
                    }
                    // As in style 1, a JSON sprite count of 0 falls back to the parsed count.
                    // Otherwise the JSON value wins.
                    if(numberofSprites==0){
                        numberofSprites=num;
                    }


                }
                else if(TypeQuestionHotSpot ==6){

                    qText = mQ.OptionsQuizArray.get(1).qText.toString();
                    JSONArray  jsonArray = new JSONArray(qText);

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = new JSONObject(jsonArray.get(i).toString());

                        oAGrid = new JSONArray(obj.get("oaGrid").toString());
                        ModelgroupedHotSpot modelHotspotOrdered = new ModelgroupedHotSpot();
                        for (int j = 0; j < oAGrid.length(); j++) {


                            JSONArray tjsonAr = new JSONArray(oAGrid.get(j).toString());
                            // The whole grid entry is stringified before the brackets are
                            // stripped. Each entry must therefore hold exactly one point, because
                            // two objects would leave "{...},{...}", which is not valid JSON and
                            // throws.
                            JSONObject obj1 = new JSONObject(tjsonAr.toString().replace("[", "").replace("]", ""));
                            pointsCoordinates.add(new Point(obj1.getInt("nX"), obj1.getInt("nY")));
                            sTitle.add(obj.getString("sTitle"));
                            sGroup.add(obj.getString("sGroup"));
                            modelHotspotOrdered.ValidCoordinatesXY.add(new Point(obj1.getInt("nX"), obj1.getInt("nY")));
                            // Order is kept both as text in sOrder and as an int on the group
                            // model. It must parse as an integer.
                            int k = Integer.parseInt(obj.getString("nOrder"));
                            sOrder.add(String.valueOf(k));
                            modelHotspotOrdered.nOrder = k;
                            modelHotspotOrdered.sGroup = obj.getString("sGroup");
                            modelHotspotOrdered.sTitle = obj.getString("sTitle");

                            // The same group object is added once per point, so modelHot holds
                            // repeated references that all carry this sprite's last values.
                            modelHot.add(modelHotspotOrdered);
                        }



                    }
                }
                else if(TypeQuestionHotSpot ==7){

                     qText = mQ.OptionsQuizArray.get(1).qText.toString();
                    JSONArray  jsonArray = new JSONArray(qText);

                    areaHotspotModel = new ArrayList();
                    int num = 0;
                    for(int i=0;i<jsonArray.length();i++){
                        // One model per sprite. Each area of the sprite is added with this same
                        // object, so it carries the fields set by the last area.
                        AreaHotspotAccaptablePointModel areaHotspotAccaptablePointModel = new AreaHotspotAccaptablePointModel();
                        JSONObject  obj = new JSONObject(jsonArray.get(i).toString());
                        sTitle.add(obj.getString("sTitle"));

                        JSONArray jsonAr = new JSONArray(obj.get("oaArea").toString());

                        areaHotspotAccaptablePointModel.spriteName =obj.getString("sTitle");

                        for(int j=0;j<jsonAr.length();j++) {

                            JSONObject  jobj = new JSONObject(jsonAr.get(j).toString());
                            sFill = jobj.getString("sFill");

                            JSONArray jsonAreaPoint = new JSONArray(jobj.get("oaPoint").toString());
                            try {

                                // oDPoint is optional. When it is absent, desiredAreaPoint keeps
                                // whatever an earlier area of this sprite set.
                                JSONObject oDPoint = jobj.getJSONObject("oDPoint");
                                areaHotspotAccaptablePointModel. desiredAreaPoint= new Point(oDPoint.getInt("nX"),oDPoint.getInt("nY"));

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            areaHotspotAccaptablePointModel.sFill = sFill;

                            // Fill "E", compared without regard to case, reads up to three points.
                            // Any point from index 2 on overwrites thirdAreaPoint. Other fills
                            // keep the first point and the last later point.
                            if((areaHotspotAccaptablePointModel.sFill).equalsIgnoreCase("E")) {
                                for (int k = 0; k < jsonAreaPoint.length(); k++) {


                                    JSONObject jobj1 = new JSONObject(jsonAreaPoint.get(k).toString());

                                    if (k == 0) {
                                        areaHotspotAccaptablePointModel.firstAreaPoint = new Point(jobj1.getInt("nX"), jobj1.getInt("nY"));
                                    } else if (k == 1) {

                                        areaHotspotAccaptablePointModel.secondAreaPoint = new Point(jobj1.getInt("nX"), jobj1.getInt("nY"));
                                    } else {

                                        areaHotspotAccaptablePointModel.thirdAreaPoint = new Point(jobj1.getInt("nX"), jobj1.getInt("nY"));
                                    }

                                }
                            }
                            else
                            {
                                for (int k = 0; k < jsonAreaPoint.length(); k++) {


                                    JSONObject jobj1 = new JSONObject(jsonAreaPoint.get(k).toString());

                                    if (k == 0) {
                                        areaHotspotAccaptablePointModel.firstAreaPoint = new Point(jobj1.getInt("nX"), jobj1.getInt("nY"));
                                    }

                                    else {

                                        areaHotspotAccaptablePointModel.secondAreaPoint = new Point(jobj1.getInt("nX"), jobj1.getInt("nY"));
                                    }

                                }
                            }
                            areaHotspotModel.add(areaHotspotAccaptablePointModel);

                        }
                        // Counted per sprite entry, not per area.
                        num++;
                    }
                    if(numberofSprites==0){
                        numberofSprites=num;
                    }



                }
                else if(TypeQuestionHotSpot ==8){

                    qText = mQ.OptionsQuizArray.get(1).qText.toString();
                    JSONArray  jsonArray = new JSONArray(qText);

                    areaHotspotModel = new ArrayList();
                    int num = 0;
                    for(int i=0;i<jsonArray.length();i++){
                        AreaHotspotAccaptablePointModel areaHotspotAccaptablePointModel = new AreaHotspotAccaptablePointModel();
                        JSONObject  obj = new JSONObject(jsonArray.get(i).toString());
                        sTitle.add(obj.getString("sTitle"));

                        JSONArray jsonAr = new JSONArray(obj.get("oaArea").toString());
                        // Style 8 differs from style 7 only in needing sImage. A missing sImage
                        // throws and ends the parse, after sTitle has already been added for this
                        // entry.
                        sImage.add(obj.getString("sImage"));
                        areaHotspotAccaptablePointModel.spriteName =obj.getString("sTitle");

                        for(int j=0;j<jsonAr.length();j++) {

                            JSONObject  jobj = new JSONObject(jsonAr.get(j).toString());
                            sFill = jobj.getString("sFill");

                            JSONArray jsonAreaPoint = new JSONArray(jobj.get("oaPoint").toString());
                            try {

                                JSONObject oDPoint = jobj.getJSONObject("oDPoint");
                                areaHotspotAccaptablePointModel. desiredAreaPoint= new Point(oDPoint.getInt("nX"),oDPoint.getInt("nY"));

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            areaHotspotAccaptablePointModel.sFill = sFill;

                            if((areaHotspotAccaptablePointModel.sFill).equalsIgnoreCase("E")) {
                                for (int k = 0; k < jsonAreaPoint.length(); k++) {


                                    JSONObject jobj1 = new JSONObject(jsonAreaPoint.get(k).toString());

                                    if (k == 0) {
                                        areaHotspotAccaptablePointModel.firstAreaPoint = new Point(jobj1.getInt("nX"), jobj1.getInt("nY"));
                                    } else if (k == 1) {

                                        areaHotspotAccaptablePointModel.secondAreaPoint = new Point(jobj1.getInt("nX"), jobj1.getInt("nY"));
                                    } else {

                                        areaHotspotAccaptablePointModel.thirdAreaPoint = new Point(jobj1.getInt("nX"), jobj1.getInt("nY"));
                                    }

                                }
                            }
                            else
                            {
                                for (int k = 0; k < jsonAreaPoint.length(); k++) {


                                    JSONObject jobj1 = new JSONObject(jsonAreaPoint.get(k).toString());

                                    if (k == 0) {
                                        areaHotspotAccaptablePointModel.firstAreaPoint = new Point(jobj1.getInt("nX"), jobj1.getInt("nY"));
                                    }

                                    else {

                                        areaHotspotAccaptablePointModel.secondAreaPoint = new Point(jobj1.getInt("nX"), jobj1.getInt("nY"));
                                    }

                                }
                            }
                            areaHotspotModel.add(areaHotspotAccaptablePointModel);

                        }
                        num++;
                    }
                    if(numberofSprites==0){
                        numberofSprites=num;
                    }



                }


            }
            catch (Exception e){
                e.printStackTrace();
            }
            try {
                // This runs even when parsing failed, so the path signed here may be the task's
                // initial imagePath rather than contentPath plus the image file name.
                imagePath =PreSignedURLClass.setupPreAssignedURL(QuestionWrapper.this,imagePath);

            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;

        }

    }

}
