/*
 * Menu of arithmetic operations in which each of five buttons opens ActivitySelectLevel with an
 * "activity" extra naming the operation. It shows a banner ad and keeps an interstitial that is
 * loaded on create, shown on back press if ready, and reloaded after each close. The action bar's
 * up arrow goes through the same back handling.
 */
package com.galnevik.basicmathgame.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.galnevik.basicmathgame.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ActivityMaths extends AppCompatActivity implements View.OnClickListener {

    @InjectView(R.id.btnAddition)
    Button btnAddition;
    @InjectView(R.id.btnSubtraction)
    Button btnSubtraction;
    @InjectView(R.id.btnMultiplication)
    Button btnMultiplication;
    @InjectView(R.id.btnDivision)
    Button btnDivision;
    @InjectView(R.id.btnRemender)
    Button btnRemender;

    @InjectView(R.id.adView)
    AdView adView;

    private InterstitialAd interstitialAd;

    /**
     * Called on create and from the close listener, so another ad is fetched after each one is
     * shown; the emulator gets test ads.
     */
    private void requestAd() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // If nothing has loaded yet, back goes straight through without an ad.
        if (interstitialAd.isLoaded())
            interstitialAd.show();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // The extra values are the same strings CustomAdapter compares gameType against;
        // btnRemender, for example, sends "REMAINDER", not the button's spelling.
        switch (view.getId()) {
            case R.id.btnAddition:
                startActivity(new Intent(this, ActivitySelectLevel.class).putExtra("activity", "ADDITION"));

                break;

            case R.id.btnSubtraction:
                startActivity(new Intent(this, ActivitySelectLevel.class).putExtra("activity", "SUBTRACTION"));
                break;

            case R.id.btnMultiplication:
                startActivity(new Intent(this, ActivitySelectLevel.class).putExtra("activity", "MULTIPLICATION"));
                break;

            case R.id.btnDivision:
                startActivity(new Intent(this, ActivitySelectLevel.class).putExtra("activity", "DIVISION"));
                break;

            case R.id.btnRemender:
                startActivity(new Intent(this, ActivitySelectLevel.class).putExtra("activity", "REMAINDER"));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maths);
        ButterKnife.inject(this);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The ad unit id comes from a string resource and is set before the first requestAd, since
        // loadAd needs it.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.intMath));

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                requestAd();
            }
        });

        requestAd();

        setTitle("MATHS");

        // One listener serves all five buttons, and onClick tells them apart by view id.
        btnAddition.setOnClickListener(this);
        btnSubtraction.setOnClickListener(this);
        btnMultiplication.setOnClickListener(this);
        btnDivision.setOnClickListener(this);
        btnRemender.setOnClickListener(this);

        // Shows the up arrow, whose clicks arrive in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up is handled like back, so it can also show the interstitial; the super call still runs
        // afterwards and its result is returned.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }


}
