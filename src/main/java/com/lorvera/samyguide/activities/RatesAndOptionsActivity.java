/*
 * Lets a guide view and change their hourly price and two long-booking discount switches, and
 * opens the SIM card and airport pickup screens. Each resume fetches the rate through
 * RatePresenter, and setRateData turns the server's minimum and maximum into a colored price
 * dropdown and fills the switches and Yes/No labels. Saving posts the chosen price and switch
 * states through the same presenter. A null response from either call starts a token refresh
 * through OauthLoginPresenter; onOauthSuccess stores the new token and repeats the call that
 * failed. The goBack and fromUser flags track unsaved edits, so leaving with changes asks for
 * confirmation first.
 */
package com.lorvera.samyguide.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.adapters.PriceSelectorAdapter;
import com.lorvera.samyguide.apiPresenter.OauthLoginPresenter;
import com.lorvera.samyguide.apiPresenter.RatePresenter;
import com.lorvera.samyguide.databinding.ActivityRatesAndOptionsBinding;
import com.lorvera.samyguide.databinding.DialogPriceSelectorBinding;
import com.lorvera.samyguide.extras.NetworkAlertUtility;
import com.lorvera.samyguide.interfaces.IOauthView;
import com.lorvera.samyguide.interfaces.IRateView;
import com.lorvera.samyguide.models.ModelPriceSpinnerItem;
import com.lorvera.samyguide.models.ModelRates;
import com.lorvera.samyguide.models.ResponseDefault;
import com.lorvera.samyguide.models.ResponseOauthLogin;
import com.lorvera.samyguide.models.ResponseRates;
import com.lorvera.samyguide.storage.SessionManager;
import com.tapadoo.alerter.Alerter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RatesAndOptionsActivity extends BaseActivity implements View.OnClickListener, IRateView
        , IOauthView, CompoundButton.OnCheckedChangeListener {

    private ActivityRatesAndOptionsBinding binding;
    private RatePresenter ratePresenter;
    private OauthLoginPresenter oauthLoginPresenter;
    /**
     * Placeholder hourly price, used only until setRateData replaces it with the server price or,
     * if that is blank, with minPrice.
     */
    private int currentPrice = 22;
    private ModelRates guideRate;
    /**
     * Names the request to repeat after a token refresh: "EDIT_RATE", "GET_RATE", or empty when
     * nothing is pending.
     */
    private String API_AFTER_REFRESH_TOKEN = "";
    /**
     * -1 means no profile was passed in, and the rate request is then sent without profile_id.
     */
    private int profileId = -1;
    /**
     * Placeholder bounds; setRateData overwrites both from the server before the dropdown is built
     * or the picker can use them.
     */
    private int maxPrice = 0;
    private int minPrice = 100;
    /**
     * One entry per whole price from minPrice to maxPrice, so dropdown position p is price
     * minPrice + p.
     */
    private ArrayList<ModelPriceSpinnerItem> priceList;
    /**
     * Label of the selected dropdown item, such as "22€"; it stays null until the server rate has
     * filled the dropdown, and saving checks for that.
     */
    private String price;


    /**
     * True while there are no unsaved edits; when false, back shows the discard-changes dialog
     * instead of leaving.
     */
    private boolean goBack = true;
    /**
     * Cleared just before the screen changes a widget itself, so the next listener callback is
     * counted as not from the user and sets this back to true instead of clearing goBack.
     */
    private boolean fromUser = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_rates_and_options);

        // The extra is read only when present, so profileId keeps -1 otherwise.
        if(getIntent().hasExtra("profileId")){
            profileId = getIntent().getIntExtra("profileId", -1);
        }

        ratePresenter = new RatePresenter();
        ratePresenter.setView(this);
        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);

        binding.switchDiscount10.setOnCheckedChangeListener(this);
        binding.switchDiscount15.setOnCheckedChangeListener(this);


        // Places the dropdown list below the field, using the pixel value getPixelValue returns
        // for 50.
        binding.tvPrice.setDropDownVerticalOffset((getPixelValue(this, 50)));

        binding.tvPrice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the label, not the number; callEditRateApi removes the "€" before sending
                // it.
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

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not only in onCreate, so the form is refilled from the server
        // when the user comes back from the SIM or pickup screens.
        getGuideRateList();
    }

    private void setExamplePrice(){
        // Example totals after the discounts: with currentPrice 22, six hours cost 132 and 132 -
        // 13.2 = 118.80; eighteen hours cost 396 and 396 - 59.4 = 336.60 for the 15% line.
        binding.tvDiscount10Example.setText(getString(R.string.text_msg_discount_6_hour,String.format(Locale.getDefault(), "%.2f",((float)(currentPrice * 6) - ((currentPrice * 6) * 0.10f)))));
        binding.tvDiscount15Example.setText(getString(R.string.text_msg_discount_18_hour,String.format(Locale.getDefault(), "%.2f",((float)(currentPrice * 18) - ((currentPrice * 18) * 0.15f)))));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnSave:
                // Nothing is saved before the server rate has filled the form.
                if (price != null)
                    callEditRateApi();
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.llSim:
                Intent simIntent = new Intent(RatesAndOptionsActivity.this, SimCardActivity.class);
                // guideRate is set only by onGetRateSuccess, so this branch and the pickup branch
                // rely on the rate having loaded first.
                simIntent.putExtra("simOption",guideRate.isSimCard());
                simIntent.putExtra("provider",guideRate.getProvider());
                simIntent.putExtra("simPrice",guideRate.getSimPrice());
                simIntent.putExtra("minPrice",guideRate.getMinSimPrice());
                simIntent.putExtra("maxPrice",guideRate.getMaxSimPrice());
                startActivity(simIntent);
                break;
            case R.id.llPickup:
                Intent pickupIntent = new Intent(RatesAndOptionsActivity.this, PickupOptionActivity.class);
                pickupIntent.putExtra("pickupOption",guideRate.isPickupOption());
                pickupIntent.putExtra("airportList",guideRate.getAirports());
                pickupIntent.putExtra("pickupPrice",guideRate.getPickupPrice());
                pickupIntent.putExtra("minPrice",guideRate.getMinPickupPrice());
                pickupIntent.putExtra("maxPrice",guideRate.getMaxPickupPrice());
                startActivity(pickupIntent);
        }
    }

    private void getGuideRateList(){
        if(NetworkAlertUtility.isInternetConnection(this)){
            ResponseOauthLogin tokenDetail = SessionManager.getTokenDetail(this);

            HashMap<String , RequestBody> map = new HashMap<>();
            if(profileId != -1){
                // All form fields in this activity go into a map of multipart parts, keyed by
                // field name, for the presenter.
                map.put("profile_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(profileId)));
            }

            HashMap<String , String> header = new HashMap<>();
            // Header value is the stored token type and access token joined by a space, for
            // example "Bearer <token>".
            header.put("Authorization", tokenDetail.getToken_type() + " " + tokenDetail.getAccess_token());

            ratePresenter.getGuideRates(this , map , header);
        }else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    private void callEditRateApi(){
        if(NetworkAlertUtility.isInternetConnection(this)){
            ResponseOauthLogin tokenDetail = SessionManager.getTokenDetail(this);

            // The server receives the discount switches as the strings "1" for on and "0" for off.
            String discount6Hour = binding.switchDiscount10.isChecked() ? "1" : "0";
            String discount18Hour = binding.switchDiscount15.isChecked() ? "1" : "0";

            HashMap<String , RequestBody> map = new HashMap<>();
            // Sends only the text before "€"; for the label "22€" the field value is "22".
            map.put("price_per_hour", RequestBody.create(MediaType.parse("multipart/form-data"), price.split("€")[0]));
            map.put("discount_6hour", RequestBody.create(MediaType.parse("multipart/form-data"), discount6Hour));
            map.put("discount_18hour", RequestBody.create(MediaType.parse("multipart/form-data"), discount18Hour));

            HashMap<String , String> header = new HashMap<>();
            header.put("Authorization", tokenDetail.getToken_type() + " " + tokenDetail.getAccess_token());

            ratePresenter.editRate(this , map , header);
        }else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    private void callRefreshToken(){
        if(NetworkAlertUtility.isInternetConnection(this)){
            ResponseOauthLogin tokenDetail = SessionManager.getTokenDetail(this);

            HashMap<String , RequestBody> map = new HashMap<>();
            // The refresh request uses the stored refresh token; the reply goes to onOauthSuccess,
            // which saves it and repeats the pending call.
            map.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "refreshtoken"));
            map.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "6"));
            map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            map.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"), tokenDetail.getRefresh_token()));

            HashMap<String , String> header = new HashMap<>();
            header.put("Authorization", tokenDetail.getToken_type() + " " + tokenDetail.getAccess_token());

            oauthLoginPresenter.oauthLogin(this , map , header);
        }else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    @Override
    public void onBackPressed() {

        // goBack is cleared by any user change to the dropdown, the switches or the price picker,
        // and set again only after a successful save.
        if(!goBack){
            showChangesPopup();
        }else {
            // finish() after the default back handling makes sure this screen is closed.
            super.onBackPressed();
            finish();
        }
    }

    private void showChangesPopup(){
        AlertDialog.Builder alert_dialog;
        alert_dialog = new AlertDialog.Builder(this);

        alert_dialog.setTitle("Abandonner les modifications ?");
        alert_dialog.setMessage("Si vous revenez en arri\u00e8re maintenant, vous perdrez toutes vos modifications.");
        alert_dialog.setCancelable(true);

        alert_dialog.setNegativeButton("Poursuivre les changements",
                (dialog, id) -> {
                    dialog.cancel();
                });

        alert_dialog.setPositiveButton("Abandonner",
                (dialog, id) -> {
                    // Leaves without saving; the negative button only closes the dialog so editing
                    // can go on.
                    dialog.cancel();
                    finish();
                });

        final AlertDialog dialog = alert_dialog.create();
        dialog.setOnShowListener(dialogInterface -> {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(getResources().getColor(R.color.alertDialogButton));
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(getResources().getColor(R.color.alertDialogButtonRed));
        });
        dialog.show();
    }

    /**
     * value must lie between minPrice and maxPrice, because the picker's range is exactly those
     * bounds.
     */
    private void dialogPricePicker(int value) {
        Dialog dialog = new Dialog(this);
        View pickerView = View.inflate(this, R.layout.dialog_price_picker, null);
        dialog.setContentView(pickerView);

        NumberPicker np = pickerView.findViewById(R.id.dialogNumberPicker);
        np.setMinValue(minPrice);
        np.setMaxValue(maxPrice);

        // One label per whole price in the range: with minPrice 15 and maxPrice 40 this holds 26
        // labels, "15€" to "40€", matching the picker range so each index lines up with its value.
        String[] nums = new String[maxPrice-minPrice+1];
        for (int i=0;i<nums.length;i++) {
            nums[i] = String.valueOf((i+minPrice))+"€";
        }

        np.setDisplayedValues(nums);
        np.setValue(value);

        dialog.setCanceledOnTouchOutside(true);
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

        TextView cancel = pickerView.findViewById(R.id.txt_cancel);
        TextView ok = pickerView.findViewById(R.id.txt_ok);
        cancel.setOnClickListener(v -> dialog.dismiss());
        // Confirming counts as an edit and changes only currentPrice; the dropdown and example
        // texts are not updated here.
        ok.setOnClickListener(v -> {
            goBack = false;
            currentPrice = np.getValue();
            dialog.dismiss();
        });

    }

    @Override
    public void onEditRateSuccess(ResponseDefault response) {
        // A null response starts a token refresh; onOauthSuccess then sends the same edit again
        // using the current form values.
        if (response == null){
            API_AFTER_REFRESH_TOKEN = "EDIT_RATE";
            callRefreshToken();
        }else {
            // Set before onBackPressed so the call below closes the screen instead of asking about
            // unsaved changes.
            goBack=true;
            Alerter.create(RatesAndOptionsActivity.this)
                    .setBackgroundColorRes(R.color.color_green)
                    .setText(response.getMessage())
                    .show();
            onBackPressed();
        }
    }


    @Override
    public void onGetRateSuccess(ResponseRates responseRates) {
        // Like the edit call, a null response means refresh the token and then fetch the rates
        // again.
        if(responseRates == null){
            API_AFTER_REFRESH_TOKEN = "GET_RATE";
            callRefreshToken();
        }else {
            // If the response has no guide rate, the form stays as it was and guideRate keeps its
            // earlier value.
            if(responseRates.getGuideRates() != null){
                guideRate = responseRates.getGuideRates();
                setRateData();
            }
        }

    }

    private void setRateData(){

        // The server sends the price bounds and the current price as strings; the current price
        // may have decimals, which the cast drops, so "22.50" gives 22.
        minPrice = Integer.parseInt(guideRate.getMinPerHourPrice());
        maxPrice = Integer.parseInt(guideRate.getMaxPerHourPrice());

        if (guideRate.getPricePerHour()!= null && !guideRate.getPricePerHour().isEmpty())
            currentPrice = (int) Float.parseFloat(guideRate.getPricePerHour());
        else {
            currentPrice = minPrice;
        }
        setExamplePrice();


        priceList = new ArrayList<>();

        // position counts the prices below currentPrice, giving its index in priceList; once the
        // match is found priceFound turns false and counting stops. With minPrice 15 and
        // currentPrice 22, prices 15 to 21 give position 7.
        int position = 0;
        boolean priceFound = true;
        for (int i=minPrice;i<=maxPrice;i++){
            if (i==currentPrice){
                priceFound=false;
            } else if (priceFound) {
                position++;
            }

            // Prices are colored green, orange or red by thirds of the range
            int oneThird = ((maxPrice - minPrice + 1) / 3) + minPrice;
            int twoThird = ((maxPrice - minPrice + 1) * 2 / 3) + minPrice;

            if (i<=oneThird) {
                // In every band the last flag is false only for the maxPrice item, the final row
                // of the list.
                if (i == maxPrice){
                    priceList.add(new ModelPriceSpinnerItem(String.valueOf((i)) + "€", R.color.euro_color_green,false));
                }else {
                    priceList.add(new ModelPriceSpinnerItem(String.valueOf((i)) + "€", R.color.euro_color_green,true));
                }
            } else if (i<=twoThird) {
                if (i == maxPrice){
                    priceList.add(new ModelPriceSpinnerItem(String.valueOf((i)) + "€", R.color.euro_color_orange,false));
                }else {
                    priceList.add(new ModelPriceSpinnerItem(String.valueOf((i)) + "€", R.color.euro_color_orange,true));
                }
            } else {
                if (i == maxPrice){
                    priceList.add(new ModelPriceSpinnerItem(String.valueOf((i)) + "€", R.color.colorRed,false));
                }else {
                    priceList.add(new ModelPriceSpinnerItem(String.valueOf((i)) + "€", R.color.colorRed,true));
                }
            }
        }

        PriceSelectorAdapter adapter = new PriceSelectorAdapter(this,R.layout.row_price_selector_item_dropdown,R.id.tvItemName,priceList, Gravity.END);
        binding.tvPrice.setAdapter(adapter);

        // fromUser is cleared again before each switch and before the selection, so each of these
        // programmatic changes does not mark the form as edited.
        fromUser = false;
        if(guideRate.isDiscount10()){
            binding.switchDiscount10.setChecked(true);
        }else {
            binding.switchDiscount10.setChecked(false);
        }
        fromUser = false;
        if(guideRate.isDiscount15()){
            binding.switchDiscount15.setChecked(true);
        }else {
            binding.switchDiscount15.setChecked(false);
        }

        if(guideRate.isPickupOption()){
            binding.tvYesNoPickup.setText(R.string.btn_text_yes);
        }else {
            binding.tvYesNoPickup.setText(R.string.btn_text_no);
        }

        if(guideRate.isSimCard()){
            binding.tvYesNoSim.setText(R.string.btn_text_yes);
        }else {
            binding.tvYesNoSim.setText(R.string.btn_text_no);
        }
        fromUser = false;
        // Selects the server's price, so price is set without the user touching the dropdown.
        binding.tvPrice.setSelection(position);

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void enableLoadingBar(boolean show, String msg) {
        if (show) {
            // loadProgressBar and dismissProgressBar come from BaseActivity, which controls the
            // single progress indicator.
            loadProgressBar(this, msg);
        } else {
            dismissProgressBar();
        }
    }

    @Override
    public void onError(String message) {
        Alerter.create(RatesAndOptionsActivity.this)
                .setText(message)
                .setBackgroundColorRes(R.color.colorRed)
                .show();
    }

    @Override
    public void dialogAccountDeactivate(String message) {
        AlertDialog.Builder alert_dialog = new AlertDialog.Builder(this);

        alert_dialog.setTitle(getString(R.string.alert_text_warning));
        alert_dialog.setMessage(message);
        alert_dialog.setCancelable(true);

        alert_dialog.setPositiveButton(getString(R.string.btn_ok),
                (dialog, id) -> {
                    dialog.cancel();
                    // Choosing OK logs out through BaseActivity's logoutDeactivatedAccount;
                    // closing the dialog any other way does not.
                    logoutDeactivatedAccount();
                });

        final AlertDialog dialog = alert_dialog.create();
        dialog.setOnShowListener(dialogInterface -> dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(getResources().getColor(R.color.alertDialogButton)));
        dialog.show();
    }

    @Override
    public void onErrorToast(String message) {

    }

    @Override
    public void onSocialLoginRegister(String message) {

    }

    @Override
    public void onOauthSuccess(ResponseOauthLogin response) {
        // The new token is saved before the repeated call, which reads it back from SessionManager
        // for its Authorization header.
        SessionManager.saveTokenDetail(this, response);

        switch (API_AFTER_REFRESH_TOKEN){
            case "EDIT_RATE":
                // The marker is cleared before repeating, so a later refresh does not send the
                // same request a second time.
                API_AFTER_REFRESH_TOKEN = "";
                callEditRateApi();
                break;
            case "GET_RATE":
                API_AFTER_REFRESH_TOKEN = "";
                getGuideRateList();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Same one-time check as the dropdown listener: a change the user makes marks the form as
        // edited, and a change made by the screen only sets fromUser back to true.
        if (fromUser){
            goBack = false;
        }else fromUser = true;
    }

    private void dialogPriceSelector(){
        AlertDialog.Builder alert_dialog;
        alert_dialog=new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        DialogPriceSelectorBinding dialogPriceSelectorBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_price_selector, null, false);
        final View dialogView = dialogPriceSelectorBinding.getRoot();

        alert_dialog.setView(dialogView);
        alert_dialog.setCancelable(true);
        alert_dialog.setNegativeButton(getString(R.string.btn_cancel),
                (dialog, id) -> {
                    dialog.cancel();
                });

        // The listener is set to null here and added in the show listener below, so a tap does not
        // close the dialog on its own.
        alert_dialog.setPositiveButton(getString(R.string.btn_report_an_issue), null);

        final AlertDialog dialog=alert_dialog.create();
        dialog.setOnShowListener(dialogInterface -> {
            Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            negativeButton.setTextColor(getResources().getColor(R.color.colorHaveLockBlueTwo));
            negativeButton.setAllCaps(false);

            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setTextColor(getResources().getColor(R.color.colorMonza));
            positiveButton.setAllCaps(false);

            positiveButton.setOnClickListener(view -> {

            });

        });

        dialog.show();
    }
}
