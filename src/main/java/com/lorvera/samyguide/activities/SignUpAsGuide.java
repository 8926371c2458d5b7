/*
 * Shows the guide sign-up entry screen: one control opens SignUpStepOneActivity, another goes
 * back, and back always finishes this activity.
 */
package com.lorvera.samyguide.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.databinding.ActivitySignUpAsGuideBinding;

public class SignUpAsGuide extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is kept only as a local, since no view is read after the layout is set.
        ActivitySignUpAsGuideBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_sign_up_as_guide);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnSignUpAsGuide:
                Intent intent = new Intent(this, SignUpStepOneActivity.class);
                startActivity(intent);
                break;
            case R.id.tvBackToLoginScreen:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() after the default back handling makes sure this screen is closed.
        finish();
    }
}
