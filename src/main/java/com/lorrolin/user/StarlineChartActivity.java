/*
 * Shows a dated chart for one of two modes chosen by the "gm" intent extra: "jp" loads the Jackpot
 * chart and "ks" the Starline chart for today, and any other value leaves the title unset and
 * loads nothing. The date button starts on today's date and opens a picker through
 * DatePickerListener, which is handed the calendar and today's year, month and day. Each load
 * method empties shownRows and chartRows before it enqueues a request, and the reply goes to a
 * ChartCallback given 0 for Starline and 1 for Jackpot. The loading dialog is shown at once and
 * cannot be cancelled by the user.
 */
package com.lorrolin.user;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.ActionClickListener;
import unnamed.ApiClient;
import unnamed.BaseActivity;
import unnamed.ChartCallback;
import unnamed.DatePickerListener;
import unnamed.ScreenCallback;
import unnamed.SystemBarsHelper;
import unnamed.ViewCompatHelper;

public class StarlineChartActivity extends BaseActivity {

    public Button dateButton;
    public RecyclerView chartRecycler;
    /**
     * The load methods replace this with an empty list if it has become null.
     */
    public List chartRows = new ArrayList<>();

    /**
     * Final, so the load methods can only clear it, never replace it.
     */
    public final ArrayList shownRows=new ArrayList();
    public ProgressDialog loadingDialog;
    public TextView titleText;
    public String gameMode;

    public String selectedDate;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarsHelper.applySystemBarStyle(this);
        setContentView(R.layout.activity_starline_chart);

        View main = findViewById(R.id.main);
        ViewCompatHelper.setOnApplyWindowInsetsListener(main,
                new ScreenCallback(25, this));


        loadingDialog = new ProgressDialog(this);
        loadingDialog.setTitle("Loading");
        loadingDialog.setMessage("Wait while loading...");
        // Not cancellable, so the dialog stays up until code dismisses it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();


        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        dateButton = findViewById(R.id.btn_selectDate);

        chartRecycler = findViewById(R.id.starChartRecycler);
        // Calendar.MONTH is zero-based, hence month+1, and nothing is zero-padded: day 5 with
        // MONTH 2 gives "5-3-" followed by the year.
        String today = day+"-"+(month+1)+"-"+year;
        dateButton.setText(today);
        gameMode = getIntent().getStringExtra("gm");

        titleText = findViewById(R.id.tv_starchartname);
        // A switch on a null String throws NullPointerException, so the intent must carry "gm".
        switch (gameMode) {
            case "jp":
                titleText.setText("Jackpot");
                // The button text equals today's string at this point, so the first load is for
                // today.
                loadJackpotChart(dateButton.getText().toString());
                break;
            case "ks":
                titleText.setText("Starline");
                loadStarlineChart(dateButton.getText().toString());
                break;
        }

        dateButton.setOnClickListener(new DatePickerListener(this,calendar,year,month,day));

        findViewById(R.id.ib_back).setOnClickListener(new ActionClickListener(6,this));


    }

    public final void loadStarlineChart(String date) {
        shownRows.clear();
        // Restores a list if chartRows was nulled, so the clear() below cannot throw.
        if (chartRows == null) {
            chartRows = new ArrayList<>();
        }
        chartRows.clear();

        // The date string is sent as the request's only form field.
        ApiClient.getApi()
                .getStarChart(date)
                .enqueue(new ChartCallback(this,0));
    }


    public final void loadJackpotChart(String date) {
        shownRows.clear();
        if (chartRows==null){
            chartRows = new ArrayList<>();
        }
        chartRows.clear();

        ApiClient.getApi()
                .getJpChart(date)
                .enqueue(new ChartCallback(this,1));
    }
}
