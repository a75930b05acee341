/*
 * Shows the marketing materials of one section, chosen by the "sec_id" intent extra, as a vertical
 * list. onCreate loads two fonts and binds the views, then reads the section's display name from
 * the local database on the calling thread. It Base64-decodes that name for the subtitle and
 * starts loadMaterials, which queries the section's materials for the stored local language on an
 * io thread and installs an adapter on the main thread. The subscription is kept in a field so
 * onDestroy can dispose it. Back closes the screen with a slide, while home and several menu ids
 * open LeadMenu in a new task.
 */
package com.priromex.lead.shell.activity.markettingMaterial;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import app.ui.adapter.MarketingMaterialsAdapter;
import app.lead.model.MaterialMedia;

import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Base64Utils;
import com.priromex.lead.shell.utility.CustomTextView;
import com.priromex.lead.shell.utility.Logger;
import com.lead.pm.nr.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MM_Construction extends AppCompatActivity implements View.OnClickListener {
    private ImageView backButton;
    private Disposable disposable;
    private ImageView homeButton;
    private CustomTextView languageView,sectionSubtitleView ;
    private RecyclerView materialList;
    private Context context;
    private TextView titleView;
    private CustomTextView subtitleView;
    private Typeface regularTypeface, boldTypeface;
    /**
     * Section id from the "sec_id" extra; it keys both the subtitle lookup in onCreate and the
     * materials query, so it must be set before loadMaterials runs.
     */
    private String sectionId = "";
    private MarketingMaterialsAdapter adapter;
    private LinearLayoutManager layoutManager;

    private void closeWithAnimation() {
        finish();
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    /**
     * Starts LeadMenu with FLAG_ACTIVITY_NEW_TASK and slides this screen out to the right.
     */
    private void openLeadMenu() {
        finish();
        startActivity(new Intent(this, LeadMenu.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    /**
     * Applies boldTypeface and regularTypeface, so onCreate must create both before calling this;
     * also routes back and home clicks to onClick and gives the list a vertical
     * LinearLayoutManager.
     */
    private void bindViews() {
        backButton = (ImageView) findViewById(R.id.btn_back);
        languageView = (CustomTextView) findViewById(R.id.other_language);
        sectionSubtitleView = (CustomTextView) findViewById(R.id.txt_secsubtitle);
        backButton.setOnClickListener(this);
        homeButton = (ImageView) findViewById(R.id.btn_home);
        homeButton.setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.txt_title);
        titleView.setTypeface(boldTypeface);
        subtitleView = (CustomTextView) findViewById(R.id.txt_subtitle);
        subtitleView.setTypeface(regularTypeface);
        sectionSubtitleView.setTypeface(regularTypeface);
        materialList = (RecyclerView) findViewById(R.id.material_list);
        layoutManager = new LinearLayoutManager(this);
        materialList.setLayoutManager(layoutManager);
        // Maps a country language code to the label shown in languageView; a code outside these
        // five keys makes get return null.
        HashMap<String, String> languageList = new HashMap<>();
        languageList.put("en", "English");
        languageList.put("fr", "French");
        languageList.put("pt", "Protuguese");
        languageList.put("vi", "Viethnamese");
        languageList.put("de", "German");
        // For English the label is hidden but still takes its space, because INVISIBLE rather than
        // GONE is used.
        if(App.prefs.getCountryLanguageCode().equalsIgnoreCase("en")){
            languageView.setVisibility(View.INVISIBLE);
        }
        languageView.setText(languageList.get(App.prefs.getCountryLanguageCode()));
    }

    /**
     * Queries the section's materials for the stored local language on an io thread, then builds
     * the adapter and attaches it on the main thread, where views may be touched.
     */
    private void loadMaterials() {
        String language = App.prefs.getLocalLanguage();
        // The returned Disposable is kept so onDestroy can cancel a query still in flight.
        disposable = Observable.fromCallable(() -> App.getAppInstance().getDatabase().serviceRecordDao().findByPair(sectionId,language))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MaterialMedia>>() {
                    @Override
                    public void accept(List<MaterialMedia> items) {
                        adapter = new MarketingMaterialsAdapter(context, (ArrayList<MaterialMedia>)  items);
                        materialList.setAdapter(adapter);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A failed query is only logged, and the list is left without an adapter.
                        Logger.error("exception", "" + throwable.toString());
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Back closes this screen, home and four menu ids open LeadMenu, and any other id is
        // ignored.
        switch (v.getId()) {
            case R.id.btn_back:
                closeWithAnimation();
                return;
            case R.id.btn_home:
            case R.id.text_calender_view:
            case R.id.text_create_new_popsa:
            case R.id.text_edit_existing_popsa:
            case R.id.txt_call_report:
                openLeadMenu();
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lms_construction);
        regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");
        bindViews();
        // context must be set before loadMaterials, because the success callback hands it to the
        // adapter.
        context =this;
        sectionId = getIntent().getStringExtra("sec_id");
        String language = App.prefs.getLocalLanguage();
        // This lookup runs on the main thread, unlike loadMaterials; the display name is stored
        // Base64-encoded and is decoded before it is shown.
        String subName = App.getAppInstance().getDatabase().serviceRecordDao().find(sectionId,language).getSecDisplayName();
        subName = Base64Utils.decodeBase64(subName);
        sectionSubtitleView.setText(subName);
        loadMaterials();
    }

    @Override
    protected void onDestroy() {
        // dispose() is called only when loadMaterials assigned the field and isDisposed() returns false.
        if (!(this.disposable == null || this.disposable.isDisposed())) {
            this.disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
