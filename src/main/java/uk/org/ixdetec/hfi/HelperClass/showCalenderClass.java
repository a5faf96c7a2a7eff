/*
 * Lets the user pick a date and then a time through the material date and time picker dialogs, and
 * writes the combined, formatted value into a DarkEditText and into the answer of a
 * RealmEReportQuestionModel. showCalender opens the date dialog; its callback stores the date in
 * the shared dateTime field and calls showTime, whose callback appends the time, formats the
 * string with DateTimeHelper and sets it in both places. The context passed in must be an
 * Activity, and both dialogs are shown through a FragmentActivity's support fragment manager.
 */
package uk.org.ixdetec.hfi.HelperClass;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;
import java.util.Date;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.WorkplaceReporting.EReportListAdapter;
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmEReportQuestionModel;
import uk.org.ixdetec.hfi.customviews.DarkEditText;

public class showCalenderClass {
    public Context mContext;
    public Activity mActivity;
    public DarkEditText entryText;
    public RealmEReportQuestionModel question;
    /**
     * Carries the picked date from the date callback to the time callback, which appends the time
     * to it.
     */
    public  String dateTime = "";

    public showCalenderClass(Context mContext, DarkEditText entryText, RealmEReportQuestionModel question) {
        this.mContext = mContext;
        // The cast throws ClassCastException at construction when the context is not an Activity.
        this.mActivity = (Activity) mContext;
        this.entryText = entryText;
        this.question = question;

    }

    public  void showCalender()
    {
        final Calendar c = Calendar.getInstance();

        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog.OnDateSetListener datePicker = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, hence the +1; day and month are not zero-padded, so
                // each can have one or two digits.
                dateTime = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                showTime();
            }
        };

        // The dialog opens on the current day taken from the Calendar above.
        com.wdullaer.materialdatetimepicker.date.DatePickerDialog datePickerDialog = com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(datePicker, mYear, mMonth, mDay);
        datePickerDialog.setAccentColor(mActivity.getApplicationContext().getResources().getColor(R.color.mdtp_accent_color_dark));
        try {
            // If the activity is not a FragmentActivity, the ClassCastException is caught here and
            // its text shown in a toast.
            datePickerDialog.show(((androidx.fragment.app.FragmentActivity) mActivity).getSupportFragmentManager(), "Datepickerdialog");
        } catch (Exception e) {
            Toast.makeText(mContext, "" + e.toString(), Toast.LENGTH_LONG).show();

        }
    }

    public void showTime() {

        final Calendar ca = Calendar.getInstance();

        Date currentTime = ca.getTime();
        // Starts the time dialog on the current hour, minute and second.
        int hr = currentTime.getHours();
        int min = currentTime.getMinutes();
        int sec = currentTime.getSeconds();

        TimePickerDialog.OnTimeSetListener timeListener = new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePickerDialog view, int hourOfDay,
                                  int minute, int second) {

                try {
                    // The minute is not zero-padded and the seconds are dropped, so hour 9 and
                    // minute 5 give "9:5".
                    String time = hourOfDay + ":" + minute;
                    dateTime = dateTime + " " + time;
                    // An exception from the formatter is caught below and printed, leaving both
                    // the text field and the model unchanged.
                    String formatedDate = DateTimeHelper.getFormattedDateTimeWithAspectOrignalFormat(dateTime);

                    entryText.setText(formatedDate);
                    EReportListAdapter.setEntryAnswerToMmodel(question,formatedDate);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };

        // The final true asks the dialog for 24-hour mode, so hourOfDay runs from 0 to 23.
        TimePickerDialog dpdT = TimePickerDialog.newInstance(timeListener, hr, min, sec,
                true);
        dpdT.setAccentColor(mActivity.getApplicationContext().getResources().getColor(R.color.mdtp_accent_color_dark));

        try {
            dpdT.show(((androidx.fragment.app.FragmentActivity) mActivity).getSupportFragmentManager(), "TimepickerDialog");

        } catch (Exception e) {
            Toast.makeText(mContext, "" + e.toString(), Toast.LENGTH_LONG).show();
        }

    }
}
