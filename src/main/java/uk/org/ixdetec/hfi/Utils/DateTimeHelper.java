/*
 * Turns the current clock and caller-supplied date strings into the fixed text shapes other code
 * displays, stores or sends, and sorts report and draft lists newest first. Current-time getters
 * format Calendar.getInstance() with one pattern. Converters parse with one SimpleDateFormat and
 * format with another, so the input must match the source pattern as far as SimpleDateFormat's
 * default lenient parsing allows; for example, a day of 32 rolls into the next month rather than
 * failing. On a parse failure the converters differ: some return the input unchanged, some return
 * an empty string, and the Date-returning ones return null. Patterns built without a Locale read
 * and write month and weekday names in the device's default locale, and some target patterns are
 * fetched from DateFormatManager.INSTANCE on each call.
 */
package uk.org.ixdetec.hfi.Utils;

import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import uk.org.ixdetec.hfi.Beans.Drafts;
import uk.org.ixdetec.hfi.Beans.SentReportData;
import uk.org.ixdetec.hfi.Beans.SentReports;
import uk.org.ixdetec.hfi.Rate_a_Job.RateJobPrincipalModelNew;

/**
 * Declared abstract and holds no fields. Every method is static and builds its own
 * SimpleDateFormat on each call, so no formatter state is shared between calls or threads.
 */
public abstract class DateTimeHelper {



    /**
     * Returns the current local time as day, short English month, two-digit year and 24-hour
     * minutes. getDateTime and getDate return the same shape, and setlastUpdateDate parses it
     * back.
     */
    public static String getNewDateFormate() {
        return new SimpleDateFormat("dd MMM yy HH:mm", Locale.ENGLISH).format(new Date());

    }

    /**
     * Returns the current time as a 14-digit stamp running from the year down to the second, so
     * stamps sort chronologically as plain text; a time of 14:05:09 ends the stamp in 140509.
     */
    public static String getDateTimeStamp(){
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
        String dateTime = String.valueOf(cal.getTime());
        return  dateFormat.format(cal.getTime());
    }

    /**
     * Returns the current 24-hour time to the minute with leading zeros kept, for example 09:07.
     */
    public static  String getTimeForSaas(){
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        return dateFormat.format(Calendar.getInstance(Locale.ENGLISH).getTime());
    }

    /**
     * Date a driving trip started, shown beside getTimeForSaas's times on the trip card.
     */
    public static  String getDateForSaas(){
        // Month abbreviations are always English whatever the device locale, and the year has two
        // digits.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yy", Locale.ENGLISH);
        return dateFormat.format(Calendar.getInstance(Locale.ENGLISH).getTime());
    }

