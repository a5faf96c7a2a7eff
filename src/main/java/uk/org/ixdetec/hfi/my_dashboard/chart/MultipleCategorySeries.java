package uk.org.ixdetec.hfi.my_dashboard.chart;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A series of categories, each holding several titled values: one doughnut ring a category.
 */
public class MultipleCategorySeries implements Serializable {
    /**
     * The series title.
     */
    private String mTitle;
    /**
     * The category names.
     */
    private List<String> mCategories = new ArrayList<String>();
    /**
     * The value titles of each category.
     */
    private List<String[]> mTitles = new ArrayList<String[]>();
    /**
     * The values of each category, index-aligned with mTitles.
     */
    private List<double[]> mValues = new ArrayList<double[]>();

    public MultipleCategorySeries(String title) {
        mTitle = title;
    }

    /**
     * Adds a category named after the current count, e.g. "0" for the first one.
     */
    public void add(String[] titles, double[] values) {
        add(mCategories.size() + "", titles, values);
    }

    public void add(String category, String[] titles, double[] values) {
        mCategories.add(category);
        mTitles.add(titles);
        mValues.add(values);
    }

    public int getCategoriesCount() {
        return mCategories.size();
    }

    public double[] getValues(int index) {
        return mValues.get(index);
    }

    public String[] getTitles(int index) {
        return mTitles.get(index);
    }
}
