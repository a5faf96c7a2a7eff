package uk.org.ixdetec.hfi.my_dashboard.chart;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The data of a doughnut chart: one ring per category, each ring a list of titled values.
 */
public class MultipleCategorySeries implements Serializable {
    /**
     * The series title.
     */
    private String mTitle;
    /**
     * The ring names.
     */
    private List<String> mCategories = new ArrayList<String>();
    /**
     * The titles of each ring's values.
     */
    private List<String[]> mTitles = new ArrayList<String[]>();
    /**
     * The values of each ring.
     */
    private List<double[]> mValues = new ArrayList<double[]>();

    public MultipleCategorySeries(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * Adds a ring named after its position, e.g. "0" for the first one.
     */
    public synchronized void add(String[] titles, double[] values) {
        add(mCategories.size() + "", titles, values);
    }

    public synchronized void add(String category, String[] titles, double[] values) {
        // The three lists stay index-aligned: ring i is mCategories[i], mTitles[i], mValues[i].
        mCategories.add(category);
        mTitles.add(titles);
        mValues.add(values);
    }

    public synchronized int getCategoriesCount() {
        return mCategories.size();
    }

    public synchronized String getCategory(int index) {
        return mCategories.get(index);
    }

    public synchronized int getItemCount(int index) {
        return mValues.get(index).length;
    }

    public synchronized String[] getTitles(int index) {
        return mTitles.get(index);
    }

    public synchronized double[] getValues(int index) {
        return mValues.get(index);
    }
}
