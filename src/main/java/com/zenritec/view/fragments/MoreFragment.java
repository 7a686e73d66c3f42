/*
 * Turns taps on the more tab's rows into screens, routing each tap by the view's id. Rows that
 * need an account go through openForUser, which reads the shared ConstantUtil.SKIP_LOGIN flag and
 * opens LoginActivity instead. The three page rows build a URL on RestManager.Base_url and hand it
 * to any app that can view it. Logout empties the stored ids and sets that same flag, so later
 * taps on account rows are diverted to login.
 */
package com.zenritec.view.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.zenritec.R;
import com.zenritec.controller.api.RestManager;
import com.zenritec.controller.preferences.AppPref;
import com.zenritec.controller.utils.ConstantUtil;
import com.zenritec.view.activity.HistoryListingActivity;
import com.zenritec.view.activity.LoginActivity;
import com.zenritec.view.activity.ProfileActivity;
import com.zenritec.view.activity.ReferActivity;
import com.zenritec.view.activity.ShippingAddressActivity;

/**
 * The more tab: account rows, the shop's pages and logout. Rows that need an account send a guest
 * to LoginActivity.
 */
public class MoreFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more, container, false);
        // A fragment has no content view of its own, so the inflated view is passed as the root
        // for the bindings.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Dispatches on the tapped row's id; an id not listed in the switch does nothing.
     */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.profileRelLay:
                openForUser(new Intent(getActivity(), ProfileActivity.class));
                break;
            case R.id.orderRelLay:
                openForUser(new Intent(getActivity(), HistoryListingActivity.class));
                break;
            case R.id.addressRelLay:
                // "1" makes the address screens come back to this tab; "0" shows the form even
                // when an address was saved before.
                ConstantUtil.address = "1";
                AppPref.setValue(getActivity(), "0");
                openForUser(new Intent(getActivity(), ShippingAddressActivity.class));
                break;
            case R.id.referRelLay:
                // Refer is opened directly, without openForUser, so a guest can reach it as well.
                startActivity(new Intent(getActivity(), ReferActivity.class));
                break;
            case R.id.termsRelLay:
                openPage("terms");
                break;
            case R.id.aboutRelLay:
                openPage("about");
                break;
            case R.id.privacyRelLay:
                openPage("privacy");
                break;
            case R.id.logoutRelLay:
                // Logout stores empty strings rather than removing the keys, and the tests read
                // them back as "".
                AppPref.setUid(getActivity(), "");
                AppPref.setCartId(getActivity(), "");
                AppPref.setValue(getActivity(), "");
                // Setting the flag makes openForUser divert later account rows to login until a
                // login clears it.
                ConstantUtil.SKIP_LOGIN = true;
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
        }
    }

    private void openForUser(Intent intent) {
        if (ConstantUtil.SKIP_LOGIN) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            startActivity(intent);
        }
    }

    /**
     * The shop's pages live on the same server as the web services.
     */
    private void openPage(String page) {
        // path(page) replaces whatever path the base URL had and keeps its scheme and host, so a
        // base ending in /api/ still yields a URL ending in /terms.
        Uri uri = Uri.parse(RestManager.Base_url).buildUpon().path(page).build();
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
