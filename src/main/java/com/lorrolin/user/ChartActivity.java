/*
 * Shows the results chart for one game in a horizontal list. The "name" extra sets the heading,
 * the "oid" extra selects which results to load, and two buttons jump to the ends of the list. The
 * results request uses a new Retrofit instance built on SplashActivity.baseUrl and is answered by
 * ResponseCallback, tagged 19, which holds this activity.
 */
package com.lorrolin.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrolin.user.api.files.MyApi;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.ActionDispatcher;
import unnamed.BaseActivity;
import unnamed.ChartAdapter;
import unnamed.ChartClickListener;
import unnamed.ResponseCallback;
import unnamed.SystemBarsHelper;
import unnamed.ViewCompatHelper;

public class ChartActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public Button btnGoToTop, btnGoToBottom;

    public ChartAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarsHelper.applySystemBarStyle(this);
        setContentView(R.layout.activity_chart);
        View originalContent = findViewById(R.id.chart_main);
        ActionDispatcher insetsListener = new ActionDispatcher(4);
        ViewCompatHelper.setOnApplyWindowInsetsListener(originalContent, insetsListener);
        recyclerView = findViewById(R.id.recyclerViewChart);
        btnGoToTop = findViewById(R.id.btnGoToTop);
        btnGoToBottom = findViewById(R.id.btnGoToBottom);
        TextView gname = findViewById(R.id.mainname);
        // A missing "name" extra shows as the word "null", because string concatenation turns null
        // into that text.
        gname.setText(getIntent().getStringExtra("name") + "" + "");

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        btnGoToTop.setOnClickListener(new ChartClickListener(this, 0));

        btnGoToBottom.setOnClickListener(new ChartClickListener(this, 1));
        String gid = getIntent().getStringExtra("oid");
        // Retrofit needs an absolute base URL whose path ends in "/", so SplashActivity.baseUrl
        // must be set by now; App reloads it from preferences when the process starts.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(SplashActivity.baseUrl).addConverterFactory(GsonConverterFactory.create()).build();


        MyApi apiInterface = retrofit.create(MyApi.class);

        apiInterface.getResults(gid).enqueue(new ResponseCallback(19, this));
    }


}
