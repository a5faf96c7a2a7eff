package uk.org.ixdetec.hfi.undertake_training;

import android.content.Intent;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.ArrayList;

import timber.log.Timber;
import uk.org.ixdetec.hfi.Beans.HotSpotBaseModel;
import uk.org.ixdetec.hfi.Beans.QuestionOld;
import uk.org.ixdetec.hfi.Beans.miniQuiz;
import uk.org.ixdetec.hfi.Beans.optionMiniQuiz;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.CustomClasses.HotspotTextMarker;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.customviews.ButtonColorLight;

public class QuestionWrapper extends BaseActivity implements View.OnClickListener, View.OnTouchListener
{
	public ArrayList mQuestion;
	public int QuestionType = -1;
	public miniQuiz mQ;

	public TextView tv_questionNo, tv_questionText, lblattempts;
	public LinearLayout ll_hotspot;
	public ButtonColorLight btnReset;
	public Button Confirm;

	public int TypeQuestionHotSpot = -1;
	public boolean CheckSingleSelection = false;

	public TextView clickedTextView;
	public String dropType = "";
	public ListView optionminiQuizList;
	public ImageView multichoice_right_iv, multichoice_left_iv;
	public LinearLayout ll_right_iv, ll_left_iv;
	public optionMiniQuiz opMQ;

	public static int WrongCount;
	public boolean enableContunueNextQuest = false;
	public RelativeLayout rl_hotspot_iv;
	public boolean highLightMatrix = false;
	public int wrongSelectionCheck = 0;

	public HotSpotBaseModel hotSpotBaseModel;



	public int widthUseInQuestionTypeTWOTHREEE = 250;

