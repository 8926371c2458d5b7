/*
 * Shows the splash layout, clears the stored advertisement flag, and after three seconds opens the
 * home screen when user info is stored, otherwise the login screen, then finishes itself.
 */
package com.lorvera.samyguide.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.DataBindingUtil;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.databinding.ActivitySplashBinding;
import com.lorvera.samyguide.storage.SessionManager;

public class SplashActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ActivitySplashBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
		SessionManager.clearShowAdvertisement(this);
		startNextActivity();
	}

	private void startNextActivity() {
		// The delayed task runs on the looper of the thread calling onCreate, after 3000
		// milliseconds.
		new Handler().postDelayed(() -> {
			Intent startNewActivity;
			if (SessionManager.getUserInfo(SplashActivity.this) != null) {
				startNewActivity = new Intent(getApplicationContext(), HomeActivity.class);
			} else {
				startNewActivity = new Intent(getApplicationContext(), LoginActivity.class);
			}
			// The extra tells the next screen it was opened from the splash.
			startNewActivity.putExtra("FromActivity", "SplashActivity");
			startNewActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(startNewActivity);
			// Finishing means back from the next screen does not return to the splash.
			finish();
		}, 3000);
	}
}
