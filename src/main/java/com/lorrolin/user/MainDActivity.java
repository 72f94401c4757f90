/*
 * Shows a game list screen. onCreate empties kgGameList and asynchronously requests the game list
 * from the API, handing the response to a ResponseCallback built with this activity. A logout
 * image gets its own click listener.
 */
package com.lorrolin.user;

import android.os.Bundle;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.BaseActivity;
import unnamed.ClickActionListener;
import unnamed.ItemsListener;
import unnamed.ResponseCallback;

public class MainDActivity extends BaseActivity implements ItemsListener {

    public String gamePosition, strGameType, strGameName, strOpenTime, strCloseTime, strGameStatus, strResultUrl;

    /**
     * Cleared in onCreate before the fetch is enqueued, so the response callback starts from an
     * empty list.
     */
    public final ArrayList kgGameList = new ArrayList<>();

    @Override
    public final void onItemsChanged() {}

    public List gameList = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_dactivity);

        ImageView logout = findViewById(R.id.actdlogout);
        logout.setOnClickListener(new ClickActionListener(6, this));

        kgGameList.clear();


        ApiClient.getApi().getKgGames().enqueue(new ResponseCallback(21, this));

    }

}