	/**
	 * Shows the question at Constants.recentQuestion. It resets the per-question state and hides
	 * the side images first, then picks the layout by the question's Type.
	 */
	public final void ProcessQuestionProceedWithInternet()
    {
        int size = 0;

        highLightMatrix = false;
        Confirm.setText(Messages.getBtnCheck());
        btnReset.setEnabled(true);
        // WrongCount is static, so resetting it here also resets it for every other instance of
        // this class.
        WrongCount = 0;
        wrongSelectionCheck = 0;
        enableContunueNextQuest = false;
        CheckSingleSelection = false;
        Constants.ImageSingleSelection = false;
        ll_left_iv.setVisibility(View.GONE);
        multichoice_left_iv.setVisibility(View.GONE);
        ll_right_iv.setVisibility(View.GONE);
        multichoice_right_iv.setVisibility(View.GONE);

        // Runs after the per-question state is reset but before the list lookup. Once
        // recentQuestion reaches the list size, including an empty list, the activity finishes
        // with RESULT_OK and draws nothing.
        if (Constants.recentQuestion >= mQuestion.size())
        {
            setResult(RESULT_OK, new Intent());
            finish();
            return;
        }

        try
        {
            // Counts down and stops above index 0, so the first child of rl_hotspot_iv is always
            // kept and only views added after it are removed; removing from the end keeps the
            // lower indices valid while the loop runs.
            for (int i = rl_hotspot_iv.getChildCount() - 1; i > 0; i--)
            {
                rl_hotspot_iv.removeViewAt(i);
            }
            clickedTextView = null;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        QuestionOld mainQuestion = null;

        try
        {
            // If this lookup or the cast fails, mainQuestion stays null; the block below then
            // throws into its catch, and mQ and QuestionType keep their values from the previous
            // call.
            mainQuestion = (QuestionOld) mQuestion.get(Constants.recentQuestion);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // For example, recentQuestion 0 in a list of 5 shows question 1 of 5, using the words from
        // Messages.
        tv_questionNo.setText(Messages.getQuestionText() + " " + (Constants.recentQuestion + 1) + " " + Messages.getOfWord() + " "
                + mQuestion.size());
        try
        {
            mQ = mainQuestion.getMiniQuiz();
            tv_questionText.setText(mQ.questionText);

            QuestionType = mQ.Type;

            // opMQ is set to the first option. Clearing optionChecked on every option keeps the
            // previous attempt's selections from carrying over. With no options, opMQ keeps its
            // earlier value.
            if (mQ.OptionsQuizArray.size() > 0)
            {
                opMQ = mQ.OptionsQuizArray.get(0);
                while (size < mQ.OptionsQuizArray.size())
                {
                    mQ.OptionsQuizArray.get(size).optionChecked = null;
                    size++;
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Types 0 to 3 share the true/false layout; 4 to 7 are list types with three attempts; 8
        // is a hotspot with two attempts; 9 is free text. Any other value renders nothing and
        // leaves lblattempts as it was.
        if (QuestionType == 0)
        {
            TrueFalseQuestion();
            TrueFalseImageExist();
            lblattempts.setText("");
        }
        else if (QuestionType == 1)
        {
            TrueFalseQuestion();
            TrueFalseImageExist();
            lblattempts.setText("");

        }
        else if (QuestionType == 2)
        {
            TrueFalseQuestion();
            TrueFalseImageExist();
            lblattempts.setText("");

        }
        else if (QuestionType == 3)
        {
            TrueFalseQuestion();
            TrueFalseImageExist();
            lblattempts.setText("");
        }
        else if (QuestionType == 4)
        {
            SingleRadioList();
            CheckIfImageExistInMultiQuestionType();
            lblattempts.setText(Messages.getThreeAttempts());
        }
        else if (QuestionType == 5)
        {
            ImageSingleRadioList();
            lblattempts.setText(Messages.getThreeAttempts());
        }
        else if (QuestionType == 6)
        {
            MultiRadioList();
            CheckIfImageExistInMultiQuestionType();
            lblattempts.setText(Messages.getThreeAttempts());
        }
        else if (QuestionType == 7)
        {
            ImageRadioList();
            lblattempts.setText(Messages.getThreeAttempts());
        }
        else if (QuestionType == 8)
        {
            HotSpotList();
            lblattempts.setText(Messages.getTwoAttempts());
        }
        else if (QuestionType == 9)
        {
            FreeTextEntry();
            lblattempts.setText("");

        }
    }

	public void TrueFalseImageExist()
    {
        String Img = mQ.Image;
        // The null check has to come first. The other two tests both reject only the empty string.
        if (Img != null && !Img.equalsIgnoreCase("") && Img.length() != 0)
        {
            CheckIfImageExist();
        }
    }

	/**
     * Sets drop type.
	 * 
	 * @param mode the mode
	 */
	public final void DropMode(int mode)
    {
        // Values outside 0 to 8 leave dropType unchanged.
        switch (mode)
        {
            case 0:
                dropType = "drop";
                break;
            case 1:
                dropType = "center";
                break;
            case 2:
                dropType = "top";
                break;
            case 3:
                dropType = "LtoR";
                break;
            case 4:
                dropType = "bottom";
                break;
            case 5:
                dropType = "RtoL";
                break;
            case 6:
                dropType = "horizontal";
                break;
            case 7:
                dropType = "vertical";
                break;
            case 8:
                dropType = "box";
                break;
            default:
                break;
        }
    }

	/**
	 * Choose Marker Type based on question type for Drag Drop.
	 * @param blueView blueView
	 */
	public final void setDefaultClick(HotspotTextMarker blueView)
    {
        // Types 0, 1, 4 and 5 drag by the number view, and types 2 and 3 by a separate dragging
        // number view. All other types use a description view sized from hotSpotBaseModel, so that
        // model must be set first; otherwise the call throws, the error is caught, and no listener
        // is attached.
        if (TypeQuestionHotSpot == 0 || TypeQuestionHotSpot == 1 || TypeQuestionHotSpot == 4 || TypeQuestionHotSpot == 5)
        {
            try
            {
                blueView.getNumberView().setOnTouchListener(new MyTouchListener());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else if (TypeQuestionHotSpot == 2 || TypeQuestionHotSpot == 3)
        {
            try
            {
                blueView.getNumberViewForDragging().setOnTouchListener(new MyTouchListener());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            try
            {
                blueView.getDescriptionForDraggingView(hotSpotBaseModel.mySpriteImageWidth, hotSpotBaseModel.mySpriteImageHeight, hotSpotBaseModel.nFontSize, hotSpotBaseModel.nBackAlpha).setOnTouchListener(new MyTouchListener());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

	/**
     * Check Spot type and set colour as default
	 */
	public final void listDefaultColour()
    {
        try
        {
            getResources();
            int MarkerCount = ll_hotspot.getChildCount();
            try
            {
                // Unlike the rl_hotspot_iv loops, this covers every child of ll_hotspot from index
                // 0. Each child must be a HotspotTextMarker, and a failure on one is caught
                // without stopping the rest.
                for (int i = 0; i < MarkerCount; i++)
                {
                    try
                    {
                        HotspotTextMarker blueView = ((HotspotTextMarker) ll_hotspot.getChildAt(i));
                        if (TypeQuestionHotSpot == 6 || TypeQuestionHotSpot == 7)  // droptype marker no numbers
                        {

                            if (blueView.isEnabled())
                            {
                                blueView.setDescritionDefault();
                            }
                            else
                            {
                                blueView.setEnabled(false);
                            }
                            // The background alpha is applied to drop-type markers whether or not
                            // they are enabled.
                            blueView.setbackgroundAlpha(hotSpotBaseModel.nBackAlpha);
                        }
                        else if (TypeQuestionHotSpot == 8)
                        {

                            // For type 8, disabled markers keep their current look.
                            if (blueView.isEnabled())
                            {
                                blueView.setDescritionImageDefault();
                            }
                        }
                        else if (TypeQuestionHotSpot == 0 || TypeQuestionHotSpot == 1 || TypeQuestionHotSpot == 2 || TypeQuestionHotSpot == 3)
                        {
                            if (blueView.isEnabled())
                            {
                                blueView.setDefault();
                            }
                            else
                            {
                                blueView.setEnabled(false);
                            }
                        }
                        else
                        {
                            if (blueView.isEnabled())
                            {
                                blueView.setNumberDefault();
                            }
                            else
                            {
                                blueView.setEnabled(false);
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

	/**
     * Set Marker bg Correct drag n drop actived.
	 */
	public final void allColorGreenAfterCorrectingPosition()
    {
        try
        {
            int listSize = (rl_hotspot_iv.getChildCount());
            try
            {
                // Same bounds as the reset loop: child 0 is never touched, and every other child
                // is cast to HotspotTextMarker, so a child of another type throws and is skipped
                // on its own without stopping the loop.
                for (int i = listSize - 1; i > 0; i--)
                {
                    try
                    {
                        HotspotTextMarker blueView = (HotspotTextMarker) rl_hotspot_iv.getChildAt(i);
                        if (TypeQuestionHotSpot == 6 || TypeQuestionHotSpot == 7) //drop type
                        {
                            blueView.setDescriptionCorrect();
                        }
                        else if (TypeQuestionHotSpot == 0 || TypeQuestionHotSpot == 1 || TypeQuestionHotSpot == 4 || TypeQuestionHotSpot == 5)
                        {
                            blueView.setNumberCorrect();
                        }
                        else if (TypeQuestionHotSpot == 8)
                        {
                            blueView.setDescriptionImageCorrect();
                        }
                        else
                        {
                            blueView.setCorrect();
                        }
                    }
                    catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

	/**
     * Set All Sprite Draw Correct & Text Changed if already set all Correct.
	 * 
	 */
	public final void spriteColourTextChangedIfSetAllCorrect()
    {
        try
        {
            int listSize = (rl_hotspot_iv.getChildCount());
            try
            {
                // Child 0 is skipped here too; a failure on one marker is caught per child so the
                // remaining markers are still updated.
                for (int i = listSize - 1; i > 0; i--)
                {
                    try
                    {
                        HotspotTextMarker blueView = (HotspotTextMarker) rl_hotspot_iv.getChildAt(i);

                        if (TypeQuestionHotSpot == 6 || TypeQuestionHotSpot == 7) //drop type
                        {
                            blueView.setDescriptionCorrectSetRightPos(hotSpotBaseModel.mySpriteImageWidth, hotSpotBaseModel.mySpriteImageHeight, hotSpotBaseModel.nFontSize, hotSpotBaseModel.nBackAlpha);
                        }
                        else if (TypeQuestionHotSpot == 0 || TypeQuestionHotSpot == 1 || TypeQuestionHotSpot == 4 || TypeQuestionHotSpot == 5)
                        {
                            blueView.setNumberCorrectSetRightPos();
                        }
                        else if (TypeQuestionHotSpot == 8)
                        {
                            blueView.setImageCorrectSetRightPos(hotSpotBaseModel.mySpriteImageWidth, hotSpotBaseModel.mySpriteImageHeight, hotSpotBaseModel.nFontSize, hotSpotBaseModel.nBackAlpha);
                        }
                        else
                        {
                            blueView.setCorrectSetRightPos();
                        }
                    }
                    catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

	/**
     * Add Space Between two Sprite.
	 * 
	 * @param marker
	 */
	public final void AddSpaceinMarker(HotspotTextMarker marker)
    {
        ViewGroup.MarginLayoutParams params;
        getResources();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        double screenInches = Math.sqrt(x + y);


        int cut = ll_hotspot.getMeasuredWidth();
        // Number-marker types get a fixed row height of a quarter of ll_hotspot's measured width;
        // for example, 800 px wide gives 200 px rows. Before layout the measured width is 0, which
        // gives a height of 0.
        if (TypeQuestionHotSpot == 0 || TypeQuestionHotSpot == 1 || TypeQuestionHotSpot == 4 || TypeQuestionHotSpot == 5)
        {

            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, cut / 4);
        }
        else
        {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The other types wrap their content, with 4 px above and below as the gap between
            // sprites.
            params.setMargins(0, 4, 0, 4);
        }
        marker.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        marker.setLayoutParams(params);

        // This overwrites the default of 250 with the measured width, so the field holds 0 if this
        // runs before layout.
        widthUseInQuestionTypeTWOTHREEE = cut;


    }
	
	/**
	 * Computes the marker positions for the given drop mode.
	 * 
	 * @param mode
	 * @param dropArray
	 * @param CellWidth
	 * @param CellHeight
	 * @param MarkerWidth
	 * @param MarkerHeight
	 * @return ArrayList of Points in row & col.
	 */
	public final ArrayList DropModeCorrectPoints(int mode, ArrayList dropArray, int CellWidth, int CellHeight, int MarkerWidth,
	                                        int MarkerHeight)
    {
        // The first point's x is taken as the column and its y as the row, and every marker is
        // placed in that one cell. An empty dropArray throws here and nothing catches it.
        int col = ((Point) dropArray.get(0)).x;
        int row = ((Point) dropArray.get(0)).y;
        int top = row * CellHeight;
        int bottom = top + CellHeight;
        int left = col * CellWidth;
        int right = left + CellWidth;
        ArrayList points = new ArrayList();
        switch (mode)
        {
            // Modes 0 and 1 both stack every marker on the cell centre and return straight away.
            case 0:
                int x = (left + right) / 2;
                int y = (top + bottom) / 2;
                for (int i = 0; i < dropArray.size(); i++)
                {
                    points.add(new Point(x, y));
                }
                {
                    dropType = "drop";
                }
                return points;
            case 1:
                int a = (left + right) / 2;
                int b = (top + bottom) / 2;
                for (int i = 0; i < dropArray.size(); i++)
                {
                    points.add(new Point(a, b));
                }
                {
                    dropType = "center";
                }
                return points;
            case 2:
				dropType = "top";
                
                int left2 = (left + right) / 2;
                // Each marker steps 10 px beyond its own height. For example, row 2 with cell
                // height 100 gives top 200; marker height 30 gives points at y = 220, 260, 300.
                // There is no clamp, so many markers run past the cell's bottom.
                int spaceOfMarker = MarkerHeight + 10;
                int ptTop = top + spaceOfMarker / 2;
                for (int i = 0; i < dropArray.size(); i++)
                {
                    points.add(new Point(left2, ptTop));
                    ptTop += spaceOfMarker;
                }
                break;
            case 3:
				dropType = "LtoR";
                
                int top2 = (top + bottom) / 2;
                int spaceOWidth = MarkerWidth + 10;
                int left2LTOR = left + spaceOWidth / 2;
                for (int i = 0; i < dropArray.size(); i++)
                {
                    points.add(new Point(left2LTOR, top2));
                    left2LTOR += spaceOWidth;
                }
                break;
            case 4:
				dropType = "bottom";
                
                int leftbottom = (left + right) / 2;
                int spaceOfMarkerbottom = MarkerHeight + 10;
                int ptButtom = bottom - spaceOfMarkerbottom / 2;
                for (int i = 0; i < dropArray.size(); i++)
                {
                    points.add(new Point(leftbottom, ptButtom));
                    ptButtom -= spaceOfMarkerbottom;
                }
                break;
            case 5:
				dropType = "RtoL";
                
                int top2rightToleft = (top + bottom) / 2;
                int spaceOWidthrightToleft = MarkerWidth + 10;
                int right2rightToleft = right - spaceOWidthrightToleft / 2;
                for (int i = 0; i < dropArray.size(); i++)
                {
                    points.add(new Point(right2rightToleft, top2rightToleft));
                    right2rightToleft -= spaceOWidthrightToleft;
                }
                break;
            case 6:
				dropType = "horizontal";
                
                int spaceOWidthhorizontal = MarkerWidth + 10;
                // Centres the whole run in the cell. For example, cell width 300 and 3 markers of
                // width 50 give a step of 60 and x offsets of 90, 150 and 210 from the cell's left
                // edge. When the run is wider than the cell the offset goes negative and markers
                // spill past both edges.
                int lefthorizontal = left + (CellWidth - dropArray.size() * spaceOWidthhorizontal) / 2 + spaceOWidthhorizontal / 2;
                int tophorizontal = (top + bottom) / 2;
                for (int i = 0; i < dropArray.size(); i++)
                {
                    points.add(new Point(lefthorizontal, tophorizontal));
                    lefthorizontal += spaceOWidthhorizontal;
                }
                break;
            case 7:
				dropType = "vertical";
                
                int lefVertical = (left + right) / 2;
                int spaceOfMarkerVertical = MarkerHeight + 10;
                int topVertical = top + (CellHeight - dropArray.size() * spaceOfMarkerVertical) / 2 + spaceOfMarkerVertical / 2;
                for (int i = 0; i < dropArray.size(); i++)
                {
                    points.add(new Point(lefVertical, topVertical));
                    topVertical += spaceOfMarkerVertical;
                }
                break;
            case 8:
                ArrayList temp = new ArrayList();
                int se = dropArray.size();
                // Box layout puts ceil(sqrt(n)) markers in each row and needs ceil(n / perRow)
                // rows. For example, 5 markers give 3 per row and 2 rows, split as [0..2] and
                // [3..4].
                int noOfBox = (int) Math.ceil(Math.sqrt(se));
                int sizeOfArray = (int) Math.ceil(((double) (se)) / ((double) (noOfBox)));

                // split the markers into rows of noOfBox each
                for (int i = 0; i < se; i++)
                {
                    if (se > i + noOfBox)
                    {
                        temp.add(new ArrayList(dropArray.subList(i, i + noOfBox)));
                    }
                    else
                    {
                        temp.add(new ArrayList(dropArray.subList(i, dropArray.size())));
                    }
                    // Together with the loop's i++, this moves i forward by noOfBox, so each pass
                    // starts the next row; the last row takes whatever is left.
                    i += noOfBox - 1;
                }

                int sp = MarkerHeight;
                // Rows are spaced by MarkerHeight with no gap, and the block is centred vertically
                // in the cell. For example, cell height 200, 2 rows, marker height 40 gives a
                // first row at top + 80 and a second at top + 120.
                int TopBox = top + (CellHeight - sizeOfArray * sp) / 2 + sp / 2;

                for (int i = 0; i < temp.size(); i++)
                {
                    points.addAll(CreateBoxHorizontallyCenter(col, CellWidth, MarkerWidth, TopBox, (ArrayList) temp.get(i)));
                    TopBox += sp;
                }
				// This sets "Box", while DropMode sets "box" and the variant below sets "verticle"
				// for mode 7, so the dropType string depends on which method ran last.
				dropType = "Box";
                
                break;

            default:
                // An unknown mode returns the caller's own list of grid cells, not new pixel
                // points, and dropType is left unchanged.
                return dropArray;
        }

        return points;
	}

	public final ArrayList CreateBoxHorizontallyCenter(int col, int CellWidth, int widthOfSprite, int top, ArrayList temp)
    {
        ArrayList pr = new ArrayList();
        int sp = widthOfSprite + 10;
        // Centres one row inside its column with a 10 px gap between sprites. For example, cell
        // width 300 and sprite width 40 give a step of 50; 3 sprites start at col*300 + 100, then
        // +150 and +200.
        int Box = col * CellWidth + (CellWidth - temp.size() * sp) / 2 + sp / 2;
        for (int i = 0; i < temp.size(); i++)
        {
            pr.add(new Point(Box, top));
            Box += sp;
        }
        return pr;
    }

	/**
	 * Computes the marker positions for the given drop mode, for the first four question
	 * types.
	 * 
	 * @param mode
	 * @param dropArray
	 * @param CellWidth
	 * @param CellHeight
	 * @param MarkerWidth
	 * @param MarkerHeight
	 * @return ArrayList of Points in row & col.
	 */
	public final ArrayList DropModeCorrectPointsForFirstFourType(int mode, ArrayList dropArray, int CellWidth, int CellHeight,
	                                                        int MarkerWidth, int MarkerHeight)
    {

        int col = ((Point) dropArray.get(0)).x;
        int row = ((Point) dropArray.get(0)).y;
        int top = row * CellHeight;
        int bottom = top + CellHeight;
        int left = col * CellWidth;
        int right = left + CellWidth;
        ArrayList points = new ArrayList();
        switch (mode)
        {
            case 0:
                int x = (left + right) / 2;
                int y = (top + bottom) / 2;
                for (int i = 0; i < dropArray.size(); i++)
                {
                    points.add(new Point(x, y));
                }
                {
                    dropType = "drop";
                }
                return points;
            case 1:
                int a = (left + right) / 2;
                int b = (top + bottom) / 2;
                for (int i = 0; i < dropArray.size(); i++)
                {
                    points.add(new Point(a, b));
                }
                {
                    dropType = "center";
                }
                return points;

            case 2:
				dropType = "top";
                
                int left2 = (left + right) / 2;
                // Unlike DropModeCorrectPoints, this variant adds no 10 px gap, so neighbouring
                // markers touch.
                int spaceOfMarker = MarkerHeight;
                int ptTop = top + spaceOfMarker / 2;
                for (int i = 0; i < dropArray.size(); i++)
                {
                    points.add(new Point(left2, ptTop));
                    ptTop += spaceOfMarker;
                }
                break;
            case 3:
				dropType = "LtoR";
                
                int top2 = (top + bottom) / 2;
                int spaceOWidth = MarkerWidth;
                int left2LTOR = left + spaceOWidth / 2;
                for (int i = 0; i < dropArray.size(); i++)
                {
                    points.add(new Point(left2LTOR, top2));
                    left2LTOR += spaceOWidth;
                }
                break;
            case 4:
				dropType = "bottom";
                
                int leftbottom = (left + right) / 2;
                int spaceOfMarkerbottom = MarkerHeight;
                int ptButtom = bottom - spaceOfMarkerbottom / 2;
                for (int i = 0; i < dropArray.size(); i++)
                {
                    points.add(new Point(leftbottom, ptButtom));
                    ptButtom -= spaceOfMarkerbottom;
                }
                break;
            case 5:
				dropType = "RtoL";
                
                int top2rightToleft = (top + bottom) / 2;
                int spaceOWidthrightToleft = MarkerWidth;
                int right2rightToleft = right - spaceOWidthrightToleft / 2;
                for (int i = 0; i < dropArray.size(); i++)
                {
                    points.add(new Point(right2rightToleft, top2rightToleft));
                    right2rightToleft -= spaceOWidthrightToleft;
                }
                break;
            case 6:
				dropType = "horizontal";
                
                int spaceOWidthhorizontal = MarkerWidth;
                int lefthorizontal = left + (CellWidth - dropArray.size() * spaceOWidthhorizontal) / 2 + spaceOWidthhorizontal / 2;
                int tophorizontal = (top + bottom) / 2;
                for (int i = 0; i < dropArray.size(); i++)
                {
                    points.add(new Point(lefthorizontal, tophorizontal));
                    lefthorizontal += spaceOWidthhorizontal;
                }
                break;
            case 7:
				dropType = "verticle";
                
                int spaceOfMarkerVerticle = MarkerHeight;
                int lefVerticle = (left + right) / 2;
                int topVerticle = top + (CellHeight - dropArray.size() * spaceOfMarkerVerticle) / 2 + spaceOfMarkerVerticle / 2;
                for (int i = 0; i < dropArray.size(); i++)
                {
                    points.add(new Point(lefVerticle, topVerticle));
                    topVerticle += spaceOfMarkerVerticle;
                }
                break;

            // In this variant mode 8 stacks every marker on the cell centre instead of laying them
            // out in a grid.
            case 8:
				dropType = "box";
                
                int xc = (left + right) / 2;
                int yc = (top + bottom) / 2;
                for (int i = 0; i < dropArray.size(); i++)
                {
                    points.add(new Point(xc, yc));
                }
                break;
            default:
                return dropArray;
        }
        return points;
    }

	private void loadListViewWithMultiChoice(ArrayList mOptionsQuizArray)
    {
        try
        {
            ArrayList<String> listArray = new ArrayList<String>();
            for (int i = 0; i < mOptionsQuizArray.size(); i++)
            {
                // Option texts are added in array order, so list positions match OptionsQuizArray
                // indices. A failure on any option is logged, and the list keeps its previous
                // adapter.
                listArray.add(((optionMiniQuiz) mOptionsQuizArray.get(i)).qText.toString());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(QuestionWrapper.this,
                    uk.org.ixdetec.hfi.R.layout.my_simple_list_item_multiple_choice, listArray);
            optionminiQuizList.setAdapter(adapter);
            optionminiQuizList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            // Clearing choices after the new adapter is set keeps a previous question's checked
            // rows from showing.
            optionminiQuizList.clearChoices();
            optionminiQuizList.setDivider(null);
        }
        catch (Exception ex)
        {
            Timber.e("exception", ex.toString());
        }
    }

	private void loadListViewWithSignleChoiceRadio(ArrayList mOptionsQuizArray)
    {
        try
        {
            ArrayList<String> listArray = new ArrayList<String>();
            for (int i = 0; i < mOptionsQuizArray.size(); i++)
            {
                // Position i in the list is option i in OptionsQuizArray; any failure leaves the
                // list as it was.
                listArray.add(((optionMiniQuiz) mOptionsQuizArray.get(i)).qText.toString());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(QuestionWrapper.this,
                    uk.org.ixdetec.hfi.R.layout.my_simple_list_item_single_choice, listArray);
            optionminiQuizList.setAdapter(adapter);
            optionminiQuizList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            optionminiQuizList.clearChoices();
            optionminiQuizList.setDivider(null);
        }
        catch (Exception ex)
        {
            Timber.e("exception", ex.toString());
        }
    }
}
