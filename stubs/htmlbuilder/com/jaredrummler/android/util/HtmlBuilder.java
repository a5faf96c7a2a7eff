// Stand-in for com.jaredrummler.android.util.HtmlBuilder (html-builder, not served): builds an
// HTML string tag by tag and turns it into styled text with Html.fromHtml.
package com.jaredrummler.android.util;

import android.text.Html;
import android.text.Spanned;

public class HtmlBuilder {
    private final StringBuilder html = new StringBuilder();

    /** Adds a paragraph; the text may itself hold HTML. */
    public HtmlBuilder p(String text) {
        html.append("<p>").append(text).append("</p>");
        return this;
    }

    public Spanned build() {
        return Html.fromHtml(html.toString(), Html.FROM_HTML_MODE_LEGACY);
    }

    @Override
    public String toString() {
        return html.toString();
    }
}
