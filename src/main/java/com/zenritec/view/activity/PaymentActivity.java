/*
 * Places the order by loading a server page in a WebView. The URL is built from the stored cart
 * id, the user id, the pay type from the intent and the shared coupon discount. A progress dialog
 * follows page loads, and page start, page finish, errors and destroy each clear the stored cart
 * id. Back asks for confirmation; YES resets the cart id and coupon discount and opens
 * HomeActivity.
 */
package com.zenritec.view.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenritec.R;
import com.zenritec.controller.preferences.AppPref;
import com.zenritec.controller.utils.ConstantUtil;

public class PaymentActivity extends AppCompatActivity {

    @BindView(R.id.backPayment)
    ImageView backPayment;
    @BindView(R.id.payWebView)
    WebView payWebView;

    private String url = "";
    private String payType = "";
    /**
     * Created in loadWebViewLoad and reused for every page start and finish.
     */
    private ProgressDialog pd;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);


        backPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        if (getIntent().getExtras() != null) {
            // Stays empty when the intent carries no extras.
            payType = getIntent().getStringExtra("payType");
        }


        // The stored ids are read here, before any page load clears the cart id; for example cart
        // 12, user 7, cod and discount "50" give
        // ORDER_PLACE?cartid=12&user_id=7&payment_mode=cod&coupondiscount=50.
        url = ConstantUtil.ORDER_PLACE + "?cartid=" + AppPref.getCartId(PaymentActivity.this) + "&user_id=" + AppPref.getUid(PaymentActivity.this) + "&payment_mode=" + payType + "&coupondiscount=" + ConstantUtil.couponDiscount;
        loadWebViewLoad(payWebView);

    }

    private void loadWebViewLoad(WebView webView) {
        // Shown at once as indeterminate; onPageStarted shows this same dialog again for each
        // navigation, and onPageFinished dismisses it.
        pd = ProgressDialog.show(PaymentActivity.this, "", "Please wait...", true);
        pd.setCancelable(true);
        // JavaScript is on and may open windows automatically, while multiple-window support is
        // off.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportMultipleWindows(false);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                Toast.makeText(PaymentActivity.this, description, Toast.LENGTH_SHORT).show();
                // Clears the cart id on an error as well, just as on page start and finish.
                AppPref.setCartId(PaymentActivity.this,"");
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                //show progress here
                pd.show();
                // Cleared as soon as loading starts; the URL already carries the id, so the
                // request still includes it.
                AppPref.setCartId(PaymentActivity.this,"");
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                //remove progress here
                pd.dismiss();
                AppPref.setCartId(PaymentActivity.this,"");
            }
        });
        //for javascript
        webView.setWebChromeClient(new WebChromeClient());
        // Loads the URL built in onCreate, which must be set before this call.
        webView.loadUrl(url);
    }


    @Override
    public void onBackPressed() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        // Setting Dialog Message
        alertDialog.setCancelable(false);
        alertDialog.setMessage("Please make sure that your order process is completed.");
        alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // Resets both the cart id and the shared coupon discount so neither carries into
                // the next order.
                AppPref.setCartId(PaymentActivity.this, "");
                ConstantUtil.couponDiscount = "";
                Intent intent = new Intent(PaymentActivity.this, HomeActivity.class);
                // Sends from=home, while the review screen's back sends from=cart.
                intent.putExtra("from", "home");
                startActivity(intent);
                finish();
            }
        });

        alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // NO only closes the dialog, and the page stays loaded.
                dialog.cancel();
            }
        });

        AlertDialog alertD = alertDialog.create();

        alertD.show();

    }


    @Override
    protected void onDestroy() {
        // On destroy the dialog is dismissed and the cart id is cleared once more.
        super.onDestroy();
        pd.dismiss();
        AppPref.setCartId(PaymentActivity.this, "");
    }
}
