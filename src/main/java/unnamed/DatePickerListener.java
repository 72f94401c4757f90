/*
 * Opens a date picker and reloads the chart for the date chosen. The chosen year, month and day
 * are kept in fields so that the next opening starts there. The formatted date is stored on the
 * screen and shown on the button, and then the loading dialog appears and the load starts.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.lorrolin.user.StarlineChartActivity;

import java.util.Calendar;

/**
 * StarlineChartActivity's date button: opens a date picker at the last chosen date; a chosen date
 * (d-M-yyyy, as the screen writes today) goes on the button and reloads the chart of gameMode.
 */
public final class DatePickerListener implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    public final StarlineChartActivity activity;
    /** Today when the screen opened. */
    public final Calendar calendar;
    public int year, month, day;

    public DatePickerListener(StarlineChartActivity activity, Calendar calendar, int year, int month, int day) {
        this.activity = activity;
        this.calendar = calendar;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public final void onClick(View v) {
        new DatePickerDialog(activity, this, year, month, day).show();
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        // DatePicker counts months from 0, so month index 2 is written as 3.
        activity.selectedDate = day + "-" + (month + 1) + "-" + year;
        activity.dateButton.setText(activity.selectedDate);
        activity.loadingDialog.show();
        // Only a gameMode of exactly "jp" loads the jackpot chart; null or any other value calls
        // loadStarlineChart.
        if ("jp".equals(activity.gameMode)) {
            activity.loadJackpotChart(activity.selectedDate);
        } else {
            activity.loadStarlineChart(activity.selectedDate);
        }
    }
}
