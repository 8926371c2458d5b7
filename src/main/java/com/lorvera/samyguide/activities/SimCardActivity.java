/*
 * Lets the user edit whether a SIM card is offered, its provider name and its daily price, then
 * sends these to the rate API. Intent extras seed the switch, the provider field and the price
 * bounds, and setSimPriceData builds one spinner row per whole price and preselects the saved one.
 * Any user edit to the switch, field or spinner clears goBack, so a back press asks before
 * discarding; fromUser keeps setup-driven callbacks from counting as edits. Saving posts multipart
 * fields with the stored token; a null reply starts a token refresh, whose success stores the new
 * token and repeats the edit call.
 */
package com.lorvera.samyguide.activities;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.adapters.PriceSelectorAdapter;
import com.lorvera.samyguide.apiPresenter.OauthLoginPresenter;
import com.lorvera.samyguide.apiPresenter.RatePresenter;
import com.lorvera.samyguide.databinding.ActivitySimCardBinding;
import com.lorvera.samyguide.extras.NetworkAlertUtility;
import com.lorvera.samyguide.interfaces.IOauthView;
import com.lorvera.samyguide.interfaces.IRateView;
import com.lorvera.samyguide.models.ModelPriceSpinnerItem;
import com.lorvera.samyguide.models.ResponseDefault;
import com.lorvera.samyguide.models.ResponseOauthLogin;
import com.lorvera.samyguide.models.ResponseRates;
import com.lorvera.samyguide.storage.SessionManager;
import com.tapadoo.alerter.Alerter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SimCardActivity extends BaseActivity implements View.OnClickListener, IRateView, IOauthView,
		TextWatcher {

	private ActivitySimCardBinding binding;
	private RatePresenter ratePresenter;
	private OauthLoginPresenter oauthLoginPresenter;
	/**
	 * True when the SIM option starts switched on; only read when the screen is first filled.
	 */
	private boolean simOption = false;
	private String provider;
	private String simPrice;
	/**
	 * Label of the currently selected spinner row; set only by the spinner callback and sent on
	 * save.
	 */
	private String price;
	private ArrayList<ModelPriceSpinnerItem> priceList;
	private int minPrice = 0;
	private int maxPrice = 100;
	/**
	 * Stays true until the user changes something, and is set back to true after a successful
	 * save; while false, back shows the discard popup.
	 */
	private boolean goBack = true;
	/**
	 * Set to false before programmatic changes; the next text change or spinner selection then
	 * only resets it to true instead of marking an edit.
	 */
	private boolean fromUser = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_sim_card);

		if (getIntent().hasExtra("simOption")) {
			simOption = getIntent().getBooleanExtra("simOption", false);
		}
		if (getIntent().hasExtra("provider")) {
			provider = getIntent().getStringExtra("provider");
		}
		if (getIntent().hasExtra("simPrice")) {
			simPrice = getIntent().getStringExtra("simPrice");
		}
		if (getIntent().hasExtra("minPrice")) {
			// The bound extras must be integer strings: a present but null value throws
			// NullPointerException and a non-integer throws NumberFormatException.
			minPrice = Integer.parseInt(Objects.requireNonNull(getIntent().getStringExtra("minPrice")));
		}
		if (getIntent().hasExtra("maxPrice")) {
			maxPrice = Integer.parseInt(Objects.requireNonNull(getIntent().getStringExtra("maxPrice")));
		}

		ratePresenter = new RatePresenter();
		ratePresenter.setView(this);

		oauthLoginPresenter = new OauthLoginPresenter();
		oauthLoginPresenter.setView(this);

		// Runs before the text and switch listeners are attached, so filling the field and setting
		// the switch here do not clear goBack.
		setSimPriceData();

		binding.etProvider.addTextChangedListener(this);
		binding.switchSimCard.setOnCheckedChangeListener((buttonView, isChecked) -> goBack = false);

		binding.tvSimCardPrice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The label is the whole price followed by the per-day text, e.g. "12" plus
				// text_per_day, not a bare number.
				price = priceList.get(position).getItemName();
				if (fromUser) {
					goBack = false;
				} else {
					fromUser = true;
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
	}

	/*set sim card price data when user see details*/
	private void setSimPriceData() {
		// The switch listener is not attached yet, so setting it here leaves goBack untouched.
		if (simOption) {
			binding.switchSimCard.setChecked(true);
		} else {
			binding.switchSimCard.setChecked(false);
		}
		// An empty saved price falls back to minPrice, which preselects the first row.
		if (simPrice.isEmpty()) {
			simPrice = String.valueOf(minPrice);
		}
		fromUser = false;
		binding.etProvider.setText(provider);
		priceList = new ArrayList<>();
		// selectedPosition ends up as the list position of the current sim price
		int selectedPosition = 0;
		boolean beforeMatch = true;
		// One row per whole price from minPrice to maxPrice inclusive, so the list has maxPrice -
		// minPrice + 1 rows; with the defaults that is 101.
		for (int i = minPrice; i <= maxPrice; i++) {
			// The saved price is truncated to an int. If it lies outside the range, selectedPosition
			// ends at the row count and the selection below is out of range.
			if (i == (int) Float.parseFloat(simPrice)) {
				// Counts rows before the first match, e.g. minPrice 5 and simPrice "7.9" truncate
				// to 7, so rows 5 and 6 are counted and position 2 is selected.
				beforeMatch = false;
			} else if (beforeMatch) {
				selectedPosition++;
			}
			// Splits the range into colour bands; for 0..100 there are 101 rows, oneThird is 33
			// and twoThird is 67, so 0-33 are green, 34-67 orange and 68-100 red.
			int oneThird = minPrice + (maxPrice - minPrice + 1) / 3;
			int twoThird = minPrice + 2 * (maxPrice - minPrice + 1) / 3;

			if (i <= oneThird) {
				// In each band only the row for maxPrice gets false as the third argument; every
				// other row gets true.
				if (i == maxPrice) {
					priceList.add(new ModelPriceSpinnerItem(String.valueOf(i).concat(getString(R.string.text_per_day)),
							R.color.euro_color_green, false));
				} else {
					priceList.add(new ModelPriceSpinnerItem(String.valueOf(i).concat(getString(R.string.text_per_day)),
							R.color.euro_color_green, true));
				}
			} else if (i <= twoThird) {
				if (i == maxPrice) {
					priceList.add(new ModelPriceSpinnerItem(String.valueOf(i).concat(getString(R.string.text_per_day)),
							R.color.euro_color_orange, false));
				} else {
					priceList.add(new ModelPriceSpinnerItem(String.valueOf(i).concat(getString(R.string.text_per_day)),
							R.color.euro_color_orange, true));
				}
			} else {
				if (i == maxPrice) {
					priceList.add(new ModelPriceSpinnerItem(String.valueOf(i).concat(getString(R.string.text_per_day)),
							R.color.colorRed, false));
				} else {
					priceList.add(new ModelPriceSpinnerItem(String.valueOf(i).concat(getString(R.string.text_per_day)),
							R.color.colorRed, true));
				}
			}
		}
		PriceSelectorAdapter adapter = new PriceSelectorAdapter(SimCardActivity.this,
				R.layout.row_price_selector_item_dropdown, R.id.tvItemName,
				priceList, Gravity.START);
		binding.tvSimCardPrice.setAdapter(adapter);
		// setSelection fires the listener later, so fromUser is cleared again right before it to
		// keep that first callback from clearing goBack.
		fromUser = false;
		binding.tvSimCardPrice.setSelection(selectedPosition);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

			case R.id.ivBack:
				onBackPressed();
				break;
			case R.id.btnSave:
				// An empty provider only blocks saving when the SIM switch is on; with it off, an
				// empty operator is sent.
				if (TextUtils.isEmpty(binding.etProvider.getText().toString())
						&& binding.switchSimCard.isChecked()) {
					binding.etProvider.requestFocus();
					Alerter.create(this)
							.setBackgroundColorRes(R.color.colorRed)
							.setText(R.string.alert_text_empty_operator)
							.show();
				} else {
					callEditRateApi();
				}
				break;
		}
	}

	/**
	 * value is the picker value, not an index, so it has to lie between minPrice and maxPrice.
	 */
	private void dialogPricePicker(int value) {
		Dialog dialog = new Dialog(this);
		View linearLayout = View.inflate(this, R.layout.dialog_price_picker, null);
		dialog.setContentView(linearLayout);

		final NumberPicker numberPicker = linearLayout.findViewById(R.id.dialogNumberPicker);
		numberPicker.setMinValue(minPrice);
		numberPicker.setMaxValue(maxPrice);
		// setDisplayedValues needs exactly maxPrice - minPrice + 1 labels, one per picker value,
		// which this loop fills in order with a euro sign appended.
		String data[] = new String[maxPrice - minPrice + 1];
		int labelIndex = 0;
		for (int i = minPrice; i <= maxPrice; i++) {
			data[labelIndex] = String.valueOf(i).concat("\u20ac");
			labelIndex++;
		}
		numberPicker.setDisplayedValues(data);
		numberPicker.setValue(value);

		dialog.setCanceledOnTouchOutside(true);
		if (dialog.getWindow() != null)
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.show();

		TextView txt_cancel = linearLayout.findViewById(R.id.txt_cancel);
		TextView txt_ok = linearLayout.findViewById(R.id.txt_ok);

		txt_cancel.setOnClickListener(v -> dialog.dismiss());

		txt_ok.setOnClickListener(v -> {

		});
	}

	/*call api to update sim price or operator*/
	private void callEditRateApi() {
		if (NetworkAlertUtility.isInternetConnection(this)) {
			ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(this);
			// The server flag is the string "1" when the switch is on and "0" when it is off.
			String isSim = "0";
			if (binding.switchSimCard.isChecked()) {
				isSim = "1";
			}
			String operator = binding.etProvider.getText().toString();
			HashMap<String, RequestBody> hashMap = new HashMap<>();
			// Sends the text before the first euro sign in the selected label; if the label has no
			// euro sign, the whole label is sent.
			hashMap.put("sim_price", RequestBody.create(MediaType.parse("multipart/form-data"),
					price.split("\u20ac")[0]));
			hashMap.put("simcard", RequestBody.create(MediaType.parse("multipart/form-data"),
					isSim));
			hashMap.put("provider", RequestBody.create(MediaType.parse("multipart/form-data"),
					operator));
			HashMap<String, String> headers = new HashMap<>();
			// The header is the stored token type and access token joined by one space.
			headers.put("Authorization",
					responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
			// The presenter answers through onEditRateSuccess, where a null response is taken as
			// an expired token.
			ratePresenter.editSimRate(this, hashMap, headers);
		} else {
			NetworkAlertUtility.showNetworkFailureAlert(this);
		}
	}

	/*call refresh token api*/
	private void callRefreshToken() {
		// Unlike the edit call, this checks connectivity with isInternetConnection.
		if (NetworkAlertUtility.isInternetConnection(this)) {
			ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(this);
			HashMap<String, RequestBody> hashMap = new HashMap<>();
			hashMap.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"),
					"refreshtoken"));
			hashMap.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"),
					"YOUR_CLIENT_ID"));
			hashMap.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"),
					"YOUR_CLIENT_SECRET"));
			// Uses the stored refresh token; the presenter's reply comes back in onOauthSuccess.
			hashMap.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"),
					responseOauthLogin.getRefresh_token()));

			HashMap<String, String> headers = new HashMap<>();
			headers.put("Authorization",
					responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
			oauthLoginPresenter.oauthLogin(this, hashMap, headers);
		} else {
			NetworkAlertUtility.showNetworkFailureAlert(this);
		}
	}

	@Override
	public void onBackPressed() {
		// Any unsaved user edit routes back through the confirmation popup instead of closing.
		if (!goBack) {
			showChangesPopup();
		} else {
			super.onBackPressed();
			finish();
		}
	}

	private void showChangesPopup() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		// Setting Dialog Title
		alertDialog.setTitle("Abandonner les modifications ?");

		// Setting Dialog Message
		alertDialog.setMessage("Si vous revenez en arrière maintenant, vous perdrez toutes vos modifications.");

		alertDialog.setCancelable(true);

		// Setting Negative "NO" Button
		alertDialog.setNegativeButton("Poursuivre les changements", (dialog, which) -> dialog.cancel());

		// Setting Positive "Yes" Button
		alertDialog.setPositiveButton("Abandonner", (dialog, which) -> {
			dialog.cancel();
			finish();
		});
		AlertDialog alert = alertDialog.create();
		alert.setOnShowListener(dialog -> {
			alert.getButton(AlertDialog.BUTTON_NEGATIVE)
					.setTextColor(getResources().getColor(R.color.alertDialogButton));
			alert.getButton(AlertDialog.BUTTON_POSITIVE)
					.setTextColor(getResources().getColor(R.color.alertDialogButtonRed));
		});
		alert.show();
	}

	@Override
	public void onOauthSuccess(ResponseOauthLogin responseOauthLogin) {
		SessionManager.saveTokenDetail(this, responseOauthLogin);
		// Saving the new token first lets the retried edit call read it from SessionManager for
		// its header.
		callEditRateApi();
	}

	@Override
	public void onEditRateSuccess(ResponseDefault responseDefault) {
		if (responseDefault == null) {
			// A null response starts the refresh-then-retry cycle rather than showing an error.
			callRefreshToken();
		} else {
			// goBack is set before onBackPressed so the screen closes directly instead of showing
			// the discard popup.
			goBack = true;
			Alerter.create(this)
					.setText(responseDefault.getMessage())
					.setBackgroundColorRes(R.color.color_green).show();
			onBackPressed();
		}
	}

	@Override
	public void enableLoadingBar(boolean show, String message) {
		if (show) {
			// Shows or hides the progress bar through the BaseActivity helpers, keyed only on the
			// flag.
			loadProgressBar(this, message);
		} else {
			dismissProgressBar();
		}
	}

	@Override
	public void onError(String message) {
		Alerter.create(this)
				.setText(message)
				.setBackgroundColorRes(R.color.colorRed).show();
	}

	@Override
	public void dialogAccountDeactivate(String message) {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle(getString(R.string.alert_text_warning));
		alertDialog.setMessage(message);
		alertDialog.setCancelable(true);
		// Confirming hands off to logoutDeactivatedAccount; cancelling the dialog leaves the user
		// on this screen.
		alertDialog.setPositiveButton(getString(R.string.btn_ok), (dialog, which) -> {
			dialog.cancel();
			logoutDeactivatedAccount();
		});
		AlertDialog alert = alertDialog.create();
		alert.setOnShowListener(dialog -> alert.getButton(AlertDialog.BUTTON_POSITIVE)
				.setTextColor(getResources().getColor(R.color.alertDialogButton)));
		alert.show();
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// This watcher is only attached after setup, so every text change here comes after the
		// screen was filled.
		if (fromUser) {
			goBack = false;
		} else {
			fromUser = true;
		}
	}

	@Override
	public Context getContext() {
		return this;
	}

	@Override
	public void onSocialLoginRegister(String message) {

	}

	@Override
	public void onErrorToast(String message) {

	}

	@Override
	public void onGetRateSuccess(ResponseRates responseRates) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {

	}
}
