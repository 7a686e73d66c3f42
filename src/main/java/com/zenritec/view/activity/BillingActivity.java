/*
 * Shows a billing address form, prefills it from the user's saved address, and submits the billing
 * details together with the shipping details passed in by the launching screen. onCreate reads the
 * shipping values from the intent extras, then getUserAddress fetches the saved address; every
 * outcome of that call leads to at least one getState call, which fills the state spinner and
 * preselects a saved state when one is given. The continue button runs verifyFields, which stops
 * at the first failing check with a toast; only when all checks pass does submitBillAddress send
 * one update carrying both address sets. The screen opened afterwards depends on
 * ConstantUtil.address.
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

public class BillingActivity extends AppCompatActivity {
    @BindView(R.id.backBillAddress)
    ImageView backBillAddress;
    @BindView(R.id.continueToPaymentBilling)
    TextView continueToPaymentBilling;
    @BindView(R.id.billingFName)
    EditText billingFName;
    @BindView(R.id.billingLName)
    EditText billingLName;
    @BindView(R.id.billingMobile)
    EditText billingMobile;
    @BindView(R.id.billingFullAddress)
    EditText billingFullAddress;
    @BindView(R.id.stateLayout_billing)
    RelativeLayout stateLayout_billing;
    @BindView(R.id.billingState_spinner)
    AppCompatSpinner billingState_spinner;
    @BindView(R.id.billingCity)
    EditText billingCity;
    @BindView(R.id.billingPinCode)
    EditText billingPinCode;
    @BindView(R.id.billingLandmark)
    EditText billingLandmark;

    /**
     * stateName is set only by the spinner listener and stays null until a state list has been
     * built; the *Shipping values come from intent extras and are null when an extra is absent.
     */
    private String stateName,firstNameShipping,lastNameShipping,mobileShipping,stateNameShipping,cityNameShipping,pinShipping,landMarkShipping,houseAddressShipping;
    /**
     * Trimmed billing values copied from the form by verifyFields just before submitBillAddress
     * reads them.
     */
    private String firstName,lastName,mobile,cityName,houseAddress,landMark,pinCodeName;

    private Context context;
    /**
     * Backs the spinner adapter; getState clears and refills it on each successful reply.
     */
    private List<String> stateList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billing);
        ButterKnife.bind(this);
        context = this;

        // Without extras the shipping fields stay null and are passed to updateAddress as null.
        if (getIntent().getExtras() != null) {
            firstNameShipping = getIntent().getStringExtra("firstName");
            lastNameShipping = getIntent().getStringExtra("lastName");
            mobileShipping = getIntent().getStringExtra("mobile");
            houseAddressShipping = getIntent().getStringExtra("houseAddress");

            stateNameShipping = getIntent().getStringExtra("stateName");
            cityNameShipping = getIntent().getStringExtra("cityName");
            pinShipping = getIntent().getStringExtra("pin");
            landMarkShipping = getIntent().getStringExtra("landMark");

        }

        // Runs asynchronously; its reply arrives later on the main thread and sets the fields,
        // overwriting anything the user has typed in the meantime.
        getUserAddress();

        backBillAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        continueToPaymentBilling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verifyFields();
            }
        });


    }

    /**
     * Fetches the saved addresses for the user id stored in AppPref.
     */
    private void getUserAddress() {
        Call<UserAddress> call = RestManager.getInstance().getAddress(AppPref.getUid(this));
        call.enqueue(new Callback<UserAddress>() {
            @Override
            public void onResponse(Call<UserAddress> call, Response<UserAddress> response) {
                UserAddress userAddress = response.body();
                // Only status "200" with saved addresses fills the form. Any other reply leaves the
                // fields empty and still builds the state spinner, with nothing preselected.
                if (userAddress != null && userAddress.getStatus().equals("200")
                        && userAddress.getShippingaddress() != null && !userAddress.getShippingaddress().isEmpty()) {
                    List<Shippingaddress> shippingaddress = userAddress.getShippingaddress();
                    // Each saved address overwrites every field in turn, so with several entries
                    // the form ends up showing the last one.
                    for(Shippingaddress ship : shippingaddress) {
                        billingFName.setText(ship.getSfname());
                        billingLName.setText(ship.getSlname());
                        billingMobile.setText(ship.getSmobile());
                        billingFullAddress.setText(ship.getSaddress());
                        billingCity.setText(ship.getScity());
                        billingPinCode.setText(ship.getSpincode());
                        billingLandmark.setText(ship.getSlandmark());

                        // A null or empty saved state falls through to getState(null), which
                        // builds the list with nothing preselected.
                        if (ship.getSstate()!=null && !ship.getSstate().isEmpty() && !ship.getSstate().equals("")){
                            Log.d("ContentValues", "onResponse: area---------------- if success condition" );
                            getState(ship.getSstate());
                        }else {
                            Log.d("ContentValues", "onResponse: area----------------else success condition" );
                            getState(null);
                        }
                    }
                } else {
                    getState(null);
                }
            }

            @Override
            public void onFailure(Call<UserAddress> call, Throwable t) {
                Toast.makeText(context, "Server Not Responding", Toast.LENGTH_SHORT).show();
                // The state list is still requested on network failure, so the spinner can be
                // filled even when the saved address could not be read.
                getState(null);
            }
        });
    }


    private void getState(final String sstate) {
        // Requests the list with the fixed argument "state"; sstate is used only to preselect an
        // entry afterwards.
        Call<State> call = RestManager.getInstance().getState("state");
        call.enqueue(new Callback<State>() {
            @Override
            public void onResponse(Call<State> call, Response<State> response) {
                State state = response.body();
                // If no reply ever carries msg "Success", no adapter is set, stateName stays null
                // and verifyFields keeps asking for a state.
                if (state != null && state.getMsg().equals("Success")) {
                    stateLayout_billing.setVisibility(View.VISIBLE);
                    if (state.getStatename() != null && !state.getStatename().isEmpty()) {
                        // The placeholder sits at index 0. verifyFields rejects it by comparing
                        // this exact label, so the two strings must stay identical. A reply for a
                        // later saved address rebuilds the list from the start.
                        stateList.clear();
                        stateList.add("-- Select State --");

                        for (Statename states : state.getStatename()) {
                            stateList.add(states.getState());
                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(BillingActivity.this
                                , R.layout.support_simple_spinner_dropdown_item, stateList);
                        adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                        billingState_spinner.setAdapter(adapter);


                        if (sstate!=null && !sstate.isEmpty()) {
                            // getPosition matches the saved name by exact equality against the
                            // list; a saved name missing from the list gives -1.
                            int spinnerPosition = adapter.getPosition(sstate);
                            billingState_spinner.setSelection(spinnerPosition);
                        }

                        // Each call installs a fresh listener in place of the earlier one. The
                        // spinner also reports its initial selection, so stateName is normally set
                        // to the placeholder or to the preselected state without a user touch.
                        billingState_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // Index 0 yields the placeholder label, which verifyFields
                                // rejects.
                                stateName = adapterView.getItemAtPosition(i).toString();
                                // A list rebuilt for a later saved address may report its
                                // selection before the spinner has laid out the selected view.
                                if (billingState_spinner.getSelectedView() != null) {
                                    ((TextView) billingState_spinner.getSelectedView()).setTextSize(14);
                                }

                                Log.d("from Size List", "onItemSelected: ====================" + stateName);

                                if (stateName.equals("-- Select State --")) {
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
                // On failure the spinner is left unbuilt, so unless an earlier reply built it,
                // stateName stays null and submission is blocked at the state check.
                Toast.makeText(context, "Server Not Responding", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Checks run top to bottom and only the first failing one shows its toast; the landmark is
     * never checked, so it may be submitted blank.
     */
    private void verifyFields() {
        // Because of trim, a field holding only spaces counts as empty.
        if (billingFName.getText().toString().trim().isEmpty() &&
                billingFName.getText().toString().trim().equals("")) {
            Toast.makeText(context,"First Name Required",Toast.LENGTH_SHORT).show();
        } else if (billingLName.getText().toString().trim().isEmpty() &&
                billingLName.getText().toString().trim().equals("")) {
            Toast.makeText(context,"Last Name Required",Toast.LENGTH_SHORT).show();
        }else if (billingMobile.getText().toString().trim().isEmpty() &&
                billingMobile.getText().toString().trim().equals("")) {
            Toast.makeText(context,"Mobile No. Required",Toast.LENGTH_SHORT).show();
        } else if (billingMobile.getText().toString().trim().length()<10 || billingMobile.getText().toString().trim().length()>10){
            Toast.makeText(context,"Valid 10 digit mobile no. required",Toast.LENGTH_SHORT).show();

        } else if (billingFullAddress.getText().toString().trim().isEmpty() &&
                billingFullAddress.getText().toString().trim().equals("")) {
            Toast.makeText(context,"Address Required",Toast.LENGTH_SHORT).show();
        } else if (stateName == null || stateName.equals("-- Select State --")) {
            Toast.makeText(context, "Kindly select your State.", Toast.LENGTH_LONG).show();
            billingState_spinner.performClick();
        } else if (billingCity.getText().toString().trim().isEmpty() &&
                billingCity.getText().toString().trim().equals("")) {
            Toast.makeText(context,"City Required",Toast.LENGTH_SHORT).show();
        } else if (billingPinCode.getText().toString().trim().isEmpty() &&
                billingPinCode.getText().toString().trim().equals("")) {
            Toast.makeText(context,"Pin Code Required",Toast.LENGTH_SHORT).show();
        } else {
            if (billingFullAddress != null) {
                firstName=billingFName.getText().toString().trim();
                lastName=billingLName.getText().toString().trim();
                mobile=billingMobile.getText().toString().trim();
                houseAddress=billingFullAddress.getText().toString().trim();
                cityName=billingCity.getText().toString().trim();
                pinCodeName=billingPinCode.getText().toString().trim();
                landMark=billingLandmark.getText().toString().trim();

                // The values are copied into fields first because submitBillAddress reads those
                // fields, not the views.
                submitBillAddress();
            }

        }
    }

    private void submitBillAddress() {
        // The dialog is dismissed on every path below: success, any other status, and network
        // failure.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Updating Address...");
        progressDialog.show();

        // Shipping values from the intent go first and the form values second, with some positions
        // sent as empty strings; the order must match the parameters of updateAddress.
        Call<SuccessModel> call = RestManager.getInstance().updateAddress(AppPref.getUid(this)
                ,firstNameShipping,lastNameShipping,houseAddressShipping,cityNameShipping
                ,stateNameShipping,pinShipping,"",mobileShipping,landMarkShipping,""
                ,firstName,lastName,houseAddress,cityName,stateName,pinCodeName,""
                ,mobile,landMark);
        call.enqueue(new Callback<SuccessModel>() {
            @Override
            public void onResponse(Call<SuccessModel> call, Response<SuccessModel> response) {
                SuccessModel successModel = response.body();
                if (successModel != null && successModel.getStatus().equals("200")) {
                    progressDialog.dismiss();
                    Toast.makeText(BillingActivity.this,successModel.getMsg(),Toast.LENGTH_SHORT).show();
                    // Stores "1" in preferences only after a successful save.
                    AppPref.setValue(BillingActivity.this,"1");

                    // "1" goes back through onBackPressed, which opens HomeActivity with
                    // from=more; "0" opens OrderReviewActivity; any other value opens
                    // HomeActivity.
                    if (ConstantUtil.address.equals("1")) {
                        onBackPressed();
                    } else if(ConstantUtil.address.equals("0")) {
                        startActivity(new Intent(context,OrderReviewActivity.class));
                        finish();
                    } else {
                        startActivity(new Intent(context,HomeActivity.class));
                        finish();
                    }
                } else {
                    // For any status other than "200", or no body, the dialog closes with no message.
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
     * Runs the default back handling first, then opens HomeActivity with a "from" extra taken from
     * ConstantUtil.address ("0" gives cart, "1" gives more, anything else gives home) and finishes
     * this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (ConstantUtil.address.equals("0")) {
            Intent i = new Intent(BillingActivity.this,HomeActivity.class);
            i.putExtra("from", "cart");
            startActivity(i);
            finish();
        } else if (ConstantUtil.address.equals("1")) {
            Intent i = new Intent(BillingActivity.this,HomeActivity.class);
            i.putExtra("from", "more");
            startActivity(i);
            finish();
        } else {
            Intent i = new Intent(BillingActivity.this,HomeActivity.class);
            i.putExtra("from", "home");
            startActivity(i);
            finish();
        }
    }
}
