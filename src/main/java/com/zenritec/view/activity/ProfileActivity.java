/*
 * Shows the signed-in user's profile and lets them change their first and last name. onCreate
 * binds the views, wires the back and save controls, and requests the profile for the uid stored
 * in AppPref; the response fills the four text fields. Saving sends the trimmed names through
 * editProfileApi. When that returns status "200" it calls getUserProfileAPI again, so the fields
 * show what the server now holds. Both requests share profileProgress, and every callback hides it
 * before handling the result.
 */
package com.zenritec.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenritec.R;
import com.zenritec.controller.api.InternetConnectionCheck;
import com.zenritec.controller.api.RestManager;
import com.zenritec.controller.preferences.AppPref;
import com.zenritec.model.ProfileModel;
import com.zenritec.model.SuccessModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileActivity extends AppCompatActivity {
    @BindView(R.id.backProfile)
    ImageView backProfile;
    @BindView(R.id.profileFName_eT)
    EditText profileFName_eT;
    @BindView(R.id.profileLName_eT)
    EditText profileLName_eT;
    /**
     * Email and mobile are only displayed from the server response; saving reads just the two name
     * fields.
     */
    @BindView(R.id.profileEmail_eT)
    EditText profileEmail_eT;
    @BindView(R.id.profileMobile_eT)
    EditText profileMobile_eT;
    @BindView(R.id.saveProfile_card)
    CardView saveProfile_card;
    @BindView(R.id.profileProgress)
    ProgressBar profileProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // Must run after setContentView, since binding searches the inflated layout; every bound
        // field is null until it returns.
        ButterKnife.bind(this);
        backProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Runs on each creation, so a recreated activity (for example after rotation) fetches the
        // profile again.
        getUserProfileAPI();

        saveProfile_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace is trimmed before sending, and no emptiness check is made before the
                // request.
                String fname=profileFName_eT.getText().toString().trim();
                String lname=profileLName_eT.getText().toString().trim();
                editProfileApi(fname,lname);
            }
        });
    }

    private void getUserProfileAPI() {
        // Without a connection only a toast appears, no request is made and the progress bar stays
        // hidden.
        if (InternetConnectionCheck.haveNetworkConnection(ProfileActivity.this)) {
            profileProgress.setVisibility(View.VISIBLE);
            String uid=AppPref.getUid(ProfileActivity.this);
            // Retrofit's enqueue performs the call in the background and on Android delivers the
            // callbacks on the main thread, which is why they can touch the views directly.
            RestManager.getInstance().getUserAccount(uid).enqueue(new Callback<ProfileModel>() {
                @Override
                public void onResponse(Call<ProfileModel> call, Response<ProfileModel> response) {
                    profileProgress.setVisibility(View.GONE);
                    ProfileModel model=response.body();
                    // A non-2xx HTTP reply leaves body() null, so server errors land in the else
                    // branch along with non-"200" statuses.
                    if (model != null && model.getStatus().equals("200")){
                        profileFName_eT.setText(model.getFname());
                        profileLName_eT.setText(model.getLname());
                        profileEmail_eT.setText(model.getEmail());
                        profileMobile_eT.setText(model.getMobile());
                    }else{
                        Toast.makeText(ProfileActivity.this, "Profile Info Not Found !", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ProfileModel> call, Throwable t) {
                    // Called for transport problems such as timeouts or an unreachable host, not
                    // for error statuses the server returns.
                    profileProgress.setVisibility(View.GONE);
                    Toast.makeText(ProfileActivity.this, "Server Not Responding", Toast.LENGTH_SHORT).show();
                }
            });
        }else{
            Toast.makeText(ProfileActivity.this, "Check Network Connection", Toast.LENGTH_SHORT).show();
        }
    }

    private void editProfileApi(String fname, String lname) {
        // Each callback path below hides this again, so the bar never stays visible after a reply.
        profileProgress.setVisibility(View.VISIBLE);
        RestManager.getInstance().editProfile(AppPref.getUid(ProfileActivity.this),fname,
                lname).enqueue(new Callback<SuccessModel>() {
            @Override
            public void onResponse(Call<SuccessModel> call, Response<SuccessModel> response) {
                profileProgress.setVisibility(View.GONE);
                SuccessModel model=response.body();
                if (model != null && model.getStatus().equals("200")){
                    Toast.makeText(ProfileActivity.this, "Profile Edited Successfully", Toast.LENGTH_SHORT).show();
                    // Reloading redisplays the values the server stored and shows the progress bar
                    // again until that second reply arrives.
                    getUserProfileAPI();
                }else{
                    // A null body has no message to show, so generic text is used; otherwise the
                    // server's own msg is displayed.
                    Toast.makeText(ProfileActivity.this, model == null ? "Server Not Responding" : model.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SuccessModel> call, Throwable t) {
                profileProgress.setVisibility(View.GONE);
                Toast.makeText(ProfileActivity.this, "Server Not Responding", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The back arrow and the system back key both end here and close this screen.
        finish();
    }
}
