/*
 * Pairs a display text with an icon id; toString returns just the text.
 */
package uk.org.ixdetec.hfi.Beans;

public class Items  {
    public final String text;
    public final int icon;
   
    /**
     * The Integer argument is unboxed into an int, so a null icon throws NullPointerException.
     */
    public Items(String text, Integer icon) {
        this.text = text;
        this.icon = icon;
    }
   
    @Override
    public String toString() {
        return text;
    }
}
