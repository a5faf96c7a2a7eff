package uk.org.ixdetec.hfi.Graph;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A category series represents a dataset composed of a category title and
 * several category/value pairs.
 */
public class CategorySeries implements Serializable {
    /**
     * The series title.
     */
    private String mTitle;
    /**
     * The categories.
     */
    private List<String> mCategories = new ArrayList<String>();
    /**
     * The category values.
     */
    private List<Double> mValues = new ArrayList<Double>();

    /**
     * Create a new category series with a specified title.
     * 
     * @param title
     *          the series title
     */
    public CategorySeries(String title) {
        mTitle = title;
    }

    /**
     * Return the category series title.
     * 
     * @return the series title
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * Add a new category to the current series.
     * 
     * @param value
     *          the category value
     */
    public synchronized void add(double value) {
        // The default category name is the current count. With two items already present, the next
        // category is named "2".
        add(mCategories.size() + "", value);
    }

    /**
     * Add a new category to the current series.
     * 
     * @param category
     *          the category
     * @param value
     *          the category value
     */
    public synchronized void add(String category, double value) {
        // Categories and values are kept in two parallel lists that must stay the same length and
        // index-aligned. Every mutator updates both lists.
        mCategories.add(category);
        mValues.add(value);
    }

    /**
     * Replaces an existing category in the series.
     * 
     * @param index
     *          the index of the category to be replaced
     * @param category
     *          the new category
     * @param value
     *          the new category value
     */
    public synchronized void set(int index, String category, double value) {
        // An index that is out of range throws in the first call, before either list changes.
        mCategories.set(index, category);
        mValues.set(index, value);
    }

    /**
     * Removes an existing category from the series.
     * 
     * @param index
     *          the index of the category to be removed
     */
    public synchronized void remove(int index) {
        // An int index selects List.remove(int), so removal is by position, not by value.
        mCategories.remove(index);
        mValues.remove(index);
    }

    /**
     * Removes all existing categories from the series.
     */
    public synchronized void clear() {
        mCategories.clear();
        mValues.clear();
    }

    /**
     * Returns the category value at the specified index.
     * 
     * @param index
     *          the index of the category value
     * @return the category value
     */
    public synchronized double getValue(int index) {
        return mValues.get(index);
    }

    /**
     * Returns the category at the specified index.
     * 
     * @param index
     *          the index of the category
     * @return the category
     */
    public synchronized String getCategory(int index) {
        return mCategories.get(index);
    }

    /**
     * Returns the number of items in the series.
     * 
     * @return the series item count.
     */
    public synchronized int getItemCount() {
        return mCategories.size();
    }

    /**
     * Returns the category series as an XYSeries
     * 
     * @return the XYSeries equivalent
     */
    public synchronized XYSeries toXYSeries() {
        XYSeries xySeries = new XYSeries(mTitle);
        int i = 0;
        for (double value : mValues) {
            // Pre-increment makes x start at 1. Three values give x = 1, 2 and 3, and the category
            // names are dropped.
            xySeries.add(++i, value);
        }
        return xySeries;
    }

}
