/*
 * Main screen with a bottom navigation bar that swaps four fragments in one container. onCreate
 * starts a cart-quantity request, sets the shared ConstantUtil.SKIP_LOGIN flag from the stored
 * user id, and opens the tab named by the "from" extra. Only then does it attach the navigation
 * listener and the profile and search buttons. showBadge and removeBadge keep at most one quantity
 * badge on the cart tab, and each time the activity restarts it clears the shared product ids and
 * refetches the count. Back presses close the activity when it was opened for the cart; otherwise
 * they return to the home tab and need a second press within two seconds to exit.
 */
package com.zenritec.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenritec.R;
import com.zenritec.controller.api.InternetConnectionCheck;
import com.zenritec.controller.api.RestManager;
import com.zenritec.controller.preferences.AppPref;
import com.zenritec.controller.utils.ConstantUtil;
import com.zenritec.model.TotalCartQuantity;
import com.zenritec.view.fragments.CartFragment;
import com.zenritec.view.fragments.FavouriteFragment;
import com.zenritec.view.fragments.HomeFragment;
import com.zenritec.view.fragments.MoreFragment;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeActivity extends AppCompatActivity {

    @BindView(R.id.homeProfileImage)
    CircleImageView homeProfileImage;
    @BindView(R.id.bottomNav)
    BottomNavigationView bottomNav;
    @BindView(R.id.homeLogo)
    ImageView homeLogo;
    @BindView(R.id.homeSearch)
    ImageView homeSearch;

    /**
     * True only during the 2000 ms after a first back press on the home tab.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * Holds the "from" extra, or "" when there are no extras; the value "cart" makes back close
     * the activity.
     */
    private String fragment = "";
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        context = this;

        // The reply arrives asynchronously, after the starting tab has already been set, so the
        // badge check sees the selected tab.
        getTotalCartQty(AppPref.getCartId(this));

        // An empty stored user id sets the shared SKIP_LOGIN flag, which profileChk reads to
        // choose between the profile screen and a login prompt.
        if (AppPref.getUid(this).isEmpty() && AppPref.getUid(this).equals("")){
            ConstantUtil.SKIP_LOGIN = true;
        }else {
            ConstantUtil.SKIP_LOGIN = false;
        }

        // The starting tab is chosen before the listener is attached, so its setSelectedItemId
        // calls do not load a second fragment through the listener.
        setUpFragmentFlow();
        bottomNav.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        homeProfileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                profileChk();
            }
        });

        homeSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, SearchActivity.class));
            }
        });
    }

    /**
     * Signed-in users go to the profile screen. Others get a non-cancelable dialog where "Yes"
     * opens login and "No" only closes the dialog.
     */
    private void profileChk() {
        if (!ConstantUtil.SKIP_LOGIN){
            startActivity(new Intent(this,ProfileActivity.class));
        }else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("In order to view your profile please login first. Proceed with login ?");
            builder.setCancelable(false);
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    startActivity(new Intent(HomeActivity.this, LoginActivity.class));
                }
            });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    private void setUpFragmentFlow() {
        if (getIntent().getExtras() != null){
            // Recognised values are "home", "cart", "fav" and "more"; any other value, like no
            // extras at all, opens the home tab. These initial commits add no back-stack entry.
            fragment = getIntent().getStringExtra("from");
            if (fragment.equals("home")){
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.frameLayout_home, new HomeFragment());
                transaction.commit();
                bottomNav.setSelectedItemId(R.id.action_home);
            }else if (fragment.equals("cart")){
                // Opening on the cart tab removes any badge already present.
                removeBadge(bottomNav,R.id.action_cart);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.frameLayout_home, new CartFragment());
                transaction.commit();
                bottomNav.setSelectedItemId(R.id.action_cart);
            }else if (fragment.equals("fav")){
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.frameLayout_home, new FavouriteFragment());
                transaction.commit();
                bottomNav.setSelectedItemId(R.id.action_fav);
            }else if (fragment.equals("more")){
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.frameLayout_home, new MoreFragment());
                transaction.commit();
                bottomNav.setSelectedItemId(R.id.action_more);
            }else {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.frameLayout_home, new HomeFragment());
                transaction.commit();
                bottomNav.setSelectedItemId(R.id.action_home);
            }
        }else {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frameLayout_home, new HomeFragment());
            transaction.commit();
            bottomNav.setSelectedItemId(R.id.action_home);
        }
    }

    /**
     * Each selection builds a new fragment and loads it with a back-stack entry. Choosing the cart
     * also drops the badge, and returning true marks the item as selected, while an unknown id
     * returns false.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()){
                case R.id.action_home:
                    HomeFragment homeFragment = new HomeFragment();
                    loadFragment(homeFragment);
                    return true;
                case R.id.action_fav:
                    FavouriteFragment favouriteFragment = new FavouriteFragment();
                    loadFragment(favouriteFragment);
                    return true;
                case R.id.action_cart:
                    removeBadge(bottomNav,R.id.action_cart);
                    CartFragment cartFragment = new CartFragment();
                    loadFragment(cartFragment);
                    return true;
                case R.id.action_more:
                    MoreFragment moreFragment = new MoreFragment();
                    loadFragment(moreFragment);
                    return true;
            }
            return false;
        }
    };

    private void loadFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayout_home, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Removes any earlier badge first, so repeated calls keep one badge; for example, calling with
     * "3" and then "5" leaves only "5". The badge is inflated without a parent and then added to
     * the cart item's view, becoming the third child that removeBadge looks for.
     */
    public static void showBadge(Context context, BottomNavigationView
            bottomNavigationView, int itemId, String value) {
        removeBadge(bottomNavigationView, itemId);
        BottomNavigationItemView itemView = bottomNavigationView.findViewById(itemId);
        View badge = LayoutInflater.from(context).inflate(R.layout.layout_cart_badge, bottomNavigationView, false);
        TextView text = badge.findViewById(R.id.badge_text_view);
        text.setText(value);
        itemView.addView(badge);
    }
    public static void removeBadge(BottomNavigationView bottomNavigationView, int itemId) {
        BottomNavigationItemView itemView = bottomNavigationView.findViewById(itemId);
        // a third child is the cart badge added by showBadge
        if (itemView.getChildCount() == 3) {
            itemView.removeViewAt(2);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Clears the shared product ids and refetches the cart count each time the activity comes
        // back from the stopped state.
        ConstantUtil.productId ="";
        ConstantUtil.productSizeId ="";
        getTotalCartQty(AppPref.getCartId(this));
    }

    /**
     * The badge is drawn only for a "200" status with a non-null quantity, and not while the cart
     * tab is selected. Failures are ignored
     * and keep the previous badge. Without a connection only a toast is shown.
     */
    private void getTotalCartQty(String cartId) {
        if (InternetConnectionCheck.haveNetworkConnection(this)) {
            RestManager.getInstance().getTotalCartQty(cartId).enqueue(new Callback<TotalCartQuantity>() {
                @Override
                public void onResponse(Call<TotalCartQuantity> call, Response<TotalCartQuantity> response) {
                    TotalCartQuantity totalCartQty = response.body();
                    if (totalCartQty != null && totalCartQty.getStatus().equals("200")){
                        // The cart tab shows no badge, even when this reply comes after it opened.
                        if (totalCartQty.getTotalcartqty() != null && bottomNav.getSelectedItemId() != R.id.action_cart) {
                            // The quantity string is shown as the server sent it, with no parsing.
                            showBadge(HomeActivity.this, bottomNav, R.id.action_cart, totalCartQty.getTotalcartqty());
                        }
                    }
                }

                @Override
                public void onFailure(Call<TotalCartQuantity> call, Throwable t) {

                }
            });
        }else {
            Toast.makeText(context, "Check Network Connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opened for the cart, back closes the activity at once. On any tab but home it returns to the
     * home tab. On the home tab the first press shows a toast and a second press within 2000 ms
     * calls finishAffinity, which closes this activity and those below it in the task.
     */
    @Override
    public void onBackPressed() {
        if (fragment.equals("cart")){
            finish();
        }else {
            if (bottomNav.getSelectedItemId() != R.id.action_home){
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.frameLayout_home, new HomeFragment());
                transaction.commit();
                bottomNav.setSelectedItemId(R.id.action_home);
            } else {
                if (doubleBackToExitPressedOnce) {
                    finishAffinity();
                    return;
                }
                this.doubleBackToExitPressedOnce = true;
                Toast.makeText(this, "Press BACK again to exit", Toast.LENGTH_SHORT).show();
                // The delayed runnable resets the flag after 2000 ms, so a later single press
                // shows the toast again instead of exiting.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doubleBackToExitPressedOnce = false;
                    }
                }, 2000);
            }
        }
    }
}
