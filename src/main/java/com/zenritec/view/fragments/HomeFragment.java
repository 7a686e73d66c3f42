/*
 * Builds the home screen: a horizontal category list, an auto-advancing banner pager with a dot
 * indicator, and a vertical list of product strips. onViewCreated starts the category request,
 * sets up the views and adapters, and starts a Timer that moves the pager forward. Data arrives
 * through two chained requests. The category call sets the category adapter and, on a "200"
 * status, starts the home-page call. The home-page call refills the banner and strip lists that
 * the existing adapters already hold. The banner list and currentPage are shared between the pager
 * adapter and the update Runnable. onDestroyView cancels the Timer.
 */
package com.zenritec.view.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenritec.R;
import com.zenritec.controller.api.RestManager;
import com.zenritec.model.homeModel.HomeModel;
import com.zenritec.model.homeModel.StripProDetail;
import com.zenritec.model.homeModel.Topbanner;
import com.zenritec.model.mainCategory.MainCatModel;
import com.zenritec.view.adapters.HomeCatAdapter;
import com.zenritec.view.adapters.HomeHeaderProAdapter;
import com.zenritec.view.adapters.HomePagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment {
    @BindView(R.id.categoryHomeRecycler)
    RecyclerView categoryHomeRecycler;
    @BindView(R.id.viewPagerHome)
    ViewPager viewPagerHome;
    @BindView(R.id.homeCatProductRecycler)
    RecyclerView homeCatProductRecycler;
    @BindView(R.id.homePagerIndicator)
    CircleIndicator homePagerIndicator;
    @BindView(R.id.homeProgressBar)
    ProgressBar homeProgressBar;
    private HomeCatAdapter homeCatAdapter;
    private HomePagerAdapter homePagerAdapter;
    /**
     * The pager adapter and the update Runnable share this list, so its size sets where the
     * auto-scroll wraps back to the first page.
     */
    private List<Topbanner> topbannerList = new ArrayList<>();
    private Timer timer;
    /**
     * Index of the next page to show. Only the update Runnable reads or changes it, and that runs
     * on the main thread.
     */
    private int currentPage = 0;
    final long DELAY_MS = 2000;//delay in milliseconds before task is to be executed
    final long PERIOD_MS = 3000;// time in milliseconds between successive task executions.
    private HomeHeaderProAdapter homeHeaderProAdapter;
    private List<StripProDetail> stripProDetailList = new ArrayList<>();


    public HomeFragment() {
    }

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request starts before the adapters below are made. Retrofit delivers Android
        // callbacks on the main thread after this method returns, so homePagerAdapter and
        // homeHeaderProAdapter exist before the callbacks use them.
        getMainCategoryApi();
        // get Main Category Recycler
        categoryHomeRecycler.setFocusable(false);
        // This recycler gets no adapter here; getMainCategoryApi attaches one when the categories
        // arrive.
        LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        categoryHomeRecycler.setLayoutManager(categoryLayoutManager);
        categoryHomeRecycler.setItemAnimator(new DefaultItemAnimator());
        categoryHomeRecycler.setNestedScrollingEnabled(false);

        viewPagerHome.setClipToPadding(false);
        // With clipToPadding off, the 20 px padding lets the edges of the neighboring banners show
        // beside the current one. The page margin is also 20 px.
        viewPagerHome.setPadding(20, 20, 20, 20);
        viewPagerHome.setPageMargin(20);
        homePagerAdapter = new HomePagerAdapter(getActivity(), topbannerList);
        viewPagerHome.setAdapter(homePagerAdapter);
        // Created on the main thread, so update runs there. The Timer thread must not touch the
        // ViewPager directly.
        final Handler handler = new Handler();
        final Runnable update = new Runnable() {
            public void run() {
                // Wraps back to the first page. With 3 banners, ticks show pages 0, 1 and 2; then
                // currentPage is 3, which equals the size, so it resets and page 0 is shown again.
                if (currentPage == topbannerList.size()) {
                    currentPage = 0;
                }
                // The post-increment shows the current index and then moves it to the next page
                // for the following tick.
                viewPagerHome.setCurrentItem(currentPage++, true);
            }
        };
        // The first tick comes at 2000 ms, then every 3000 ms. Each tick posts update with a
        // further 3000 ms delay, so the first page change lands about 5000 ms after the view is
        // created.
        timer = new Timer(); // This will create a new Thread
        timer.schedule(new TimerTask() { // task to be scheduled
            @Override
            public void run() {
                handler.postDelayed(update, PERIOD_MS);
            }
        }, DELAY_MS, PERIOD_MS);

        // product strips recycler
        homeCatProductRecycler.setFocusable(false);
        // The adapter keeps this list, which getHomeAPI later clears and refills in place.
        homeHeaderProAdapter = new HomeHeaderProAdapter(getActivity(), stripProDetailList);
        LinearLayoutManager stripLayoutManager = new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false);
        homeCatProductRecycler.setLayoutManager(stripLayoutManager);
        homeCatProductRecycler.setItemAnimator(new DefaultItemAnimator());
        homeCatProductRecycler.setAdapter(homeHeaderProAdapter);
        homeCatProductRecycler.setNestedScrollingEnabled(false);

    }

    /**
     * Stops the banner timer of this view; the next view starts its own.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        timer.cancel();
    }

    /**
     * Shows the progress bar and asks for the main categories with an empty argument. A null body,
     * which also covers non-success HTTP responses, or a status other than "200" shows a toast and
     * ends the chain there. An empty category list also shows a toast, but the home-page request
     * still runs.
     */
    private void getMainCategoryApi() {
        homeProgressBar.setVisibility(View.VISIBLE);
        RestManager.getInstance().getMainCategory("").enqueue(new Callback<MainCatModel>() {
            @Override
            public void onResponse(Call<MainCatModel> call, Response<MainCatModel> response) {
                homeProgressBar.setVisibility(View.GONE);
                MainCatModel homeCatModel = response.body();
                if (homeCatModel != null && homeCatModel.getStatus().equals("200")) {
                    if (homeCatModel.getCategoryList() != null && !homeCatModel.getCategoryList().isEmpty()) {
                        // A new adapter is made for each successful response, because none exists
                        // before the first one.
                        homeCatAdapter = new HomeCatAdapter(getActivity(), homeCatModel.getCategoryList());
                        categoryHomeRecycler.setAdapter(homeCatAdapter);
                        homeCatAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(getActivity(), "Some Error Occurred. Try Again !", Toast.LENGTH_SHORT).show();
                    }
                    // Runs only inside the "200" branch, so the banners and strips load only after
                    // the category call succeeds.
                    getHomeAPI();
                } else {
                    Toast.makeText(getActivity(), "Some Error Occurred. Try Again !", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<MainCatModel> call, Throwable t) {
                // Network or conversion failures end up here. The home-page request is not made in
                // that case.
                homeProgressBar.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "Server Not Responding", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks for the "homepage" data. Each section is refreshed only when the response has at least
     * one item for it, so an empty or missing section keeps whatever the list already held.
     */
    private void getHomeAPI() {
        homeProgressBar.setVisibility(View.VISIBLE);
        RestManager.getInstance().getHomePage("homepage").enqueue(new Callback<HomeModel>() {
            @Override
            public void onResponse(Call<HomeModel> call, Response<HomeModel> response) {
                homeProgressBar.setVisibility(View.GONE);
                HomeModel homeResponse = response.body();
                if (homeResponse != null && homeResponse.getStatus().equals("200")) {
                    if (homeResponse.getTopbanners() != null && !homeResponse.getTopbanners().isEmpty()) {
                        // Refills the list the pager adapter already holds, so a notify is enough
                        // and no new adapter is needed. A recreated view loads the banners again.
                        topbannerList.clear();
                        // Lists are refilled in place so the existing adapters see the new data.
                        topbannerList.addAll(homeResponse.getTopbanners());
                        homePagerAdapter.notifyDataSetChanged();
                        // The indicator is attached after the adapter is notified, so it gets the
                        // new page count.
                        homePagerIndicator.setViewPager(viewPagerHome);
                    }
                    if (homeResponse.getStripprodetails() != null && !homeResponse.getStripprodetails().isEmpty()) {
                        stripProDetailList.clear();
                        stripProDetailList.addAll(homeResponse.getStripprodetails());
                        // The strips adapter keeps the same list, so notifying it is enough.
                        homeHeaderProAdapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(getActivity(), "Some Error Occurred. Try Again !", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<HomeModel> call, Throwable t) {
                homeProgressBar.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "Server Not Responding", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
