/*
 * Lists the user's favourite products in a two-column staggered grid, fetched from the server by
 * the saved user id. onViewCreated starts getUserFavApi and sets up the grid and FavAdapter over
 * the shared favProductdetailList. The callback clears that list, refills it when the reply has
 * products, and switches between the grid's scroll view and a no-favourites layout. A failed call
 * only hides the spinner and shows a toast.
 */
package com.zenritec.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenritec.R;
import com.zenritec.controller.api.RestManager;
import com.zenritec.controller.preferences.AppPref;
import com.zenritec.model.favProducts.FavProductModel;
import com.zenritec.model.favProducts.FavProductdetail;
import com.zenritec.view.adapters.FavAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavouriteFragment extends Fragment {

    @BindView(R.id.favRecycler)
    RecyclerView favRecycler;
    /**
     * Shared by reference with the adapter, so it is cleared and refilled in place before each
     * notifyDataSetChanged.
     */
    private List<FavProductdetail> favProductdetailList = new ArrayList<>();
    @BindView(R.id.favProgress)
    ProgressBar favProgress;
    @BindView(R.id.noFavLay)
    LinearLayout noFavLay;
    @BindView(R.id.favNestedScroll)
    NestedScrollView favNestedScroll;
    private FavAdapter favAdapter;

    public static FavouriteFragment newInstance() {
        Bundle args = new Bundle();
        FavouriteFragment fragment = new FavouriteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_favourite, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only enqueues the request. Its callback uses favAdapter, and Retrofit delivers that
        // callback on the main thread only after this method has set the adapter below.
        getUserFavApi();


        // A fixed size tells the RecyclerView that adapter changes do not resize the view itself.
        favRecycler.setHasFixedSize(true);
        // Two columns laid out vertically, each item placed in whichever column is shorter.
        StaggeredGridLayoutManager mStaggeredLayoutManager = new StaggeredGridLayoutManager(
                2, StaggeredGridLayoutManager.VERTICAL);
        favRecycler.setLayoutManager(mStaggeredLayoutManager);
        favRecycler.setItemAnimator(new DefaultItemAnimator());
        favRecycler.setNestedScrollingEnabled(false);
        favAdapter = new FavAdapter(getActivity(), favProductdetailList, FavouriteFragment.this);
        favRecycler.setAdapter(favAdapter);

    }


    /**
     * Public, so the favourites can be loaded again. Each run replaces the whole list from a new
     * reply.
     */
    public void getUserFavApi() {

        // Hidden in both callbacks, so the spinner stays visible until the reply or the failure
        // arrives.
        favProgress.setVisibility(View.VISIBLE);
        String uid = AppPref.getUid(getActivity());
        Call<FavProductModel> modelCall = RestManager.getInstance().getUserFav(uid);
        modelCall.enqueue(new Callback<FavProductModel>() {
            @Override
            public void onResponse(Call<FavProductModel> call, Response<FavProductModel> response) {

                favProgress.setVisibility(View.GONE);
                FavProductModel favProductModel = response.body();
                // A non-200 status or no body, a null list and an empty list all end in the same
                // no-favourites state.
                if (favProductModel != null && favProductModel.getStatus().equals("200")) {

                    // A null list counts as no favourites, just like an empty one.
                    if (favProductModel.getProductdetails() != null && !favProductModel.getProductdetails().isEmpty()) {
                        // Clearing before addAll replaces the rows instead of appending a second
                        // copy to earlier results.
                        favProductdetailList.clear();
                        favProductdetailList.addAll(favProductModel.getProductdetails());
                        favAdapter.notifyDataSetChanged();
                        favNestedScroll.setVisibility(View.VISIBLE);
                        noFavLay.setVisibility(View.GONE);
                    } else {
                        // The adapter is notified after the clear so the grid removes the old rows
                        // even though it is then hidden.
                        favProductdetailList.clear();
                        favAdapter.notifyDataSetChanged();
                        favNestedScroll.setVisibility(View.GONE);
                        noFavLay.setVisibility(View.VISIBLE);
                    }
                } else {
                    favProductdetailList.clear();
                    favAdapter.notifyDataSetChanged();
                    favNestedScroll.setVisibility(View.GONE);
                    noFavLay.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Call<FavProductModel> call, Throwable t) {
                // On failure the list and the layouts are left as they were, so earlier favourites
                // stay on screen.
                favProgress.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "Server Not Responding", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
