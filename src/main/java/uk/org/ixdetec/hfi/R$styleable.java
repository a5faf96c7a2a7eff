/*
 * Attribute tables for custom view styles: each int[] holds the attribute resource ids of one
 * styleable. Each Name_attr constant is the index of that attribute within its array, used to read
 * a TypedArray obtained with that array.
 */
package uk.org.ixdetec.hfi;

public abstract class R$styleable {
    public static final int BoxButton_constantSide = 0;
    public static final int BoxButton_image = 1;
    public static final int BoxButton_style = 2;
    public static final int BoxButton_text = 3;
    /**
     * The same id can sit in several arrays at different positions, so index with the constant of
     * the matching styleable: BoxButton_text is 3, while ButtonHideSigns_text is 0.
     */
    public static final int[] BoxButton = {2130968953, 2130969265, 2130969883, 2130969956};
    public static final int ButtonHideSigns_text = 0;
    public static final int[] ButtonHideSigns = {2130969956};
    public static final int ButtonIxdeTec_buttonPosition = 0;
    public static final int[] ButtonIxdeTec = {2130968779};
    public static final int ButtonNavigationStrip_image = 0;
    public static final int ButtonNavigationStrip_text = 1;
    public static final int[] ButtonNavigationStrip = {2130969265, 2130969956};
    public static final int ButtonShowSigns_text = 0;
    public static final int[] ButtonShowSigns = {2130969956};
    public static final int ExpandableButton_childView = 0;
    public static final int ExpandableButton_text = 1;
    public static final int[] ExpandableButton = {2130968819, 2130969956};
    public static final int HomeScreenButton_image = 0;
    public static final int HomeScreenButton_text = 1;
    public static final int[] HomeScreenButton = {2130969265, 2130969956};
    public static final int ScanButton_text = 0;
    public static final int[] ScanButton = {2130969956};
    public static final int SquareImageView_constantSide = 0;
    public static final int[] SquareImageView = {2130968953};
    public static final int TextViewThemeIxdeTec_position = 0;
    public static final int TextViewThemeIxdeTec_textColor = 1;
    public static final int[] TextViewThemeIxdeTec = {2130969663, 2130969995};
}
