/*
 * Collects and checks a shipping address, then either saves it to the server or hands it to the
 * billing screen. On create, a stored flag may forward straight to order review. Otherwise the
 * saved address is fetched, and whether that succeeds or not, the state list is fetched next so
 * the spinner can preselect the saved state. The spinner's listener keeps stateName, which
 * verifyFields reads along with the text fields when continue is tapped. A successful save sets
 * the stored flag to "1", the value that makes a later onCreate skip this form.
 */
package com.zenritec.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenritec.R;
import com.zenritec.controller.api.RestManager;
import com.zenritec.controller.preferences.AppPref;
import com.zenritec.controller.utils.ConstantUtil;
import com.zenritec.model.SuccessModel;
import com.zenritec.model.address.Shippingaddress;
import com.zenritec.model.address.UserAddress;
import com.zenritec.model.state.State;
import com.zenritec.model.state.Statename;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShippingAddressActivity extends AppCompatActivity {

    private static final String TAG = "ContentValues";

    @BindView(R.id.backShipAddress)
    ImageView backShipAddress;
    @BindView(R.id.continueToPayment)
    TextView continueToPayment;
    @BindView(R.id.shippingFName)
    EditText shippingFName;
    @BindView(R.id.shippingLName)
    EditText shippingLName;
    @BindView(R.id.shippingMobile)
    EditText shippingMobile;
    @BindView(R.id.shippingFullAddress)
    EditText shippingFullAddress;
    @BindView(R.id.stateLayout)
    RelativeLayout stateLayout;
    @BindView(R.id.shippingState_spinner)
    AppCompatSpinner shippingState_spinner;
    @BindView(R.id.shippingCity)
    EditText shippingCity;
    @BindView(R.id.shippingPinCode)
    EditText shippingPinCode;
    @BindView(R.id.shippingLandmark)
    EditText shippingLandmark;
    @BindView(R.id.shippingCheck)
    CheckBox shippingCheck;

    /**
     * Set in onCreate and used by the callbacks for toasts, intents and the spinner adapter.
     */
    private Context context;
    /**
     * All but stateName are filled from trimmed field text only after every check in verifyFields
     * passes. stateName is written only by the spinner listener and stays null until a selection
     * is reported.
     */
    private String firstName, lastName, mobile, houseAddress, landMark, cityName, stateName, pinCodeName;
    /**
     * Backs the spinner adapter; the same list object is cleared and refilled on each successful
     * state reply.
     */
    private List<String> stateList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shipping_address);
        ButterKnife.bind(this);

        context = this;

        // A stored value of "1" forwards to order review, while "0" or any other value keeps the
        // form. finish() only schedules closing, so the rest of onCreate still runs after the
        // forward.
        if (!AppPref.getValue(this).equals("0")) {
            if (AppPref.getValue(context).equals("1")) {
                startActivity(new Intent(context, OrderReviewActivity.class));
                finish();
            }
        }

        // Starts the request chain: the address first, then the state list from inside its
        // callbacks.
        getUserAddress();

        backShipAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        continueToPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyFields();
            }
        });
    }

    private void getUserAddress() {
        // The request is keyed by the stored user id; on a failed call or with no saved address
        // the form stays empty and the state spinner starts on the placeholder.
        RestManager.getInstance().getAddress(AppPref.getUid(context)).enqueue(new Callback<UserAddress>() {
            @Override
            public void onResponse(Call<UserAddress> call, Response<UserAddress> response) {
                // Each listed address overwrites the fields, so the form ends up holding the last
                // one. Each address also starts its own state request.
                UserAddress userAddress = response.body();
                if (userAddress != null && userAddress.getStatus().equals("200")
                        && userAddress.getShippingaddress() != null && !userAddress.getShippingaddress().isEmpty()) {
                    for (Shippingaddress address : userAddress.getShippingaddress()) {
                        shippingFName.setText(address.getSfname());
                        shippingLName.setText(address.getSlname());
                        shippingMobile.setText(address.getSmobile());
                        shippingFullAddress.setText(address.getSaddress());
                        shippingCity.setText(address.getScity());
                        shippingPinCode.setText(address.getSpincode());
                        shippingLandmark.setText(address.getSlandmark());

                        // A missing or empty saved state still loads the list, just without a
                        // preselection.
                        if (address.getSstate() != null && !address.getSstate().isEmpty() && !address.getSstate().equals("")) {
                            Log.d(TAG, "onResponse: area---------------- if success condition");
                            getState(address.getSstate());
                        } else {
                            Log.d(TAG, "onResponse: area----------------else success condition");
                            getState(null);
                        }
                    }
                } else {
                    // A non-200 status, a null body or an empty address list falls back to loading
                    // the states with no preselection.
                    getState(null);
                }
            }

            @Override
            public void onFailure(Call<UserAddress> call, Throwable t) {
                Toast.makeText(context, "Server Not Responding", Toast.LENGTH_SHORT).show();
                getState(null);
            }
        });
    }

    /**
     * Fetches the state names and fills the spinner, preselecting userState when it is given. A
     * reply whose message isn't "Success" changes nothing, and a failure only shows a toast, so
     * the spinner is left without items.
     */
    private void getState(final String userState) {

        RestManager.getInstance().getState("state").enqueue(new Callback<State>() {
            @Override
            public void onResponse(Call<State> call, Response<State> response) {
                State state = response.body();
                if (state != null && state.getMsg().equals("Success")) {
                    // The row is made visible on any successful reply, even when the returned list
                    // is empty and no adapter is set.
                    stateLayout.setVisibility(View.VISIBLE);
                    if (state.getStatename() != null && !state.getStatename().isEmpty()) {
                        // The placeholder is kept at position 0 as the unselected state.
                        // verifyFields compares against this exact text, so the two strings must
                        // stay identical. A reply for a later saved address rebuilds the list from
                        // the start.
                        stateList.clear();
                        stateList.add("-- Select State --");
                        for (Statename s : state.getStatename()) {
                            stateList.add(s.getState());
                        }

                        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(context,
                                R.layout.support_simple_spinner_dropdown_item, stateList);
                        dataAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                        shippingState_spinner.setAdapter(dataAdapter);

                        if (userState != null && !userState.isEmpty()) {
                            // getPosition matches the exact text, as List.indexOf does, and gives
                            // -1 when the saved name is not among the returned states.
                            int spinnerPosition = dataAdapter.getPosition(userState);
                            shippingState_spinner.setSelection(spinnerPosition);
                        }

                        // Attached after the preselection is set; this listener is the only place
                        // stateName is written.
                        shippingState_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                                       long id) {
                                stateName = parent.getItemAtPosition(position).toString();
                                // A list rebuilt for a later saved address may report its
                                // selection before the spinner has laid out the selected view.
                                TextView spinnerText = (TextView) shippingState_spinner.getSelectedView();
                                if (spinnerText != null) {
                                    spinnerText.setTextSize(14);
                                }
                                Log.d("from Size List", "onItemSelected: ====================" + stateName);

                                if (stateName.equals("-- Select State --")) {

                                } else {

                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<State> call, Throwable t) {
                Toast.makeText(context, "Server Not Responding", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Checks the fields in a fixed order and stops at the first problem, so each tap shows at most
     * one message. For example, with both names empty only "First Name Required" appears. Landmark
     * is never checked.
     */
    private void verifyFields() {

        if (shippingFName.getText().toString().trim().isEmpty() && shippingFName.getText().toString().trim().equals("")) {
            Toast.makeText(context, "First Name Required", Toast.LENGTH_SHORT).show();
        } else if (shippingLName.getText().toString().trim().isEmpty() && shippingLName.getText().toString().trim().equals("")) {
            Toast.makeText(context, "Last Name Required", Toast.LENGTH_SHORT).show();
        } else if (shippingMobile.getText().toString().trim().isEmpty() && shippingMobile.getText().toString().trim().equals("")) {
            Toast.makeText(context, "Mobile No. Required", Toast.LENGTH_SHORT).show();
        } else if (shippingMobile.getText().toString().trim().length() >= 10 && shippingMobile.getText().toString().trim().length() <= 10) {
            if (shippingFullAddress.getText().toString().trim().isEmpty() && shippingFullAddress.getText().toString().trim().equals("")) {
                Toast.makeText(context, "Address Required", Toast.LENGTH_SHORT).show();
            } else if (stateName == null || stateName.equals("-- Select State --")) {
                Toast.makeText(context, "Kindly select your State.", Toast.LENGTH_LONG).show();
                shippingState_spinner.performClick();
            } else if (shippingCity.getText().toString().trim().isEmpty() && shippingCity.getText().toString().trim().equals("")) {
                Toast.makeText(context, "City Required", Toast.LENGTH_SHORT).show();
            } else if (shippingPinCode.getText().toString().trim().isEmpty() && shippingPinCode.getText().toString().trim().equals("")) {
                Toast.makeText(context, "Pin Code Required", Toast.LENGTH_SHORT).show();
            } else if (shippingFullAddress != null) {
                firstName = shippingFName.getText().toString().trim();
                lastName = shippingLName.getText().toString().trim();
                mobile = shippingMobile.getText().toString().trim();
                houseAddress = shippingFullAddress.getText().toString().trim();
                cityName = shippingCity.getText().toString().trim();
                pinCodeName = shippingPinCode.getText().toString().trim();
                landMark = shippingLandmark.getText().toString().trim();

                // When checked, the address is saved to the server. Otherwise the values go to
                // BillingActivity as extras, with the pin code under the key "pin", and this
                // screen closes.
                if (shippingCheck.isChecked()) {
                    submitShipAddress();
                } else {
                    Intent intent = new Intent(this, BillingActivity.class);
                    intent.putExtra("firstName", firstName);
                    intent.putExtra("lastName", lastName);
                    intent.putExtra("mobile", mobile);
                    intent.putExtra("houseAddress", houseAddress);
                    intent.putExtra("cityName", cityName);
                    intent.putExtra("stateName", stateName);
                    intent.putExtra("pin", pinCodeName);
                    intent.putExtra("landMark", landMark);
                    startActivity(intent);
                    finish();
                }
            }
        } else {
            Toast.makeText(context, "Valid 10 digit mobile no. required", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the fields assigned by verifyFields, so it must run only after they are set. The
     * dialog is dismissed on every outcome, and a non-200 reply or empty body dismisses it with no
     * toast.
     */
    private void submitShipAddress() {

        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Updating Address...");
        progressDialog.show();

        // After the user id, the same nine values are sent twice in the same order, separated by
        // an empty string. Each group holds an empty string between the pin code and the mobile.
        RestManager.getInstance().updateAddress(
                AppPref.getUid(context), firstName, lastName, houseAddress, cityName, stateName,
                pinCodeName, "", mobile, landMark, "", firstName, lastName, houseAddress, cityName,
                stateName, pinCodeName, "", mobile, landMark
        ).enqueue(new Callback<SuccessModel>() {
            @Override
            public void onResponse(Call<SuccessModel> call, Response<SuccessModel> response) {
                SuccessModel model = response.body();
                if (model != null && model.getStatus().equals("200")) {
                    progressDialog.dismiss();
                    Toast.makeText(context, model.getMsg(), Toast.LENGTH_SHORT).show();
                    // Storing "1" makes the next onCreate of this screen forward to
                    // OrderReviewActivity.
                    AppPref.setValue(context, "1");
                    // ConstantUtil.address picks the next screen: "1" returns to the previous one,
                    // "0" opens order review, and anything else opens the home screen.
                    if (ConstantUtil.address.equals("1")) {
                        onBackPressed();
                    } else if (ConstantUtil.address.equals("0")) {
                        startActivity(new Intent(context, OrderReviewActivity.class));
                        finish();
                    } else {
                        startActivity(new Intent(context, HomeActivity.class));
                        finish();
                    }
                } else {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<SuccessModel> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(context, "Server Not Responding", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Used by the back icon and after a save with address "1"; finish() after the default handling
     * makes sure this screen closes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
