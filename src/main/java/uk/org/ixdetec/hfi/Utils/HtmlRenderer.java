/*
 * Turns an HTML string into styled text on a TextView. renderHtml parses the HTML with Jsoup and
 * passes the body to parseElement, which walks only the body's direct children. parseElement
 * appends their text to one shared SpannableStringBuilder and sets spans by tag, handing ul
 * elements to parseList and from there to parseListItem. Every span is placed by reading the
 * builder's length before and after an append, so the builder must only grow while a span is being
 * built. Descendants are flattened with text() rather than walked, so <b>a <i>b</i></b> comes out
 * as bold "a b" with no italics.
 */
package uk.org.ixdetec.hfi.Utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.Elements;

public abstract class HtmlRenderer {
    public static void renderHtml(TextView textView, String htmlContent) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();

        // Jsoup builds a full document around a fragment, so body() is there even for plain text
        // input.
        Document document = Jsoup.parse(htmlContent);
        Element body = document.body();

        parseElement(body, spannableString);
        textView.setText(spannableString);
    }

    public static void parseElement(Element element, SpannableStringBuilder spannableString) {
        // Only direct children are visited; deeper markup reaches the output only through the
        // text() and ownText() calls below.
        for (org.jsoup.nodes.Node node : element.childNodes()) {
            if (node instanceof TextNode) {
                spannableString.append(((TextNode) node).text());
            } else if (node instanceof Element) {
                Element childElement = (Element) node;
                String tag = childElement.tagName();

                switch (tag) {
                    case "b":
                    case "strong":
                        // start is declared in the switch block and reused by later cases.
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later out of the span.
                        int start = spannableString.length();
                        spannableString.append(childElement.text());
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                                start, spannableString.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;

                    case "i":
                    case "em":
                        start = spannableString.length();
                        spannableString.append(childElement.text());
                        spannableString.setSpan(new StyleSpan(Typeface.ITALIC),
                                start, spannableString.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;

                    case "u":
                        start = spannableString.length();
                        spannableString.append(childElement.text());
                        spannableString.setSpan(new UnderlineSpan(),
                                start, spannableString.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;

                    case "h1":
                    case "h2":
                    case "h3":
                        start = spannableString.length();
                        // The trailing newline falls inside both spans, so "<h2>Hi</h2>" gives a
                        // bold, 1.2× sized "Hi\n".
                        spannableString.append(childElement.text()).append("\n");
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                                start, spannableString.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new RelativeSizeSpan(1.2f),
                                start, spannableString.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;

                    case "ul":
                        parseList(childElement, spannableString);
                        break;

                    case "li":
                        // A bare li outside a ul is split from earlier text by a newline, unless
                        // it is the first output.
                        if (spannableString.length() > 0) spannableString.append("\n");
                        start = spannableString.length();
                        // ownText skips child elements, so "<li>a <b>b</b></li>" shows only "a".
                        // The bullet span has a 15 px gap and the text is indented 30 px.
                        spannableString.append(childElement.ownText().trim());
                        spannableString.setSpan(new BulletSpan(15),
                                start, spannableString.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new LeadingMarginSpan.Standard(30),
                                start, spannableString.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;

                    case "p":
                    case "div":
                        // A newline is added before and after the text even when the builder is
                        // still empty, so output that starts with a paragraph begins with a blank
                        // line.
                        spannableString.append("\n").append(childElement.text()).append("\n");
                        break;

                    default:
                        // Any other tag, such as span, adds its flattened text and a space:
                        // "<span>x</span>" becomes "x ".
                        spannableString.append(childElement.text()).append(" ");
                        break;
                }
            }
        }
    }

    public static void parseList(Element list, SpannableStringBuilder spannableString) {
        // getElementsByTag searches at every depth, so li items in nested lists follow their
        // parent item in document order. For <ul><li>a<ul><li>b</li></ul></li></ul> the output is
        // "• a\n• b\n\n".
        Elements listItems = list.getElementsByTag("li");

        for (Element item : listItems) {
            parseListItem(item, spannableString);
        }
        // Adds a blank line after the list's last item, which already ends with its own newline.
        spannableString.append("\n");
    }

    public static void parseListItem(Element listItem, SpannableStringBuilder spannableString) {
        int start = spannableString.length();
        // The nested lists are removed from a clone so that the live tree, which parseList and
        // parseElement are still iterating, keeps them.
        Element itemCopy = listItem.clone();
        itemCopy.select("ul, ol").remove();
        // The "• " prefix and the trailing newline are both inside the two spans set below.
        spannableString.append("• ").append(itemCopy.text()).append("\n");

        spannableString.setSpan(new BulletSpan(15),
                start, spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new LeadingMarginSpan.Standard(30),
                start, spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
    }
}
