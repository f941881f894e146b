/*
 * First-launch screen that asks for a name, stores it as "userName" in "fileGeneral" together with
 * firstTime set to false, and then moves on to ActivityHome. A banner ad loads on create.
 */
package com.galnevik.basicmathgame.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.galnevik.basicmathgame.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ActivityName extends AppCompatActivity implements View.OnClickListener {

    @InjectView(R.id.editTextStart)
    EditText editTextStart;

    @InjectView(R.id.buttonStart)
    Button buttonStart;

    @InjectView(R.id.adView)
    AdView adView;

    private void saveNameAndStart() {
        // The input is trimmed, so a name of only spaces counts as empty and shows the toast
        // instead of being saved.
        String userName = editTextStart.getText().toString().trim();
        if (!userName.isEmpty()) {
            // Clearing firstTime here lets ActivityHome stay open on later launches instead of
            // sending the user back to this screen.
            getSharedPreferences("fileGeneral", MODE_PRIVATE)
                    .edit().putString("userName", userName)
                    .putBoolean("firstTime", false)
                    .commit();
            startActivity(new Intent(this, ActivityHome.class));
            // Finishing removes this screen from the back stack, so back from home does not return
            // here.
            finish();
        } else {
            Toast.makeText(this, "Enter Name First", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buttonStart:
                saveNameAndStart();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name);
        ButterKnife.inject(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        buttonStart.setOnClickListener(this);
    }
}
