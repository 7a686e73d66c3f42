/*
 * Collects sign-up details, checks them in a fixed order and submits them to the registration
 * endpoint. The register card triggers verifyFields, which stops at the first failing field with a
 * toast; otherwise it passes all five trimmed values to hitRegisterApi. That method checks
 * connectivity, shows registerProgress and opens LoginActivity when the status is "200". Any other
 * outcome shows a toast and leaves the form as typed. The back arrow and the login link both close
 * this screen.
 */
package com.zenritec.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenritec.R;
import com.zenritec.controller.api.InternetConnectionCheck;
import com.zenritec.controller.api.RestManager;
import com.zenritec.controller.utils.FontTypeface;
import com.zenritec.model.SuccessModel;
import com.google.android.material.textfield.TextInputLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivity extends AppCompatActivity {
    @BindView(R.id.backRegister)
    ImageView backRegister;
    @BindView(R.id.loginLinLay)
    LinearLayout loginLinLay;
    @BindView(R.id.textInputPassword1)
    TextInputLayout textInputPassword1;
    @BindView(R.id.register_card)
    CardView register_card;
    @BindView(R.id.fnameRegister_eT)
    EditText fnameRegister_eT;
    @BindView(R.id.lnameRegister_eT)
    EditText lnameRegister_eT;
    @BindView(R.id.emailRegister_eT)
    EditText emailRegister_eT;
    @BindView(R.id.mobileRegister_eT)
    EditText mobileRegister_eT;
    @BindView(R.id.passwordRegister_eT)
    EditText passwordRegister_eT;
    @BindView(R.id.registerProgress)
    ProgressBar registerProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Requests dark status-bar icons for a light background (honoured from API 23); assigning
        // the value replaces any other system UI flags.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        // Needs the bound field, so it must follow ButterKnife.bind.
        textInputPassword1.setTypeface(FontTypeface.get(RegisterActivity.this));
        backRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        loginLinLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back instead of starting LoginActivity returns to whichever screen opened
                // registration.
                onBackPressed();
            }
        });

        register_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyFields();
            }
        });
    }

    private void verifyFields() {
        if (fnameRegister_eT.getText().toString().trim().equals("")){
            Toast.makeText(this, "First name required", Toast.LENGTH_SHORT).show();
        }else if (lnameRegister_eT.getText().toString().trim().equals("")){
            Toast.makeText(this, "Last name required", Toast.LENGTH_SHORT).show();
        }else if (emailRegister_eT.getText().toString().trim().equals("")){
            Toast.makeText(this, "Email address required", Toast.LENGTH_SHORT).show();
        }else if (!Patterns.EMAIL_ADDRESS.matcher(emailRegister_eT.getText().toString().trim()).matches()){
            Toast.makeText(this, "Valid email address required", Toast.LENGTH_SHORT).show();
        }else if (mobileRegister_eT.getText().toString().trim().equals("")){
            Toast.makeText(this, "10 digit mobile no. required", Toast.LENGTH_SHORT).show();
        }else if (passwordRegister_eT.getText().toString().trim().equals("")){
            Toast.makeText(this, "Password required", Toast.LENGTH_SHORT).show();
        }else{
            hitRegisterApi(fnameRegister_eT.getText().toString().trim(),lnameRegister_eT.getText().toString().trim(),
                    emailRegister_eT.getText().toString().trim(),mobileRegister_eT.getText().toString().trim(),
                    passwordRegister_eT.getText().toString().trim());
        }
    }

    private void hitRegisterApi(String fname, String lname, String email, String mobile, String password) {
        // Without a connection only a toast is shown and the progress bar stays hidden.
        if (InternetConnectionCheck.haveNetworkConnection(RegisterActivity.this)) {
            registerProgress.setVisibility(View.VISIBLE);
            RestManager.getInstance().registerUser(fname,lname,email,mobile,password,"").enqueue(new Callback<SuccessModel>() {
                @Override
                public void onResponse(Call<SuccessModel> call, Response<SuccessModel> response) {
                    registerProgress.setVisibility(View.GONE);
                    SuccessModel model=response.body();
                    // A non-2xx reply gives a null body, which falls to the else branch and shows
                    // "Server Not Responding".
                    if (model != null && model.getStatus().equals("200")){
                        Toast.makeText(RegisterActivity.this, "Successfully Registered !", Toast.LENGTH_SHORT).show();
                        // This activity is not finished here, so it stays on the back stack
                        // beneath LoginActivity.
                        startActivity(new Intent(RegisterActivity.this,LoginActivity.class));
                    }else{
                        Toast.makeText(RegisterActivity.this, model == null ? "Server Not Responding" : model.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<SuccessModel> call, Throwable t) {
                    // Reached on transport errors such as timeouts; the entered fields are kept so
                    // the user can retry.
                    registerProgress.setVisibility(View.GONE);
                    Toast.makeText(RegisterActivity.this, "Server Not Responding", Toast.LENGTH_SHORT).show();
                }
            });
        }else{
            Toast.makeText(RegisterActivity.this, "Check Network Connection", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