    /**
     * Returns now with milliseconds dropped. The time is formatted to whole seconds and parsed
     * back with the same pattern, so the result is the start of the current second; the method
     * returns null only if that parse fails.
     */
    public static Date returnDateTimeStampForNotches(){
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
        String dateTime = String.valueOf(cal.getTime());
        String dateToparse =  dateFormat.format(cal.getTime());

        Date date = null;
        try {
            date = dateFormat.parse(dateToparse);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  date;
    }

    /**
     * Formats the given date as day, English month abbreviation and two-digit year joined by
     * hyphens; the local calendar is not used.
     */
    public static String returnDateTimeStamp(Date dateters){
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yy", Locale.ENGLISH);

        return  dateFormat.format(dateters);
    }
    /**
     * Returns the wall-clock part of the date as 24-hour hours, minutes and seconds in the device
     * time zone.
     */
    public static String returnTimeStamp(Date date){
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
        String time = dateFormat.format(date);
        return time;
    }

    /**
     * Turns epoch milliseconds into a Date truncated to the whole second by formatting and
     * reparsing; an input of 61,250 ms comes back as 61,000 ms. Returns null if the reparse fails.
     */
    public static Date returnTimeStampWithDate(long milliSeconds){
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        calendar.setTimeInMillis(milliSeconds);
        String dateTime = String.valueOf(calendar.getTime());
        String dateToparse =  dateFormat.format(calendar.getTime());

        Date date = null;
        try {
            date = dateFormat.parse(dateToparse);
        } catch (ParseException e) {
            e.printStackTrace();
           
        }
       return  date;
    }

    /**
     * Returns the current date and time to the minute, the shape that setlastUpdateDate and the
     * SentReports comparator read.
     */
    public static String getDateTime() {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yy HH:mm", Locale.ENGLISH);

        return  dateFormat.format(cal.getTime());
    }

    /**
     * Returns today's date with hyphens and an English month abbreviation, with no time, the same
     * shape returnDateTimeStamp gives for any Date.
     */
    public static String getDisplayNameDateTimeStamp(){
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yy", Locale.ENGLISH);
        return  dateFormat.format(cal.getTime());
    }

    /**
     * Returns the current date and time joined by underscores with a four-digit year, so the text
     * contains no spaces, slashes or colons.
     */
    public static String rdGetDisplayNameDateStamp(){
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd_MMM_yyyy_HH_mm_ss",Locale.ENGLISH);
        return  dateFormat.format(cal.getTime());
    }

    /**
     * Returns the same underscore shape without the time, so the value changes once per day;
     * getCurrentDateOnlyWithMonthInAlphabet uses the identical pattern.
     */
    public static String rdGetDisplayNameDateStampTrainingHistory(){
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd_MMM_yyyy",Locale.ENGLISH);
        return  dateFormat.format(cal.getTime());
    }
    /**
     * Returns a 12-digit year-first stamp to the minute that sorts chronologically as text.
     */
    public static String rdGetDisplayNameDateStampNew(){
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmm",Locale.ENGLISH);
        return  dateFormat.format(cal.getTime());
    }

    /**
     * Converts day/month/year with 24-hour seconds into the 14-digit yyyyMMddHHmmss stamp. On
     * failure it returns an empty string, whereas changeFormatOfdateForJson does the same
     * conversion but returns the input.
     */
    public static String getFormattedDateTime(String date) {
        SimpleDateFormat sourceDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH);
        SimpleDateFormat convertDateFormate = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
        String formatedDate = "";
        try {
            formatedDate = convertDateFormate.format(sourceDateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatedDate;

    }

    public static String getTime(){
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        return  dateFormat.format(cal.getTime());
    }

    /**
     * Returns date and time to the minute, output identical to getDateTime and getNewDateFormate.
     */
    public static String getDate(){
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yy HH:mm", Locale.ENGLISH);
        return  dateFormat.format(cal.getTime());
    }

    public static String getCurrentTime() {
        // Formats now with one space between date and time, splits on that space and keeps the
        // second piece, leaving HH:mm:ss.
        return String.valueOf(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH).format(Calendar.getInstance(Locale.ENGLISH).getTime())).split(" ")[1];
    }

    /**
     * Reads day/month/year with a 12-hour hour field and writes the dd MMM yy HH:mm display shape;
     * the input comes back unchanged if it cannot be parsed.
     */
    public static String getFormattedDateTimeWithAspectOrignalFormat(String date){
        SimpleDateFormat sourceDateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss");
        SimpleDateFormat convertDateFormate = new SimpleDateFormat("dd MMM yy HH:mm");
        String formatedDate = "";
        try {
             formatedDate = convertDateFormate.format(sourceDateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return  date;
        }
        return formatedDate;

    }
    /**
     * Converts day/month/year with time into weekday, day, month name and four-digit year,
     * dropping the time. The outer catch takes any other exception, and date is overwritten only
     * after a successful conversion, so every failure returns the argument unchanged.
     */
    public static String getFormattedDateTimeForSelectProgramme(String date) {

        try{
            SimpleDateFormat sourceDateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss");
            SimpleDateFormat convertDateFormate = new SimpleDateFormat("EEE dd MMM yyyy");
            String formatedDate = "";
            try {
                formatedDate = convertDateFormate.format(sourceDateFormat.parse(date));
                date =  formatedDate;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }catch (Exception pe) {
            pe.printStackTrace();
        }

        return date;
    }

    /**
     * Returns the current time truncated to the minute by formatting with a minute-precision
     * pattern and parsing that text back, logging both steps; it returns null if the reparse
     * fails.
     */
    public static Date setlastUpdateTime() {
        Date lastUpdated = null;

        SimpleDateFormat convertDateFormate = new SimpleDateFormat("dd MMM yy HH:mm");
        SimpleDateFormat sourceDateFormat = new SimpleDateFormat("dd MMM yy HH:mm");
        String formatedDate = "";
        try {
            formatedDate = sourceDateFormat.format(new Date());
            Log.e("setlastUpdateTime: ","Current Date Time : " + formatedDate);
        } catch (android.net.ParseException e) {
            e.printStackTrace();
        }
        try {
            lastUpdated = convertDateFormate.parse(formatedDate);
            Log.e("setlastUpdateTime: ",lastUpdated.toString());
        } catch (android.net.ParseException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return lastUpdated;
    }

    /**
     * Returns the same minute-truncated current time as setlastUpdateTime, without logging.
     */
    public static Date setlastUpdateTimeECheckList() {
        Date lastUpdated = null;

        SimpleDateFormat convertDateFormate = new SimpleDateFormat("dd MMM yy HH:mm");
        SimpleDateFormat sourceDateFormat = new SimpleDateFormat("dd MMM yy HH:mm");
        String formatedDate = "";
        try {
            formatedDate = sourceDateFormat.format(new Date());
        } catch (android.net.ParseException e) {
            e.printStackTrace();
        }
        try {
            lastUpdated = convertDateFormate.parse(formatedDate);
        } catch (android.net.ParseException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return lastUpdated;
    }


    /**
     * Converts day/month/year into weekday, day, month abbreviation and four-digit year;
     * reconvertToDateTime reverses it, and unparseable input is returned as is.
     */
    public static String dateForActionCreateCalender(String date) {
        SimpleDateFormat originalFormat = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat targetFormat = new SimpleDateFormat("EEE dd MMM yyyy");
        String formatedDate = "";
        try {
            formatedDate = targetFormat.format(originalFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
        return formatedDate;
    }

    /**
     * Swaps to month-first order, the form that getFormattedDateEChecklistByUser later reads; the
     * input is returned on failure.
     */
    public static String dateFormatForEChecklistByUser(String date) {
        SimpleDateFormat originalFormat = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat targetFormat = new SimpleDateFormat("MM/dd/yyyy");
        String formatedDate = "";
        try {
            formatedDate = targetFormat.format(originalFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
        return formatedDate;
    }

    /**
     * Inverse of dateForActionCreateCalender, turning the weekday form back into day/month/year;
     * unparseable text is returned unchanged.
     */
    public static String reconvertToDateTime(String date) {
        SimpleDateFormat originalFormat = new SimpleDateFormat("EEE dd MMM yyyy");
        SimpleDateFormat targetFormat = new SimpleDateFormat("dd/MM/yyyy");
        String formatedDate = "";
        try {
            formatedDate = targetFormat.format(originalFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
        return formatedDate;
    }

    /**
     * Adds the weekday and month name to a day/month/year 24-hour timestamp and keeps the seconds;
     * the input is returned on failure.
     */
    public static String getFormattedDateTimes(String date) {
        SimpleDateFormat sourceDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        SimpleDateFormat convertDateFormate = new SimpleDateFormat("EEE dd MMM yyyy HH:mm:ss");
        String formatedDate = "";
        try {
            formatedDate = convertDateFormate.format(sourceDateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
        return formatedDate;

    }


    /**
     * Returns the input unchanged on failure, so callers may still receive the original slash form
     * instead of the 14-digit stamp.
     */
    public static String changeFormatOfdateForJson(String date) {
        SimpleDateFormat sourceDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        SimpleDateFormat convertDateFormate = new SimpleDateFormat("yyyyMMddHHmmss");
        String formatedDate = "";
        try {
            formatedDate = convertDateFormate.format(sourceDateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
        return formatedDate;

    }

    /**
     * Sorts the list held by SentReports in place, newest first. Each comparison joins an item's
     * date and time with a space, parses the result as dd MMM yy HH:mm, and compares the second
     * item against the first so that later times come earlier.
     */
    public static void datesForCompareAndSorting(SentReports sentReports) {

        Collections.sort(sentReports.getSentReports(), (reportData1, reportData2) -> {
            // Both dates start as the moment of comparison. If a parse throws, any date not yet
            // parsed keeps that value, so an unparseable entry sorts as though it were current.
            Date d1=new Date();
            Date d2= new Date();

            SimpleDateFormat mSdf = new SimpleDateFormat("dd MMM yy HH:mm");
            try {
                d1 = mSdf.parse(reportData1.getDate() + " " + reportData1.getTime());
                d2 = mSdf.parse(reportData2.getDate() + " " + reportData2.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Reversed comparison: comparing an item at 10:00 with one at 09:00 on the same day
            // yields a negative value, which places the 10:00 item first.
            return d2.compareTo(d1);

        });


    }

    /**
     * Sorts the draft list newest first in the same way, reading display date and display time as
     * dd-MMM-yyyy HH:mm:ss.
     */
    public static void sortingDraftForCreateTraining(Drafts sentReports) {

        Collections.sort(sentReports.getmDrafts(), (reportData1, reportData2) -> {
            Date d1=new Date();
            Date d2= new Date();

            SimpleDateFormat mSdf = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
            try {
                d1 = mSdf.parse(reportData1.getDisplayDate() + " " + reportData1.getDisplayTime());
                d2 = mSdf.parse(reportData2.getDisplayDate() + " " + reportData2.getDisplayTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            return d2.compareTo(d1);

        });


    }

    /**
     * Takes a raw list whose elements are cast to RateJobPrincipalModelNew inside the comparator,
     * so an element of any other type throws ClassCastException out of the sort. Dates come from
     * the public Date and Time fields as dd-MMM-yy HH:mm, newest first.
     */
    public static void sortingRateAJobSent(ArrayList rateJobPrincipalModelNewArrayList) {

        Collections.sort(rateJobPrincipalModelNewArrayList, (reportData1, reportData2) -> {
            Date d1=new Date();
            Date d2= new Date();

            RateJobPrincipalModelNew rateJobPrincipalModelNewlist1 = (RateJobPrincipalModelNew) reportData1;

            RateJobPrincipalModelNew rateJobPrincipalModelNewlist2 = (RateJobPrincipalModelNew) reportData2;

            String dateFormat = "dd-MMM-yy HH:mm";
            SimpleDateFormat mSdf = new SimpleDateFormat(dateFormat);
            try {
                d1 = mSdf.parse(rateJobPrincipalModelNewlist1.Date + " " + rateJobPrincipalModelNewlist1.Time);
                d2 = mSdf.parse(rateJobPrincipalModelNewlist2.Date + " " + rateJobPrincipalModelNewlist2.Time);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            return d2.compareTo(d1);

        });


    }

    /**
     * Casts each element to SentReportData. Both the success path and the catch path return
     * d2.compareTo(d1), so after a failed parse the fallback current-time values decide the order.
     */
    public static void sortingElabelSent(ArrayList rateJobPrincipalModelNewArrayList) {

        Collections.sort(rateJobPrincipalModelNewArrayList, (o1, o2) -> {
            Date d1=new Date();
            Date d2= new Date();
            SentReportData rateJobPrincipalModelNewlist1 = (SentReportData) o1;
            SentReportData rateJobPrincipalModelNewlist2 = (SentReportData) o2;

            SimpleDateFormat mSdf = new SimpleDateFormat("dd MMM yy HH:mm");
            try {
                d1 = mSdf.parse(rateJobPrincipalModelNewlist1.getDate() + " " + rateJobPrincipalModelNewlist1.getTime());
                d2 = mSdf.parse(rateJobPrincipalModelNewlist2.getDate() + " " + rateJobPrincipalModelNewlist2.getTime());
                return d2.compareTo(d1);
            } catch (Exception e) {
                e.printStackTrace();
                return d2.compareTo(d1);
            }

        });


    }


    /**
     * Parses text in the dd MMM yy HH:mm shape that getDateTime produces, returning null on
     * failure.
     */
    public static Date setlastUpdateDate(String currentUpdateDate) {
        Date lastUpdated = null;
        SimpleDateFormat sourceDateFormat = new SimpleDateFormat("dd MMM yy HH:mm");

        try {
            lastUpdated = sourceDateFormat.parse(currentUpdateDate);
        } catch (android.net.ParseException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return lastUpdated;
    }

    /**
     * Splits a seconds count into zero-padded hours, minutes and seconds, and the int casts drop
     * fractional seconds. For 3725.0: hr=1, rem=125, mn=2, sec=5, giving 01:02:05. An hour count
     * of 100 or more prints with all its digits.
     */
    public static String convertSecondsToHHmmss(Double remainingSeconds) {

        int hr = (int) (remainingSeconds / 3600);
        int rem = (int) (remainingSeconds % 3600);
        int mn = rem / 60;
        int sec = rem % 60;
        String hrStr = (hr < 10 ? "0" : "") + hr;
        String mnStr = (mn < 10 ? "0" : "") + mn;
        String secStr = (sec < 10 ? "0" : "") + sec;
        return hrStr + ":" + mnStr + ":" + secStr;
    }

    /**
     * Parses a trip id laid out as year-month-day-hour-minute-second with hyphens, where kk is the
     * 1 to 24 hour field, and returns it in the dd MMM yy HH:mm display shape. An id that does not
     * match is returned unchanged.
     */
    public static String getDateTimeFromTripId(String tripId) {
        SimpleDateFormat sourceDateFormat = new SimpleDateFormat("yyyy-MM-dd-kk-mm-ss", Locale.ENGLISH);
        SimpleDateFormat targetDateFormat = new SimpleDateFormat("dd MMM yy HH:mm", Locale.ENGLISH);
        String formatedDate = "";
        try {
            formatedDate = targetDateFormat.format(sourceDateFormat.parse(tripId));
        } catch (ParseException e) {
            e.printStackTrace();
            return tripId;
        }
        return formatedDate;
    }

    /**
     * Drops the weekday and shortens the year to two digits, reading the output shape of
     * dateForActionCreateCalender with English names; the input is returned on failure.
     */
    public static String convertDDDddMMMyyyyToddMMyy(String date) {
        SimpleDateFormat originalFormat = new SimpleDateFormat("EEE dd MMM yyyy",Locale.ENGLISH);
        SimpleDateFormat targetFormat = new SimpleDateFormat("dd MMM yy",Locale.ENGLISH);
        String formatedDate = "";
        try {
            formatedDate = targetFormat.format(originalFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
        return formatedDate;
    }


    /**
     * Reformats day/month/year as dd MMM yy and returns an empty string when the input cannot be
     * parsed.
     */
    public static String getDateFromatedStringMyCompleted(String date) {
        SimpleDateFormat originalFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date parsedDate = null;

        try {
            parsedDate = originalFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (parsedDate == null) {
            return "";
        }
        SimpleDateFormat targetFormat = new SimpleDateFormat("dd MMM yy");

        return targetFormat.format(parsedDate);

    }

    /**
     * Converts an ISO-style local timestamp into epoch milliseconds written as a decimal string.
     * Any fraction after the first '.' is cut off, the 'T' separator becomes a space, and the text
     * is parsed in the device time zone. Input without a 'T' is blanked, fails to parse and yields
     * an empty string.
     */
    public static String converDateToMilliSeconds(String inputDate) {
        if(inputDate.contains(".")){
            inputDate = inputDate.substring(0,inputDate.indexOf('.'));
        }
        SimpleDateFormat sourceDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formatedDate = "";

        long timeInMilliseconds;
        try {
            if(inputDate.contains("T")){
                inputDate = inputDate.replace("T", " ");
            }else{
                inputDate = "";
            }
            // DateFormat.parse(String) may stop before the end of the text, so trailing characters
            // such as a zone letter are ignored.
            Date mDate = sourceDateFormat.parse(inputDate);
            timeInMilliseconds = mDate.getTime();
            formatedDate = timeInMilliseconds+"";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatedDate;
    }

    /**
     * Joins date and time and parses and formats them with the same pattern, which normalises the
     * text; for example, a single-digit day comes back zero-padded. Returns an empty string on
     * failure.
     */
    public static  String getISDateTime(String date,String time){
        SimpleDateFormat sourceDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        SimpleDateFormat convertDateFormate = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        String formatedDate = "";
        try {
            formatedDate = convertDateFormate.format(sourceDateFormat.parse(date+ " "+ time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatedDate;
    }

    /**
     * Reads a time with seconds and writes it without them; returns an empty string on failure.
     */
    public static String getISDateTimeForAction(String date, String time){
        SimpleDateFormat sourceDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        SimpleDateFormat convertDateFormate = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        String formatedDate = "";
        try {
            formatedDate = convertDateFormate.format(sourceDateFormat.parse(date+ " "+ time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatedDate;
    }

    /**
     * Normalises a full dd-MM-yyyy HH:mm:ss value by parsing and formatting with the same pattern;
     * returns an empty string on failure.
     */
    public static  String getISDateTimeWithOneFullDate(String date){
        SimpleDateFormat sourceDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        SimpleDateFormat convertDateFormate = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String formatedDate = "";
        try {
            formatedDate = convertDateFormate.format(sourceDateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatedDate;
    }
    /**
     * Converts dd-MM-yyyy into whatever date pattern DateFormatManager supplies at call time; the
     * input is returned on failure.
     */
    public static  String getISFormattedDate(String date){
        SimpleDateFormat sourceDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat convertDateFormate = new SimpleDateFormat(DateFormatManager.INSTANCE.getDateFormat());
        String formatedDate = "";
        try {
            formatedDate = convertDateFormate.format(sourceDateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
        return formatedDate;
    }
    /**
     * The target pattern comes from the caller. An invalid pattern makes the SimpleDateFormat
     * constructor throw IllegalArgumentException, which this method does not catch.
     */
    public static  String formattedDateString(String date, String format){

        SimpleDateFormat sourceDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        SimpleDateFormat convertDateFormate = new SimpleDateFormat(format);
        String formatedDate = "";
        try {
            formatedDate = convertDateFormate.format(sourceDateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
        return formatedDate;
    }
    /**
     * Reads month-first dates and writes them in DateFormatManager's date pattern, returning the
     * input on failure.
     */
    public static  String reportingDashboardFormattedDate(String date){
        SimpleDateFormat sourceDateFormat = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat convertDateFormate = new SimpleDateFormat(DateFormatManager.INSTANCE.getDateFormat());
        String formatedDate = "";
        try {
            formatedDate = convertDateFormate.format(sourceDateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
        return formatedDate;
    }
    /**
     * Normalises an HH:mm time. Lenient parsing turns 25:10 into 01:10, and unparseable text gives
     * an empty string.
     */
    public static  String getISFormattedTime(String time){
        SimpleDateFormat sourceDateFormat = new SimpleDateFormat("HH:mm");
        SimpleDateFormat convertDateFormate = new SimpleDateFormat("HH:mm");
        String formatedDate = "";
        try {
            formatedDate = convertDateFormate.format(sourceDateFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatedDate;
    }
    /**
     * Treats '-', 'null' in any letter case and the empty string as no value and shows '-'.
     * Otherwise it reads a seconds-precision ISO local timestamp and formats it with
     * DateFormatManager's date-and-time pattern; any exception returns the input.
     */
    public static String setFormattedDate(String date){
        if(date.equalsIgnoreCase("-") || date.equalsIgnoreCase("null")|| date.equalsIgnoreCase("")){
            return  "-";
        }
        // Only the leading part of the text is read, so a trailing fraction or zone suffix does
        // not stop the parse.
        SimpleDateFormat sourceDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat convertDateFormate = new SimpleDateFormat(DateFormatManager.INSTANCE.getDateAndTimeFormat());
        String formatedDate = "";
        try {
            formatedDate = convertDateFormate.format(sourceDateFormat.parse(date));
        } catch (Exception e) {
            e.printStackTrace();
            return date;
        }
        return formatedDate;
    }

    /**
     * Date-only counterpart of setFormattedDate. An empty string passes the guard, fails to parse
     * and comes back as itself.
     */
    public static String setFormattedDateWithDateOnly(String date){
        if(date.equalsIgnoreCase("-") || date.equalsIgnoreCase("null")){
            return  "-";
        }
        SimpleDateFormat sourceDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat convertDateFormate = new SimpleDateFormat(DateFormatManager.INSTANCE.getDateFormat());
        String formatedDate = "";
        try {
            formatedDate = convertDateFormate.format(sourceDateFormat.parse(date));
        } catch (Exception e) {
            e.printStackTrace();
            return date;
        }
        return formatedDate;
    }

    /**
     * Returns today with underscores and a numeric month.
     */
    public static String getCurrentDateOnly(){
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd_MM_yyyy", Locale.ENGLISH);
        return  dateFormat.format(cal.getTime());
    }
    public static String getCurrentDateOnlyWithMonthInAlphabet(){
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd_MMM_yyyy", Locale.ENGLISH);
        return  dateFormat.format(cal.getTime());
    }

    /**
     * Reads month-first input and appends a literal midnight-UTC suffix to the yyyy-MM-dd result
     * without converting time zones. Returns an empty string on failure.
     */
    public static  String getFormattedDateEChecklistByUser(String date) {
        SimpleDateFormat originalFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
        SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        String formatedDate = "";
        try {
            formatedDate = targetFormat.format(originalFormat.parse(date));
            return formatedDate+"T00:00:00.000Z";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatedDate;
    }

    /**
     * Returns the current time in the dd-MM-yyyy HH:mm shape that getISDateTime and
     * formattedDateString read.
     */
    public static String getCurrentTimeForDrafts() {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH);
        return  dateFormat.format(cal.getTime());
    }

    /**
     * Reads text in the shape Date.toString produces, with the zone taken from its zone field, and
     * writes it in the device's default zone as a 12-hour time with an AM/PM marker; the input is
     * returned on failure.
     */
    public static String getDateForAppReview(String date) {
        SimpleDateFormat notificationDateFormate = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy");
        notificationDateFormate.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat convertDateFormate = new SimpleDateFormat("dd-MM-yyyy h:mm a");
        convertDateFormate.setTimeZone(TimeZone.getDefault());
        String formatedDate = "";
        try {
            formatedDate = convertDateFormate.format(notificationDateFormate.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
        return formatedDate;
    }

    /**
     * Returns year, English month abbreviation and day, joined by hyphens.
     */
    public static String getCurrentDateTimeForResponse() {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MMM-dd", Locale.ENGLISH);
        return  dateFormat.format(cal.getTime());
    }

    /**
     * Returns the current instant to the second in UTC rather than the device zone.
     */
    public static String utcDateString() {
        Date date = new Date();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        return df.format(date);
    }

    /**
     * Tries each pattern in order and keeps the first that parses, so the slash timestamp shape
     * wins over the other two. Parsing uses the device locale for month names and may accept a
     * prefix of the text. If no pattern parses, the input is returned unchanged; otherwise the
     * date is written as dd-MMM-yyyy.
     */
    public static String getDateCreatedForDrafts(String actionCreatedAt) {

        String[] datePatterns = {"dd/MM/yyyy HH:mm:ss","MMM dd yyyy h:mma","dd-MMM-yyyy"};

        String convertedDate = "";
        SimpleDateFormat targetDateFormate = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        Date parsedDate = null;
        for (String pattern : datePatterns) {
            SimpleDateFormat sourceDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
            try {
                parsedDate = sourceDateFormat.parse(actionCreatedAt);
                if (parsedDate!= null) {
                    break;
                }
            } catch (ParseException pe) {

                //do nothing
            }
        }

        if (parsedDate != null) {
            convertedDate = targetDateFormate.format(parsedDate);
        } else {
            convertedDate = actionCreatedAt;
        }
        return convertedDate;
    }


    public static String getCurrentDateOnlyForCreateVideo() {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yy", Locale.ENGLISH);
        return  dateFormat.format(cal.getTime());
    }

    /**
     * Returns the current time with an English month name, a 12-hour clock and an AM/PM marker.
     */
    public static String getCurrentDateFormatted(){
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("MMM dd yyyy hh:mm a", Locale.ENGLISH);
        return  formatter.format(date);
    }

}
