/*
 * Shows a two-column grid of main categories and turns a typed query into a product listing.
 * onCreate connects the RecyclerView to an AllCatAdapter built over catModelList, then fetches
 * categories, appends them to that list and notifies the adapter. Pressing enter or the keyboard's
 * search action sends the trimmed text to ProductListingActivity under the "ksearch" extra and
 * closes this screen.
 */
package com.zenritec.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenritec.R;
import com.zenritec.controller.api.RestManager;
import com.zenritec.model.mainCategory.MainCatModel;
import com.zenritec.model.mainCategory.MainCategoryList;
import com.zenritec.view.adapters.AllCatAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchActivity extends AppCompatActivity {
    @BindView(R.id.backSearch)
    ImageView backSearch;
    @BindView(R.id.search_eT)
    EditText search_eT;
    @BindView(R.id.searchCatRecycler)
    RecyclerView searchCatRecycler;
    private AllCatAdapter allCatAdapter;
    /**
     * Created at declaration so the adapter receives a non-null list before any reply; entries are
     * only appended, never cleared.
     */
    private List<MainCategoryList> catModelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        backSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Declares that item changes do not alter the RecyclerView's own size, letting it skip a
        // full relayout on updates.
        searchCatRecycler.setHasFixedSize(true);
        allCatAdapter = new AllCatAdapter(SearchActivity.this, catModelList);
        // Two vertical spans: items fill two columns, and each item keeps its own height.
        RecyclerView.LayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        searchCatRecycler.setLayoutManager(mLayoutManager);
        searchCatRecycler.setItemAnimator(new DefaultItemAnimator());
        searchCatRecycler.setNestedScrollingEnabled(false);
        searchCatRecycler.setAdapter(allCatAdapter);
        getMainCategorySearchApi();

        search_eT.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware enter key arrives with a non-null event, while the soft keyboard's
                // search button arrives as IME_ACTION_SEARCH, often with a null event. Either one
                // triggers the search, and an empty query is still sent as "".
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) ||
                        (actionId == EditorInfo.IME_ACTION_SEARCH)) {
                    String ksearch=search_eT.getText().toString().trim();
                    Intent intent=new Intent(SearchActivity.this,ProductListingActivity.class);
                    intent.putExtra("ksearch",ksearch);
                    startActivity(intent);
                    finish();
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });
    }

    private void getMainCategorySearchApi() {
            // No connectivity check precedes this request, so with no network the onFailure toast
            // is what appears.
            RestManager.getInstance().getMainCategory("").enqueue(new Callback<MainCatModel>() {
                @Override
                public void onResponse(Call<MainCatModel> call, Response<MainCatModel> response) {
                    MainCatModel model=response.body();
                    if (model != null && model.getStatus().equals("200")){
                        // A "200" reply with a null or empty list leaves the grid empty and shows
                        // no message.
                        if (model.getCategoryList()!=null && !model.getCategoryList().isEmpty()){
                            catModelList.addAll(model.getCategoryList());
                            allCatAdapter.notifyDataSetChanged();
                        }
                    }else{
                        Toast.makeText(SearchActivity.this, "Some Error Occured. Try Again !", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<MainCatModel> call, Throwable t) {
                    Toast.makeText(SearchActivity.this, "Server Not Responding", Toast.LENGTH_SHORT).show();
                }
            });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
