/*
 * Shows the marketing-material sectors stored locally for the current language and opens a
 * sector's detail screen when one is tapped. On view creation it loads the fonts, binds the views,
 * sends a materials request tagged with detailsKey, and fills the list from the database at once,
 * without waiting for the reply. When a reply with that tag arrives, it reads the database again
 * and rebuilds the list; the reply body itself is not read. The back and home buttons both finish
 * the host activity and start the lead menu as a new, cleared task.
 */
package com.priromex.lead.shell.activity.markettingMaterial;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import app.ui.adapter.SectorAdapter;
import app.config.AppConfig;
import app.lead.model.MaterialMedia;

import app.lead.download.NetworkHelper;
import app.lead.download.ResponseListener;

import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Logger;
import com.lead.pm.nr.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MarketingSectorFragment extends Fragment implements View.OnClickListener, ResponseListener {
    private RecyclerView sectorList;
    private LinearLayoutManager layoutManager;
    private SectorAdapter adapter;
    private Typeface boldTypeface;
    private TextView titleView, subtitleView;
    /**
     * Request tag passed to sendRequest and compared case-insensitively in onResponse, so only
     * this fragment's materials reply triggers a reload.
     */
    private String detailsKey = "marketingDetails";
    private final String baseUrl = AppConfig.baseUrl;
    private ImageView backButton;
    private ImageView homeButton;

    /**
     * Must run after boldTypeface is assigned, because the title and subtitle take the typeface at
     * bind time; a null typeface there would leave them in the default font.
     */
    private void bindViews(View view) {
        layoutManager = new LinearLayoutManager(getActivity());
        sectorList = (RecyclerView) view.findViewById(R.id.marketing_sector_list);
        sectorList.setLayoutManager(layoutManager);
        backButton = (ImageView) view.findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);
        homeButton = (ImageView) view.findViewById(R.id.btn_home);
        homeButton.setOnClickListener(this);

        titleView = (TextView) view.findViewById(R.id.txt_title);
        titleView.setTypeface(boldTypeface);
        subtitleView = (TextView) view.findViewById(R.id.txt_subtitle);
        subtitleView.setTypeface(boldTypeface);
    }

    /**
     * The sector id reaches MM_Construction under the "sec_id" extra, so the receiving activity
     * must read that exact key.
     */
    private void openSector(String sectorId) {
        Intent goToConstruction = new Intent(getActivity(), MM_Construction.class);
        goToConstruction.putExtra("sec_id", sectorId);
        startActivity(goToConstruction);
        getActivity().overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
    }

    private void onDetailsLoaded(JSONObject response) {
        loadSectors();
    }

    /**
     * The header carries the user id, the session id and a "url" entry naming the updateAllLeads
     * endpoint, while the request itself goes to fetchMaterials; the body holds only the language
     * code, and a JSONException from building it is passed to the caller.
     */
    private void fetchMaterials() throws JSONException {
        HashMap headerMap = new HashMap<>();
        headerMap.put("user_id", App.prefs.getId());
        headerMap.put("url", AppConfig.baseUrl + "lead/updateAllLeads");
        headerMap.put("session_id", App.prefs.getSessionId());
        JSONObject header = new JSONObject(headerMap);
        JSONObject body = new JSONObject();
        body.put("language_code", App.prefs.getLocalLanguage());
        NetworkHelper.sendRequest(getActivity(), baseUrl + "materials/fetchMaterials", body, header, detailsKey);
    }

    /**
     * Finishing first and then starting LeadMenu with NEW_TASK and CLEAR_TASK makes the menu the
     * only screen left in the task, so pressing back there leaves the app instead of returning
     * here.
     */
    private void goBack() {
        getActivity().finish();
        Intent intent = new Intent(getActivity(), LeadMenu.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);

    }

    /**
     * Does exactly what goBack does, so both buttons lead to the same cleared lead menu.
     */
    private void goHome() {
        getActivity().finish();
        Intent intent = new Intent(getActivity(), LeadMenu.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
    }

    /**
     * Runs twice per creation when the reply arrives: once at view creation and once from
     * onDetailsLoaded.
     */
    private void loadSectors() {

        String langCode = App.prefs.getLocalLanguage();
        Logger.log("langucode ", langCode + "");
        // The cast requires findAll to return an ArrayList at runtime.
        ArrayList<MaterialMedia> sectorMaterials = (ArrayList) App.getAppInstance().getDatabase().serviceRecordDao().findAll(langCode);
        // With zero rows no adapter is set, so an empty result keeps whatever list was shown
        // before, or leaves the list blank on first load.
        if (sectorMaterials.size() > 0) {
            adapter = new SectorAdapter(getActivity(), sectorMaterials, new SectorAdapter.SectorClickListener() {
                @Override
                public void onItemClick(View v, String sector) {
                    openSector(sector);
                }
            });

            sectorList.setAdapter(adapter);
        }
    }

    /**
     * Errors are dropped, so the screen keeps the rows loaded from the database at creation.
     */
    @Override
    public void onError(VolleyError error) {

    }

    @Override
    public void onResponse(String reqId, JSONObject response) {
        if (reqId.equalsIgnoreCase(detailsKey)) {
            onDetailsLoaded(response);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                goBack();
                break;

            case R.id.btn_home:
                goHome();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.lms_marketing_materials, container, false);
        // The book typeface is loaded but not applied to any view
        Typeface.createFromAsset(getActivity().getAssets(), "fonts/futura_Book.ttf");

        // Loaded before bindViews, which applies it to the two header texts.
        boldTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/futura_Bold.ttf");
        bindViews(view);
        // A JSONException is only printed; no request goes out, but the stored sectors are still
        // shown below.
        try {
            fetchMaterials();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Gives an immediate list from stored data; a later materials reply rebuilds it through
        // onResponse.
        loadSectors();
        return view;

    }
}
