/*
 * A bottom sheet where the user types a coupon code that is sent to the server with the saved user
 * id, cart id and the subtotal passed in the arguments. On a "200" status, the returned discount
 * is stored in ConstantUtil.couponDiscount, the sheet closes, and the host OrderReviewActivity is
 * told to show the applied code and to reload its review with that discount. Any other reply shows
 * the server's message, and a missing body or a failed call shows a generic toast. The host must
 * be an OrderReviewActivity, because the success path casts getActivity() to it.
 */
package com.zenritec.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenritec.R;
import com.zenritec.controller.api.RestManager;
import com.zenritec.controller.preferences.AppPref;
import com.zenritec.controller.utils.ConstantUtil;
import com.zenritec.model.CouponModel;
import com.zenritec.view.activity.OrderReviewActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CouponBottomFragment extends BottomSheetDialogFragment {

    /**
     * Read from the arguments in onCreateView and sent unchanged with every coupon check.
     */
    private String subTotal;
    @BindView(R.id.backCoupon)
    ImageView backCoupon;
    @BindView(R.id.coupon_eT)
    EditText coupon_eT;
    @BindView(R.id.applyCoupon)
    TextView applyCoupon;


    public static CouponBottomFragment newInstance() {
        Bundle args = new Bundle();
        CouponBottomFragment fragment = new CouponBottomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.coupon_bottom_fragment, container, false);
        ButterKnife.bind(this, view);

        // newInstance puts no "subTotal" entry in the bundle, so unless the caller adds one, an
        // empty string is sent.
        subTotal = getArguments().getString("subTotal", "");

        backCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });


        applyCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Trimming makes a code of only spaces count as empty. A code such as "  SAVE10 "
                // is sent as "SAVE10".
                if (coupon_eT.getText().toString().trim().equals("")) {
                    Toast.makeText(getActivity(), "Enter Coupon Code", Toast.LENGTH_SHORT).show();
                } else {

                    applyCouponApi(coupon_eT.getText().toString().trim());
                }
            }
        });

        return view;
    }

    /**
     * Sends the already trimmed code, and every result is reported through a toast and, on
     * success, through the host activity.
     */
    private void applyCouponApi(String coupon_code) {
        String uid = AppPref.getUid(getActivity());
        String cartId = AppPref.getCartId(getActivity());
        Call<CouponModel> modelCall = RestManager.getInstance().checkCoupon(coupon_code, cartId, uid, subTotal);
        modelCall.enqueue(new Callback<CouponModel>() {
            @Override
            public void onResponse(Call<CouponModel> call, Response<CouponModel> response) {
                CouponModel checkCouponModel = response.body();
                // Success requires status "200". The server's msg is toasted in both cases, and a
                // reply with no body is told as a failed call.
                if (checkCouponModel != null && checkCouponModel.getStatus().equals("200")) {
                    // Stored in a shared static before the host is updated, so other screens can
                    // read the discount once it has been applied.
                    ConstantUtil.couponDiscount = checkCouponModel.getCoupondiscount();
                    dismiss();
                    // The next two statements cast the host to OrderReviewActivity. They set its
                    // status text to the applied code and pass the discount string to
                    // orderReviewApi.
                    Toast.makeText(getActivity(), checkCouponModel.getMsg(), Toast.LENGTH_SHORT).show();
                    ((OrderReviewActivity) getActivity()).couponStatusTxt.setText("Coupon Applied - " + coupon_code);
                    ((OrderReviewActivity) getActivity()).orderReviewApi(checkCouponModel.getCoupondiscount());
                } else {
                    // A reply with no body gets the generic message, because there is no msg to
                    // show.
                    Toast.makeText(getActivity(), checkCouponModel == null ? "Server Not Responding" : checkCouponModel.getMsg(), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<CouponModel> call, Throwable t) {
                // No retry is made. The sheet stays open so the user can try again.
                Toast.makeText(getActivity(), "Server Not Responding", Toast.LENGTH_SHORT).show();
            }
        });
    }


}
