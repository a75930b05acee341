/*
 * Hosts the marketing materials screen: a header, a row of four touch tabs and a container,
 * marketing_content, into which one of four fragments is swapped. onCreate builds a hidden loader
 * dialog, binds the header and shows the sector fragment. It then attaches the tab listeners and
 * sends a request for material documents through NetworkHelper, with this activity as the
 * listener. onResponse stores parsed results in the local database and passes the marketingDetails
 * list to the sector fragment when it is on screen. The upload callbacks show and hide the loader,
 * and on completion they refresh whichever other fragment is visible.
 */
package com.priromex.lead.shell.activity.markettingMaterial;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.config.AppConfig;
import app.ui.binding.HeaderTitleSectionBinding;
import app.ui.dialog.LeadCommonDialog;
import app.lead.model.ListResponse;
import app.lead.model.MaterialMedia;
import app.lead.model.MediaItem;
import app.lead.download.NetworkHelper;
import app.lead.download.ResponseListener;
import app.transfer.TransferCallback;

import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.app.App;
import com.lead.pm.nr.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class MarketingMaterialMenu extends AppCompatActivity implements View.OnClickListener,
        ResponseListener,TransferCallback {

    private  Typeface boldTypeface;
    private  LeadCommonDialog loader;
    private HeaderTitleSectionBinding binding;
    /**
     * Request name whose response carries the material list; onResponse compares it ignoring case.
     */
    private final String marketingDetailsKey = "marketingDetails";

    /**
     * Fragment tags passed to replace, one per tab.
     */
    private  String productKey = "product";
    private  String generalKey = "generak";
    private  String distributorKey = "distributor";
    private  String sectorKey = "sector";
    private  LinearLayout slidingTabs;
    /**
     * Each fragment is created once and reused on every tab switch, so the isVisible checks in
     * onResponse and onUploadCompleted test the same instances that were added.
     */
    private final MarketingSectorFragment firstFragment = new MarketingSectorFragment();
    private final MaterialsFragment secondFragment = new MaterialsFragment();
    private final ProductMaterialFragment thirdFragment = new ProductMaterialFragment();
    private final CategoryMaterialFragment fourthFragment = new CategoryMaterialFragment();

    private void openLeadMenu() {
        startActivity(new Intent(this, LeadMenu.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    // Touching a tab highlights it and shows its fragment.
    private void setupTabs() {
        // Tabs sit at even child indexes 0, 2, 4 and 6 of slidingTabs: 2 shows the product
        // fragment, 0 the sector one, 4 the general materials one and 6 the category one under the
        // distributor tag. Each listener gives its own tab the focused background and the other
        // three the unfocused one before replacing the content.
        slidingTabs.getChildAt(2).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                slidingTabs.getChildAt(0).setBackgroundResource(R.drawable.tab_unfocused_bg);
                slidingTabs.getChildAt(2).setBackgroundResource(R.drawable.tab_focused_bg);
                slidingTabs.getChildAt(4).setBackgroundResource(R.drawable.tab_unfocused_bg);
                slidingTabs.getChildAt(6).setBackgroundResource(R.drawable.tab_unfocused_bg);
                FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
                beginTransaction.replace(R.id.marketing_content, thirdFragment, productKey);
                beginTransaction.commit();
                // Returning false leaves the event unconsumed, and the listener runs for each
                // event of a touch, such as down and up, not once per tap.
                return false;
            }
        });
        slidingTabs.getChildAt(0).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                slidingTabs.getChildAt(0).setBackgroundResource(R.drawable.tab_focused_bg);
                slidingTabs.getChildAt(2).setBackgroundResource(R.drawable.tab_unfocused_bg);
                slidingTabs.getChildAt(4).setBackgroundResource(R.drawable.tab_unfocused_bg);
                slidingTabs.getChildAt(6).setBackgroundResource(R.drawable.tab_unfocused_bg);
                FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
                beginTransaction.replace(R.id.marketing_content, firstFragment, sectorKey);
                beginTransaction.commit();
                return false;
            }
        });
        slidingTabs.getChildAt(4).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                slidingTabs.getChildAt(0).setBackgroundResource(R.drawable.tab_unfocused_bg);
                slidingTabs.getChildAt(2).setBackgroundResource(R.drawable.tab_unfocused_bg);
                slidingTabs.getChildAt(4).setBackgroundResource(R.drawable.tab_focused_bg);
                slidingTabs.getChildAt(6).setBackgroundResource(R.drawable.tab_unfocused_bg);
                FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
                beginTransaction.replace(R.id.marketing_content, secondFragment, generalKey);
                beginTransaction.commit();
                return false;
            }
        });
        slidingTabs.getChildAt(6).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                slidingTabs.getChildAt(0).setBackgroundResource(R.drawable.tab_unfocused_bg);
                slidingTabs.getChildAt(2).setBackgroundResource(R.drawable.tab_unfocused_bg);
                slidingTabs.getChildAt(4).setBackgroundResource(R.drawable.tab_unfocused_bg);
                slidingTabs.getChildAt(6).setBackgroundResource(R.drawable.tab_focused_bg);
                FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
                beginTransaction.replace(R.id.marketing_content, fourthFragment, distributorKey);
                beginTransaction.commit();
                return false;
            }
        });
    }

    /**
     * Must run after binding is set and before setupTabs, which reads slidingTabs.
     */
    private void initViews() {
        binding.titleSection.backButton.setOnClickListener(this);
        binding.titleSection.homeButton.setOnClickListener(this);
        Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");
        binding.titleSection.title.setTypeface(boldTypeface);
        binding.includeHeader.subtitle.setText(getResources().getString(R.string.marketing_materials));
        slidingTabs = (LinearLayout) findViewById(R.id.sliding_tabs);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding exposes the included title and header sections used by initViews.
        binding = (HeaderTitleSectionBinding) DataBindingUtil.setContentView(this, R.layout.marketing_material_menu);

        // The loader starts hidden, with a downloading hint and option mode MODE_NONE;
        // onUploadStarted and onUploadCompleted show and hide it.
        loader = new LeadCommonDialog(this);
        loader.dismiss();
        loader.setHint(getResources().getString(R.string.lb_downloading));
        loader.setOptionMode(LeadCommonDialog.MODE_NONE);
        initViews();
        // The sector fragment is shown first, and child 0's listener shows the same fragment.
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.marketing_content, this.firstFragment, this.sectorKey);
        beginTransaction.commit();
        setupTabs();
        loadDocuments();
    }

    @Override
    public void onResponse(String requestName, JSONObject response) {
        // Example: requestName "MarketingDetails" matches because case is ignored; the body is
        // parsed as a ListResponse, and its items are inserted through serviceRecordDao.
        if (StringsKt.equals(requestName, this.marketingDetailsKey, true)) {
            List<MaterialMedia> list = new Gson().fromJson(String.valueOf(response), ListResponse.class).getItems();
            App.getInstance().getDatabase().serviceRecordDao().insertAll(list);
            // The sector tab asked for this list; it shows the stored sectors once they are in.
            if (firstFragment.isVisible()) {
                firstFragment.onResponse(requestName, response);
            }
            return;
        }
        // Any other request name is parsed as a MediaItem; only its children are stored, and a
        // null child list stores nothing.
        MediaItem item = new Gson().fromJson(String.valueOf(response), MediaItem.class);
        ArrayList<MediaItem> children = item.getChildren();
        if (children != null) {
            App.getInstance().getDatabase().subSectorDao().insertAll(children);
        }
    }

    public void onError(String er) {
    }

    @Override
    public void onError(VolleyError error) {
    }

    @Override
    public void onUploadStarted() {
        loader.show();
    }

    /**
     * At most one fragment is refreshed, checked in the order category, general, product; the
     * sector fragment is not refreshed here.
     */
    @Override
    public void onUploadCompleted() {
        this.loader.dismiss();
        if (this.fourthFragment.isVisible()) {
            this.fourthFragment.refresh();
        } else if (this.secondFragment.isVisible()) {
            this.secondFragment.refreshAdapter();
        } else if (this.thirdFragment.isVisible()) {
            this.thirdFragment.refresh();
        }
    }

    public final void loadDocuments() {
        // The JSON body carries only language_code, for example {"language_code":"fr"}.
        Map parmMap = new HashMap();
        parmMap.put("language_code", App.prefs.getCountryLanguageCode());
        JSONObject params = new JSONObject(parmMap);
        // Headers carry the user id and session id from App.prefs, plus the endpoint URL again.
        Map headerMap = new HashMap();
        headerMap.put("user_id", App.prefs.getId());
        headerMap.put("url", AppConfig.baseUrl + "materials/fetchMaterialDocuments");
        headerMap.put("session_id", App.prefs.getSessionId());
        headerMap.put("accept", "http/https");
        getResources().getString(R.string.lb_syncData);
        JSONObject headers = new JSONObject(headerMap);
        // This activity receives the result as ResponseListener; the last argument is the request
        // name for this call.
        NetworkHelper.sendRequest(this, AppConfig.baseUrl + "materials/fetchMaterialDocuments", params, headers, "fetchmeterialNew");
    }

    @Override
    public void onClick(View v) {
        // Back and home both open LeadMenu in a new task and close this screen.
        switch (v.getId()) {
            case R.id.btn_back:
            case R.id.btn_home:
                openLeadMenu();
                return;
            default:
                return;
        }
    }

}
