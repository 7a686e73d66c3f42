/*
 * Shows a login form and, after a network check, sends its trimmed email and password through
 * RestManager. A "200" status stores the returned user id with AppPref, sets
 * ConstantUtil.SKIP_LOGIN to false and closes the screen; any other reply or failure shows a
 * toast. The same email field feeds a password-reset request, and the other links open
 * RegisterActivity or HomeActivity. Both requests show progressLogin while in flight and hide it
 * in both callbacks.
 */
package com.zenritec.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenritec.R;
import com.zenritec.controller.api.InternetConnectionCheck;
import com.zenritec.controller.api.RestManager;
import com.zenritec.controller.preferences.AppPref;
import com.zenritec.controller.utils.ConstantUtil;
import com.zenritec.controller.utils.FontTypeface;
import com.zenritec.model.SuccessModel;
import com.zenritec.model.loginModel.LoginModel;
import com.google.android.material.textfield.TextInputLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Login form. On success the user id is stored and this screen finishes, so the screen that sent
 * the guest here reloads in its onRestart. Guests may skip to HomeActivity.
 */
public class LoginActivity extends AppCompatActivity {
    /**
     * Every view field below is bound by ButterKnife.bind in onCreate, so each is null until that
     * call and must not be used before it.
     */
    @BindView(R.id.skipLogin)
    TextView skipLogin;
    @BindView(R.id.progressLogin)
    ProgressBar progressLogin;
    @BindView(R.id.registerLinLay)
    LinearLayout registerLinLay;
    @BindView(R.id.emailLogin_eT)
    EditText emailLogin_eT;
    @BindView(R.id.passwordLogin_eT)
    EditText passwordLogin_eT;
    @BindView(R.id.login_card)
    CardView login_card;
    @BindView(R.id.textInputLayoutEmail)
    TextInputLayout textInputLayoutEmail;
    @BindView(R.id.textInputPassword)
    TextInputLayout textInputPassword;
    @BindView(R.id.forgotPassword)
    TextView forgotPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Runs after bind, because textInputPassword is still null before it.
        textInputPassword.setTypeface(FontTypeface.get(LoginActivity.this));

        skipLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping opens HomeActivity and finishes this screen, so back does not return to
                // the form; SKIP_LOGIN is left unchanged here.
                startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                finish();
            }
        });

        registerLinLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no finish here, so returning from registration lands back on this form.
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
            }
        });

        login_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyFields();
            }
        });

        forgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the same field as login, trimmed. Only emptiness is checked, not the email
                // pattern that verifyFields uses.
                String email = emailLogin_eT.getText().toString().trim();
                if (email.equals("")) {
                    Toast.makeText(LoginActivity.this, "Enter your email address", Toast.LENGTH_SHORT).show();
                } else {
                    hitForgetPassApi(email);
                }
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure, like RegisterActivity's.
     */
    private void verifyFields() {
        // The trimmed values are both checked and sent, so surrounding spaces never reach the
        // server, and a password of only spaces counts as empty.
        String email = emailLogin_eT.getText().toString().trim();
        if (email.equals("")) {
            Toast.makeText(this, "Email address required", Toast.LENGTH_SHORT).show();
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast.makeText(this, "Valid email address required", Toast.LENGTH_SHORT).show();
        } else if (passwordLogin_eT.getText().toString().trim().equals("")) {
            Toast.makeText(this, "Password required", Toast.LENGTH_SHORT).show();
        } else {
            hitLoginApi(email, passwordLogin_eT.getText().toString().trim());
        }
    }

    private void hitLoginApi(String email, String password) {
        // The connectivity check runs before the spinner is shown, so a tap while offline only
        // shows a toast and leaves the form as it was.
        if (InternetConnectionCheck.haveNetworkConnection(LoginActivity.this)) {
            progressLogin.setVisibility(View.VISIBLE);
            // enqueue runs asynchronously, and Retrofit on Android delivers both callbacks on the
            // main thread, which lets them touch views directly.
            RestManager.getInstance().loginUser(email, password).enqueue(new Callback<LoginModel>() {
                @Override
                public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                    progressLogin.setVisibility(View.GONE);
                    LoginModel model = response.body();
                    // model is null for an HTTP error or an empty body, and testing it first keeps
                    // getStatus from being called on null. Only the exact string "200" counts as
                    // success.
                    if (model != null && model.getStatus().equals("200")) {
                        // The id is stored and the guest flag cleared before finish, so the screen
                        // that resumes next already sees a signed-in user.
                        AppPref.setUid(LoginActivity.this, model.getUserid());
                        ConstantUtil.SKIP_LOGIN = false;
                        finish();
                    } else {
                        // Any other reply shows the server's msg, and a null body falls back to a
                        // fixed text.
                        Toast.makeText(LoginActivity.this, model == null ? "Server Not Responding" : model.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<LoginModel> call, Throwable t) {
                    // Retrofit calls onFailure for network errors and bodies that cannot be
                    // converted; non-2xx replies go to onResponse instead.
                    progressLogin.setVisibility(View.GONE);
                    Toast.makeText(LoginActivity.this, "Server Not Responding", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(LoginActivity.this, "Check Network Connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Follows the same flow as hitLoginApi but expects a SuccessModel and never changes stored
     * state. The reply message is shown whatever its status.
     */
    private void hitForgetPassApi(String email) {
        if (InternetConnectionCheck.haveNetworkConnection(LoginActivity.this)) {
            progressLogin.setVisibility(View.VISIBLE);
            RestManager.getInstance().forgetPass(email).enqueue(new Callback<SuccessModel>() {
                @Override
                public void onResponse(Call<SuccessModel> call, Response<SuccessModel> response) {
                    progressLogin.setVisibility(View.GONE);
                    // Both body() calls return the same parsed object, so the null check also
                    // covers the second call.
                    Toast.makeText(LoginActivity.this, response.body() == null ? "Server Not Responding" : response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailure(Call<SuccessModel> call, Throwable t) {
                    progressLogin.setVisibility(View.GONE);
                    Toast.makeText(LoginActivity.this, "Server Not Responding", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(LoginActivity.this, "Check Network Connection", Toast.LENGTH_SHORT).show();
        }
    }
}
