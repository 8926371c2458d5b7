/*
 * Edits whether the guide offers airport and station pickup, its euro price and the list of
 * places. onCreate copies the intent's values, fills the switch and a price spinner built from
 * minPrice to maxPrice, and only then attaches the change listeners. The place list is edited in
 * place through PickupOptionAdapter. Save posts the switch, the price and one form part per place
 * through RatePresenter; a null reply refreshes the token and retries, and success marks the
 * screen unchanged and closes it. goBack and fromUser together decide whether back needs
 * confirmation.
 */
package com.lorvera.samyguide.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.adapters.PickupOptionAdapter;
import com.lorvera.samyguide.adapters.PriceSelectorAdapter;
import com.lorvera.samyguide.apiPresenter.OauthLoginPresenter;
import com.lorvera.samyguide.apiPresenter.RatePresenter;
import com.lorvera.samyguide.databinding.ActivityPickupOptionBinding;
import com.lorvera.samyguide.extras.NetworkAlertUtility;
import com.lorvera.samyguide.interfaces.IOauthView;
import com.lorvera.samyguide.interfaces.IRateView;
import com.lorvera.samyguide.models.ModelAirport;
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
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Edit screen for the airport and station pickup option, its price and the places it covers. Any
 * user edit clears goBack, so leaving asks before discarding changes.
 */
