/*
 * Home screen that shows the stored user name, saves the chosen difficulty as "gameType" in the
 * "fileGeneral" preferences, and opens ActivityMaths from play. If the "firstTime" flag has not
 * been cleared by ActivityName, it finishes and starts ActivityName instead. A banner ad loads on
 * create, and an interstitial is loaded up front, shown on back press when ready, and reloaded
 * after each close.
 */
package com.galnevik.basicmathgame.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.galnevik.basicmathgame.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ActivityHome extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener {

    @InjectView(R.id.rGroup)
    RadioGroup radioGroup;

    @InjectView(R.id.textViewHome)
    TextView textViewHome;

    @InjectView(R.id.adView)
    AdView adView;

    private InterstitialAd interstitialAd;

    /**
     * commit writes synchronously, and its success result is ignored.
     */
    private void saveGameType(String gameType) {
        getSharedPreferences("fileGeneral", MODE_PRIVATE).edit().putString("gameType", gameType).commit();
    }

    /**
     * Runs for the first load and again after every close, so a new interstitial is ready for the
     * next back press; emulator requests get test ads.
     */
    private void requestAd() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // If nothing has loaded yet, back goes through without an ad.
        if (interstitialAd.isLoaded())
            interstitialAd.show();
        super.onBackPressed();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int resId) {
        // Any other id leaves the stored type unchanged.
        switch (resId) {
            case R.id.rbEasy:
                saveGameType("EASY");
                break;
            case R.id.rbMedium:
                saveGameType("MEDIUM");
                break;
            case R.id.rbHard:
                saveGameType("HARD");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences sharedPreferences = getSharedPreferences("fileGeneral", MODE_PRIVATE);
        boolean isFirstTime = sharedPreferences.getBoolean("firstTime", true);

        // The flag defaults to true, so a missing preferences file counts as a first launch;
        // finish does not end onCreate, so the rest of the setup still runs.
        if (isFirstTime) {
            finish();
            startActivity(new Intent(this, ActivityName.class));
        }

        setContentView(R.layout.activity_home);
        ButterKnife.inject(this);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.intHome));

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                requestAd();
            }
        });

        requestAd();

        setTitle("HOME");

        radioGroup.setOnCheckedChangeListener(this);

        textViewHome.setText(sharedPreferences.getString("userName", ""));

        // Resets the type to EASY on every create, replacing any earlier choice until
        // onCheckedChanged fires.
        saveGameType("EASY");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public void play(View view) {
        startActivity(new Intent(this, ActivityMaths.class));
    }
}