public class PickupOptionActivity extends BaseActivity implements View.OnClickListener, IRateView, IOauthView,
		PickupOptionAdapter.PickupOptionClickListener {

	private ActivityPickupOptionBinding binding;
	private RatePresenter ratePresenter;
	private OauthLoginPresenter oauthLoginPresenter;
	private PickupOptionAdapter pickupOptionAdapter;
	/**
	 * The initial switch state comes from the intent and is false when the extra is absent.
	 */
	private boolean pickupOption = false;
	/**
	 * Shared with pickupOptionAdapter, so every edit here is followed by a notify call.
	 */
	private ArrayList<ModelAirport> airportList = new ArrayList<>();
	/**
	 * The incoming price text may hold decimals, e.g. "25.5", which setPickupPriceData truncates
	 * to 25.
	 */
	private String pickupPrice;
	/**
	 * The selected spinner label with its euro sign, e.g. "25€".
	 */
	private String price;
	private ArrayList<ModelPriceSpinnerItem> priceList;
	/**
	 * The defaults give a 0..100 range, which is 101 spinner rows.
	 */
	private int minPrice = 0;
	private int maxPrice = 100;
	/**
	 * true while nothing is unsaved; back then leaves without asking.
	 */
	private boolean goBack = true;
	/**
	 * false while a programmatic setSelection is pending, so the selection callback it triggers
	 * does not count as a user edit.
	 */
	private boolean fromUser = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_pickup_option);

		if (getIntent().hasExtra("pickupOption")) {
			pickupOption = getIntent().getBooleanExtra("pickupOption", false);
		}
		// The extra must be an ArrayList of ModelAirport; the cast is unchecked.
		if (getIntent().getSerializableExtra("airportList") != null) {
			// A copy, so adding and removing places leaves the caller's list alone.
			airportList = new ArrayList<>((ArrayList<ModelAirport>) getIntent().getSerializableExtra("airportList"));
		}
		if (getIntent().hasExtra("pickupPrice")) {
			pickupPrice = getIntent().getStringExtra("pickupPrice");
		}
		if (getIntent().hasExtra("minPrice")) {
			// The extra must be an integer string: "10" works, "10.5" throws
			// NumberFormatException, and a present but null extra fails requireNonNull.
			minPrice = Integer.parseInt(Objects.requireNonNull(getIntent().getStringExtra("minPrice")));
		}
		if (getIntent().hasExtra("maxPrice")) {
			maxPrice = Integer.parseInt(Objects.requireNonNull(getIntent().getStringExtra("maxPrice")));
		}

		ratePresenter = new RatePresenter();
		ratePresenter.setView(this);

		oauthLoginPresenter = new OauthLoginPresenter();
		oauthLoginPresenter.setView(this);

		// The adapter reports delete taps back through onPositionClick.
		pickupOptionAdapter = new PickupOptionAdapter(airportList, this);
		binding.rvPickupOption.setLayoutManager(new LinearLayoutManager(this));
		binding.rvPickupOption.setAdapter(pickupOptionAdapter);

		// Runs before the listeners are attached so that filling in the saved values is not
		// counted as a user change.
		setPickupPriceData();

		// Any toggle, in either direction, marks the screen as changed.
		binding.switchPickup.setOnCheckedChangeListener((buttonView, isChecked) -> goBack = false);

		binding.tvPickupPrice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Kept current on every selection, including the programmatic one.
				price = priceList.get(position).getItemName();
				// The first callback after setPickupPriceData only re-arms fromUser; later
				// callbacks clear goBack.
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

	/*set pickup price data when user see details*/
	private void setPickupPriceData() {
		binding.switchPickup.setChecked(pickupOption);
		// An empty or missing price falls back to the lowest price.
		if (pickupPrice == null || pickupPrice.isEmpty()) {
			pickupPrice = String.valueOf(minPrice);
		}
		priceList = new ArrayList<>();
		// selectedPosition ends up as the list position of the current pickup price
		int selectedPosition = 0;
		boolean beforeMatch = true;
		for (int i = minPrice; i <= maxPrice; i++) {
			// The saved price is truncated to an int and compared with each row. Example: with min
			// 10, max 50 and price "25", rows 10 to 24 are counted, so selectedPosition is 15; a
			// price outside the range never matches and the count reaches priceList.size().
			if (i == (int) Float.parseFloat(pickupPrice)) {
				beforeMatch = false;
			} else if (beforeMatch) {
				selectedPosition++;
			}
			// Prices are coloured green, orange or red by thirds of the range.
			int oneThird = minPrice + (maxPrice - minPrice + 1) / 3;
			// With 0..100 there are 101 values and a third is 33, so oneThird is 33 and twoThird
			// is 67: 0–33 is green, 34–67 orange and 68–100 red.
			int twoThird = minPrice + 2 * (maxPrice - minPrice + 1) / 3;
			int color;
			if (i <= oneThird) {
				color = R.color.euro_color_green;
			} else if (i <= twoThird) {
				color = R.color.euro_color_orange;
			} else {
				color = R.color.colorRed;
			}
			// The last row, maxPrice, gets false as the third item flag; every other row true.
			priceList.add(new ModelPriceSpinnerItem(String.valueOf(i).concat("\u20ac"), color, i != maxPrice));
		}
		// The dropdown row layout and its tvItemName text view render each item, aligned to the
		// start.
		PriceSelectorAdapter adapter = new PriceSelectorAdapter(PickupOptionActivity.this,
				R.layout.row_price_selector_item_dropdown, R.id.tvItemName,
				priceList, Gravity.START);
		binding.tvPickupPrice.setAdapter(adapter);
		// Known before the spinner reports its first selection, so a save straight away has a price.
		if (selectedPosition < priceList.size()) {
			price = priceList.get(selectedPosition).getItemName();
		}
		fromUser = false;
		binding.tvPickupPrice.setSelection(selectedPosition);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

			case R.id.ivBack:
				onBackPressed();
				break;
			case R.id.ivAddStation:
				// Trimmed, so a name made only of spaces counts as empty.
				String stationName = binding.etStationName.getText().toString().trim();
				if (TextUtils.isEmpty(stationName)) {
					binding.etStationName.requestFocus();
					Alerter.create(this)
							.setBackgroundColorRes(R.color.colorRed)
							.setText(R.string.alert_text_empty_station_name)
							.show();
				} else {
					ModelAirport airport = new ModelAirport();
					airport.setTitle(stationName);
					// The place is appended at the end; the same name can be added twice.
					airportList.add(airport);
					pickupOptionAdapter.notifyDataSetChanged();
					binding.etStationName.setText("");
					// Adding a place counts as an unsaved change.
					goBack = false;
				}
				break;
			case R.id.btnSave:
				// At least one place is needed only when the pickup option is switched on.
				if (airportList.isEmpty() && binding.switchPickup.isChecked()) {
					binding.etStationName.requestFocus();
					Alerter.create(this)
							.setBackgroundColorRes(R.color.colorRed)
							.setText(R.string.alert_text_empty_pickup_places)
							.show();
				} else {
					callEditRateApi();
				}
				break;
		}
	}

	@Override
	public void onPositionClick(View v, int position) {
		// position must be a current index in airportList.
		airportList.remove(position);
		// Every row is bound again, so each delete icon reports its new position.
		pickupOptionAdapter.notifyDataSetChanged();
		goBack = false;
	}

	/*call api to update the pickup option, its price and its places*/
	private void callEditRateApi() {
		if (NetworkAlertUtility.isInternetConnection(this)) {
			ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(this);
			// The switch is sent as "1" for on and "0" for off.
			String isPickup = "0";
			if (binding.switchPickup.isChecked()) {
				isPickup = "1";
			}
			// For example, a selected "25€" goes out as airport_price "25".
			HashMap<String, RequestBody> hashMap = new HashMap<>();
			// Only the text before the euro sign is sent.
			hashMap.put("airport_price", RequestBody.create(MediaType.parse("multipart/form-data"),
					price.split("\u20ac")[0]));
			hashMap.put("airportrailwaypickup", RequestBody.create(MediaType.parse("multipart/form-data"),
					isPickup));
			// One "airports[]" part per place, in list order.
			MultipartBody.Part[] airports = new MultipartBody.Part[airportList.size()];
			// With pickup off the list may be empty, giving a zero-length array and no airports[]
			// part.
			for (int i = 0; i < airportList.size(); i++) {
				airports[i] = MultipartBody.Part.createFormData("airports[]", airportList.get(i).getTitle());
			}
			HashMap<String, String> headers = new HashMap<>();
			headers.put("Authorization",
					responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
			// The reply, or null, arrives in onEditRateSuccess.
			ratePresenter.editPickupRate(this, hashMap, airports, headers);
		} else {
			NetworkAlertUtility.showNetworkFailureAlert(this);
		}
	}

	/*call refresh token api*/
	private void callRefreshToken() {
		if (NetworkAlertUtility.isInternetConnection(this)) {
			ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(this);
			HashMap<String, RequestBody> hashMap = new HashMap<>();
			hashMap.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"),
					"refreshtoken"));
			hashMap.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"),
					"YOUR_CLIENT_ID"));
			hashMap.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"),
					"YOUR_CLIENT_SECRET"));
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
		// Unsaved changes show the confirmation dialog instead of leaving.
		if (!goBack) {
			showChangesPopup();
		} else {
			super.onBackPressed();
			finish();
		}
	}

	private void showChangesPopup() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle("Abandonner les modifications ?");
		alertDialog.setMessage("Si vous revenez en arrière maintenant, vous perdrez toutes vos modifications.");
		alertDialog.setCancelable(true);
		// The negative button only closes the dialog and keeps the edits.
		alertDialog.setNegativeButton("Poursuivre les changements", (dialog, which) -> dialog.cancel());
		// Abandon calls finish directly, skipping onBackPressed's check, so the changes are
		// dropped.
		alertDialog.setPositiveButton("Abandonner", (dialog, which) -> {
			dialog.cancel();
			finish();
		});
		AlertDialog alert = alertDialog.create();
		// The button colours are set once the dialog is shown, since the buttons do not exist
		// before; the discard button is red.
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
		// Stored first, as callEditRateApi reads the token from SessionManager.
		SessionManager.saveTokenDetail(this, responseOauthLogin);
		callEditRateApi();
	}

	@Override
	public void onEditRateSuccess(ResponseDefault responseDefault) {
		// A null response is taken as an expired token, so the token is refreshed and the save is
		// retried.
		if (responseDefault == null) {
			callRefreshToken();
		} else {
			// Set before onBackPressed so the screen closes without the discard dialog.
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
			// Shows or hides BaseActivity's progress dialog with the presenter's message.
			loadProgressBar(this, message);
		} else {
			dismissProgressBar();
		}
	}

	@Override
	public void onError(String message) {
		// Failures from either presenter show as a red banner.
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
		// OK cancels the dialog and then runs logoutDeactivatedAccount.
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
	public Context getContext() {
		return this;
	}

	/**
	 * These interface callbacks are left empty on this screen.
	 */
	@Override
	public void onSocialLoginRegister(String message) {

	}

	@Override
	public void onErrorToast(String message) {

	}

	@Override
	public void onGetRateSuccess(ResponseRates responseRates) {

	}
}
