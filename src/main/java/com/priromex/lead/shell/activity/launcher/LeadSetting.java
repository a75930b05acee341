/*
 * Shows a settings screen for the app's display language, the volume unit, an OWL/CPT choice and
 * links to password change, terms and privacy pages, and writes each choice to the shared
 * App.prefs store. onCreate loads the fonts, fills the language-name map and binds views. onResume
 * then rebuilds every displayed value from prefs, so prefs, not the views, hold the real state.
 * Language and unit picks happen in Dialogs whose rows call back into the same onClick. The last
 * dialog opened is kept in one shared field, which the handlers use to close it. A language pick
 * restarts the activity so new resources load.
 */
package com.priromex.lead.shell.activity.launcher;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Logger;
import com.lead.pm.nr.R;

import java.util.HashMap;
import java.util.Locale;

/**
 * One onClick serves the screen's own rows and buttons and also every row and checkbox inside the
 * two popups, so all view ids across both popup layouts and the main layout share one switch.
 */
public class LeadSetting extends AppCompatActivity implements View.OnClickListener{
    private TextView languageValue;
    private TextView subtitleText,titleText,businessType;
    private ImageView backButton, homeButton;
    private LinearLayout languageLayout,formulaLayout,changePasswordLayout,termContdLayout,privacyPolicyLayout;
    private LinearLayout owlCptLayout;
    private View owlCptDivider, owlCptDivider2;
    private TextView owlCptLabel, owlLabel, cptLabel;
    private TextView lobLabel;
    private Typeface fontBook, fontBold;
    private TextView languageLabel;
    private TextView changePasswordLabel;
    private TextView formulaTitle,formulaValue;
    private TextView termContdLabel;
    private TextView privacyPolicyLabel;
    /**
     * Holds whichever popup was opened last; each popUp method replaces it, and the dialog-row
     * cases in onClick dismiss it through this field.
     */
    private Dialog dialog;
    /**
     * Maps a stored language code to the name shown on screen; onResume looks up the code saved in
     * prefs, and popUpLanguage then compares that name, ignoring case, with the dialog labels to
     * decide which box to tick.
     */
    private HashMap<String, String> languages= new HashMap<>();

    /**
     * Builds a two-entry ColorStateList where the first spec matches any state that is not checked
     * and the second matches checked, so the box shows uncheckedColor or checkedColor as its
     * checked state changes.
     */
    public static void setCheckBoxTint(AppCompatCheckBox pCheckBox, int uncheckedColor, int checkedColor) {
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},  //unchecked
                        new int[]{android.R.attr.state_checked}    //checked
                },
                new int[]{
                        uncheckedColor,
                        checkedColor
                }
        );
        // Only the pre-ticked box in each popup gets this tint; every other box keeps its default
        // tint.
        pCheckBox.setSupportButtonTintList(colorStateList);
    }

    /**
     * Opens the terms screen with an int extra that the click handler sets to 1 for terms and 2
     * for privacy policy, then closes this screen.
     */
    private void openTermsPage(int check) {
        // NEW_TASK together with CLEAR_TASK empties the task before starting the target, so this
        // activity is not left underneath it and finish only ends the current instance.
        Intent intent = new Intent(LeadSetting.this, TermsCondition.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("condition",check);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
        finish();
    }

    /**
     * Goes back by starting LeadMenu in a cleared task with a left-to-right slide, the same target
     * and animation that navigateHome uses.
     */
    private void navigateBack() {
        startActivity(new Intent(LeadSetting.this, LeadMenu.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    /**
     * Starts the password screen in a cleared task; the click handler sets Login.isLoginActive
     * before calling this.
     */
    private void openChangePassword() {
        startActivity(new Intent(LeadSetting.this, UserChangePassword.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
        finish();
    }

    private void navigateHome() {
        startActivity(new Intent(LeadSetting.this, LeadMenu.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    /**
     * Looks up every view in lms_setting, applies fonts and colours, and registers this activity
     * as the click listener. It reads fontBook and fontBold, so onCreate must load them before
     * calling it.
     */
    private void bindViews() {
        termContdLayout = findViewById(R.id.lt_term_contd);
        privacyPolicyLayout = findViewById(R.id.lt_privacy_policy);
        termContdLayout.setOnClickListener(this);
        privacyPolicyLayout.setOnClickListener(this);
        businessType=findViewById(R.id.bussiness_type);
        backButton = findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);
        homeButton = findViewById(R.id.btn_home);
        homeButton.setOnClickListener(this);
        titleText = findViewById(R.id.txt_title);
        // Labels get the bold face and dark gray, and the current values get the book face and
        // very dark gray.
        titleText.setTypeface(fontBold);
        subtitleText = findViewById(R.id.txt_subtitle);
        subtitleText.setTypeface(fontBold);
        languageLabel = findViewById(R.id.txt_language);
        languageValue  = findViewById(R.id.new_language);
        changePasswordLabel = findViewById(R.id.txt_changepassword);
        formulaTitle  = findViewById(R.id.txt_formula);
        formulaValue  = findViewById(R.id.new_formula);
        owlCptLabel = findViewById(R.id.txt_owlcpt);
        owlLabel = findViewById(R.id.txt_owl);
        cptLabel = findViewById(R.id.txt_cpt);
        termContdLabel = findViewById(R.id.txt_term_contd);
        privacyPolicyLabel = findViewById(R.id.txt_privacy_policy);
        lobLabel = findViewById(R.id.txt_lob);

        languageLabel.setTypeface(fontBold);
        changePasswordLabel.setTypeface(fontBold);
        languageValue.setTypeface(fontBook);
        formulaTitle.setTypeface(fontBold);
        formulaValue.setTypeface(fontBook);
        owlCptLabel.setTypeface(fontBold);
        termContdLabel.setTypeface(fontBold);
        privacyPolicyLabel.setTypeface(fontBold);
        lobLabel.setTypeface(fontBold);

        owlLabel.setTypeface(fontBook);
        cptLabel.setTypeface(fontBook);


        // Resources.getColor(int) without a theme gives the plain colour resource value for each
        // label.
        languageValue.setTextColor(getResources().getColor(R.color.veryDrakGray));
        languageLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        changePasswordLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        formulaValue.setTextColor(getResources().getColor(R.color.veryDrakGray));
        formulaTitle.setTextColor(getResources().getColor(R.color.DrakGray));
        owlLabel.setTextColor(getResources().getColor(R.color.veryDrakGray));
        cptLabel.setTextColor(getResources().getColor(R.color.veryDrakGray));
        owlCptLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        lobLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        termContdLabel.setTextColor(getResources().getColor(R.color.DrakGray));
        privacyPolicyLabel.setTextColor(getResources().getColor(R.color.DrakGray));

        // Layout rows that are clickable or whose visibility onResume toggles; the OWL/CPT row and
        // its two dividers are shown or hidden there.
        languageLayout = findViewById(R.id.lt_language);
        termContdLayout = findViewById(R.id.lt_term_contd);
        changePasswordLayout = findViewById(R.id.lt_changepassword);
        owlCptLayout = findViewById(R.id.lt_selowlcpt);
        owlCptDivider =  findViewById(R.id.vw_owlcpt);
        owlCptDivider2 =  findViewById(R.id.vw_owlcpt2);

        languageLayout.setOnClickListener(this);
        changePasswordLayout.setOnClickListener(this);
        // The OWL and CPT labels take clicks themselves, not a surrounding row, so each acts as
        // one side of a two-way toggle.
        owlLabel.setOnClickListener(this);
        cptLabel.setOnClickListener(this);

        formulaLayout = findViewById(R.id.lt_formula);
        formulaLayout.setOnClickListener(this);
    }

    /**
     * Changes the locale on the shared Resources configuration, then starts a fresh LeadSetting
     * and finishes this one. The new instance inflates its layout under the new locale, and its
     * onResume reads the display name from prefs again.
     */
    public void applyLocale(Locale locale) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        Configuration conf = getResources().getConfiguration();
        // Writes the deprecated public locale field and pushes the changed configuration through
        // updateConfiguration, which then affects later resource lookups in this process.
        conf.locale = locale;
        getResources().updateConfiguration(conf, dm);
        Intent refresh = new Intent(this, LeadSetting.class);
        startActivity(refresh);
        finish();
    }

    /**
     * The empty body swallows the system back key, so this screen is left only through the back or
     * home buttons, the row links or a language restart.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Dispatches on the clicked view's id. Rows and checkboxes from the same popup option share a
     * case, so tapping either one gives the same result.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                navigateBack();
                break;

            case R.id.lt_changepassword:
                // Sets the static flag on Login before leaving for the password screen.
                Login.isLoginActive=true;
                openChangePassword();
                break;

            case R.id.btn_home:
                navigateHome();
                break;

            case R.id.lt_language:
                // Highlights the tapped row while its popup is open; the dialog's dismiss listener
                // restores the background through resetLayoutBackgrounds.
                languageLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                popUpLanguage(view);
                break;

            case R.id.lt_formula:
                formulaLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                popUpFormula(view);
                break;
            case R.id.lt_term_contd:
                openTermsPage(1);
                break;
            case R.id.lt_privacy_policy:
                openTermsPage(2);
                break;

            case R.id.txt_owl:
                owlLabel.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                // Highlights the tapped side with the primary colour and puts the owl drawable
                // back on the other side, then stores "OWL"; onResume repeats the same
                // highlighting from prefs on every return.
                cptLabel.setBackgroundResource(R.drawable.owl);
                App.prefs.setOwlcpt("OWL");
                break;

            case R.id.txt_cpt:
                cptLabel.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                owlLabel.setBackgroundResource(R.drawable.owl);
                App.prefs.setOwlcpt("CPT");
                break;

            case R.id.check_english:
            case R.id.lt_english:
                // Language cases save the code to prefs before applyLocale restarts the screen,
                // because the new instance's onResume reads the shown name from that saved code.
                // The dismiss call comes after finish has been requested and still runs the
                // dialog's dismiss listener.
                languageValue.setText(getResources().getString(R.string.english));
                App.prefs.setLocalLanguage("en");
                applyLocale(new Locale("en"));
                dialog.dismiss();
                break;

            case R.id.check_french:
            case R.id.lt_french:
                languageValue.setText(getResources().getString(R.string.french));
                App.prefs.setLocalLanguage("fr");
                applyLocale(new Locale("fr"));
                dialog.dismiss();
                break;

            case R.id.check_portuguese:
            case R.id.lt_portuguese:
                languageValue.setText(getResources().getString(R.string.vietnamese));
                App.prefs.setLocalLanguage("vi");
                applyLocale(new Locale("vi"));
                dialog.dismiss();
                break;

            case R.id.check_german:
            case R.id.lt_german:
                languageValue.setText(getResources().getString(R.string.german));
                App.prefs.setLocalLanguage("de");
                applyLocale(new Locale("de"));
                dialog.dismiss();
                break;
            case R.id.check_polish:
            case R.id.lt_polish:
                languageValue.setText(getResources().getString(R.string.polish));
                App.prefs.setLocalLanguage("pl");
                applyLocale(new Locale("pl"));
                dialog.dismiss();
                break;
            case R.id.check_spanish:
            case R.id.lt_spanish:
                languageValue.setText(getResources().getString(R.string.spanish));
                App.prefs.setLocalLanguage("es");
                applyLocale(new Locale("es"));
                dialog.dismiss();
                break;
            case R.id.check_chinese:
            case R.id.lt_chinese:
                languageValue.setText(getResources().getString(R.string.chinese));
                App.prefs.setLocalLanguage("zh");
                applyLocale(new Locale("zh"));
                dialog.dismiss();
                break;
            case R.id.check_italian:
            case R.id.lt_italian:
                languageValue.setText(getResources().getString(R.string.italian));
                App.prefs.setLocalLanguage("it");
                applyLocale(new Locale("it"));
                dialog.dismiss();
                break;
            case R.id.check_arabic:
            case R.id.lt_arabic:
                languageValue.setText(getResources().getString(R.string.arabic));
                App.prefs.setLocalLanguage("ar");
                applyLocale(new Locale("ar"));
                dialog.dismiss();
                break;
            case R.id.check_korean:
            case R.id.lt_korean:
                languageValue.setText(getResources().getString(R.string.korean));
                App.prefs.setLocalLanguage("ko");
                applyLocale(new Locale("ko"));
                dialog.dismiss();
                break;

            case R.id.check_Metercube:
            case R.id.lt_Metercube:
                // Cubic metre shows the localized name followed by an HTML superscript 3, parsed
                // by Html.fromHtml; the same markup string is saved as the unit so onResume can
                // match it later.
                formulaValue.setText(Html.fromHtml(getResources().getString(R.string.Cubicmeter)+"(m<font size=10><sup>3</sup>)\t</font>"));
                App.prefs.setSiUnit("(m<font size=10><sup>3</sup>)\t</font>");
                // Conversion rates are saved as strings. Cubic metre and kilolitre both store 1.0
                // and litre stores 1000.0, which matches one cubic metre holding a thousand
                // litres.
                App.prefs.setConvertionRate("1.0");
                dialog.dismiss();
                break;

            case R.id.check_Gallon:
            case R.id.lt_Gallon:
                formulaValue.setText(getResources().getString(R.string.Gallon));
                App.prefs.setSiUnit("(gal)");
                // The gallon rate is on the same per-cubic-metre scale as the other units.
                App.prefs.setConvertionRate("264.1720523581");
                dialog.dismiss();
                break;

            case R.id.check_Liters:
            case R.id.lt_Liters:
                formulaValue.setText(getResources().getString(R.string.Liters));
                // Kilolitre is saved as the unit label "(kL)" with rate 1.0; onResume matches this
                // exact label, ignoring case, to restore the shown name.
                App.prefs.setSiUnit("(kL)");
                App.prefs.setConvertionRate("1.0");
                dialog.dismiss();
                break;
            case R.id.check_litre:
            case R.id.lt_litre:
                formulaValue.setText(getResources().getString(R.string.litre));
                App.prefs.setSiUnit("(L)");
                App.prefs.setConvertionRate("1000.0");
                dialog.dismiss();
                break;
        }
    }

    /**
     * Inflates the layout and loads both Futura faces from assets before bindViews, which applies
     * them to views right away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lms_setting);
        fontBook = Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        fontBold = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");

        // The keys are the codes that prefs hold as the local language; any stored code missing
        // here makes the lookup in onResume return null, and the language value then shows empty.
        languages.put("en","English");
        languages.put("fr","French");
        languages.put("pt","Protuguese");
        languages.put("vi","Vietnamese");
        languages.put("es","Spanish");
        languages.put("de","German");
        languages.put("pl","Polish");
        languages.put("zh","chinese");
        languages.put("it","Italian");
        languages.put("ar","Arabic");
        languages.put("ko","Korean");

        bindViews();
    }

    /**
     * Rebuilds the screen from prefs each time it is shown: language name, unit name, OWL/CPT row
     * visibility, business type and which OWL/CPT side is highlighted.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Hides the OWL/CPT row and dividers first; the branches below then show only what the
        // current prefs allow.
        owlCptLayout.setVisibility(View.GONE);
        owlCptDivider.setVisibility(View.GONE);
        owlCptDivider2.setVisibility(View.GONE);

        // Example: stored code "fr" gives "French"; an unknown code gives null, the view shows
        // empty, and popUpLanguage then ticks English.
        languageValue.setText(languages.get(App.prefs.getLocalLanguage()));

        // Maps the stored unit label back to a localized name; if no label matches, the value
        // keeps whatever text it already had.
        if(App.prefs.getSiUnit().equalsIgnoreCase("(gal)")) {
            formulaValue.setText(getResources().getString(R.string.Gallon));
        } else if(App.prefs.getSiUnit().equalsIgnoreCase("(kL)")) {
            formulaValue.setText(getResources().getString(R.string.Liters));
        }else if(App.prefs.getSiUnit().equalsIgnoreCase("(m<font size=10><sup>3</sup>)\t</font>")) {
            formulaValue.setText(Html.fromHtml(getResources().getString(R.string.Metercube)));
        }else if(App.prefs.getSiUnit().equalsIgnoreCase("(L)")) {
            formulaValue.setText(Html.fromHtml(getResources().getString(R.string.litre)));
        }

        // Categories "dflt" and "dflts", in any case, keep the OWL/CPT row and both dividers
        // hidden; any other category shows the dividers.
        if (App.prefs.getSwitchCategory().toLowerCase().equalsIgnoreCase("dflt") || App.prefs.getSwitchCategory().toLowerCase().equalsIgnoreCase("dflts")) {
            owlCptLayout.setVisibility(View.GONE);
            owlCptDivider.setVisibility(View.GONE);
            owlCptDivider2.setVisibility(View.GONE);
        }else{

            // Example: category "Retail", CPT "yes" and OWL "no" hides the row and both labels,
            // yet the dividers still become visible below. Only when both are "yes" does the row
            // itself show.
            if (App.prefs.getCpt().equalsIgnoreCase("yes") && App.prefs.getOwl().equalsIgnoreCase("yes")) {
                owlCptLayout.setVisibility(View.VISIBLE);

            }else if (App.prefs.getCpt().equalsIgnoreCase("yes") || App.prefs.getOwl().equalsIgnoreCase("yes")) {

                owlCptLayout.setVisibility(View.GONE);
                cptLabel.setVisibility(View.GONE);
                owlLabel.setVisibility(View.GONE);

            } else {
                owlCptLayout.setVisibility(View.GONE);

            }
            owlCptDivider.setVisibility(View.VISIBLE);
            owlCptDivider2.setVisibility(View.VISIBLE);
        }
        Logger.log("b2c",""+App.prefs.getBussinessType());
        businessType.setText(App.prefs.getBussinessType());

        // Any saved value other than "OWL", including empty, highlights the CPT side.
        if (App.prefs.getOwlcpt().equalsIgnoreCase("OWL")) {
            owlLabel.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            cptLabel.setBackgroundResource(R.drawable.owl);
        } else {
            cptLabel.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            owlLabel.setBackgroundResource(R.drawable.owl);
        }
    }

    /**
     * Opens the unit dialog, ticks the box whose label text equals the value now shown, and wires
     * every row and box back to onClick. The v parameter is not read.
     */
    public void popUpFormula(View v){
        // Replaces the shared dialog field, so the unit cases in onClick dismiss this dialog.
        dialog =new Dialog(LeadSetting.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.addlead_formula_popup);
        // Touching outside does not close it. Closing happens through a row pick or the system
        // back key, and each path runs the dismiss listener.
        dialog.setCanceledOnTouchOutside(false);
        TextView titleText = dialog.findViewById(R.id.txt_title);
        TextView MetercubeText = dialog.findViewById(R.id.txt_Metercube);
        TextView GallonText = dialog.findViewById(R.id.txt_Gallon);
        TextView LitersText = dialog.findViewById(R.id.txt_Liters);
        TextView LitreText = dialog.findViewById(R.id.txt_litre);

        LinearLayout MetercubeLL = dialog.findViewById(R.id.lt_Metercube);
        LinearLayout GallonLL = dialog.findViewById(R.id.lt_Gallon);
        LinearLayout LitersLL = dialog.findViewById(R.id.lt_Liters);
        LinearLayout litreLL = dialog.findViewById(R.id.lt_litre);

        AppCompatCheckBox check_Metercube = dialog.findViewById(R.id.check_Metercube);
        AppCompatCheckBox check_Gallon = dialog.findViewById(R.id.check_Gallon);
        AppCompatCheckBox check_Liters = dialog.findViewById(R.id.check_Liters);
        AppCompatCheckBox check_litre = dialog.findViewById(R.id.check_litre);

        // Tick the unit that is currently shown
        if(formulaValue.getText().toString().equalsIgnoreCase(MetercubeText.getText().toString())) {
            // Matching is by displayed text, so a tick appears only when formulaValue's text
            // equals one of the dialog's label strings; otherwise no box starts ticked.
            check_Metercube.setChecked(true);
            setCheckBoxTint(check_Metercube, Color.GRAY, Color.RED);
        }else if(formulaValue.getText().toString().equalsIgnoreCase(GallonText.getText().toString())) {
            check_Gallon.setChecked(true);
            setCheckBoxTint(check_Gallon, Color.GRAY, Color.RED);
        }else if(formulaValue.getText().toString().equalsIgnoreCase(LitersText.getText().toString())) {
            check_Liters.setChecked(true);
            setCheckBoxTint(check_Liters, Color.GRAY, Color.RED);
        }else if(formulaValue.getText().toString().equalsIgnoreCase(LitreText.getText().toString())) {
            check_litre.setChecked(true);
            setCheckBoxTint(check_litre, Color.GRAY, Color.RED);
        }

        titleText.setTypeface(fontBold);
        MetercubeText.setTypeface(fontBook);
        GallonText.setTypeface(fontBook);
        LitersText.setTypeface(fontBook);
        LitreText.setTypeface(fontBook);

        check_Metercube.setOnClickListener(this);
        check_Gallon.setOnClickListener(this);
        check_Liters.setOnClickListener(this);
        check_litre.setOnClickListener(this);

        MetercubeLL.setOnClickListener(this);
        GallonLL.setOnClickListener(this);
        LitersLL.setOnClickListener(this);
        litreLL.setOnClickListener(this);

        dialog.show();
        // Registered after show. This is still in time, because a dismissal can only come from a
        // later user action.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Saves the shown unit text as the formula on every dismissal, including one where
                // no new unit was picked.
                App.prefs.setFormula(formulaValue.getText().toString());
                resetLayoutBackgrounds();
            }
        });
    }

    /**
     * Restores the normal background on both popup rows; the two dialogs' dismiss listeners call
     * this.
     */
    public void resetLayoutBackgrounds() {
        languageLayout.setBackgroundColor(getResources().getColor(R.color.layout_bg));
        formulaLayout.setBackgroundColor(getResources().getColor(R.color.layout_bg));
    }

    /**
     * Opens the language dialog, ticks the current language by comparing its shown name with each
     * dialog label, and routes every row and box to onClick. The v parameter is not read.
     */
    public void popUpLanguage(View v){
        dialog =new Dialog(LeadSetting.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.addlead_language_popup);
        dialog.setCanceledOnTouchOutside(false);
        TextView titleText = dialog.findViewById(R.id.txt_title);
        TextView englishText = dialog.findViewById(R.id.txt_english);
        TextView frenchText = dialog.findViewById(R.id.txt_french);
        TextView portugueseText = dialog.findViewById(R.id.txt_portuguese);
        TextView germanText = dialog.findViewById(R.id.txt_german);
        TextView polishText = dialog.findViewById(R.id.txt_polish);
        TextView chineseText = dialog.findViewById(R.id.txt_chinese);
        TextView italianText = dialog.findViewById(R.id.txt_italian);
        TextView arabicText = dialog.findViewById(R.id.txt_arabic);
        TextView koreanText = dialog.findViewById(R.id.txt_korean);
        TextView spanishText = dialog.findViewById(R.id.txt_spanish);

        LinearLayout englishLL = dialog.findViewById(R.id.lt_english);
        LinearLayout frenchLL = dialog.findViewById(R.id.lt_french);
        LinearLayout portugueseLL = dialog.findViewById(R.id.lt_portuguese);
        LinearLayout germanLL = dialog.findViewById(R.id.lt_german);
        LinearLayout polishLL = dialog.findViewById(R.id.lt_polish);
        LinearLayout chineseLL = dialog.findViewById(R.id.lt_chinese);
        LinearLayout italianLL = dialog.findViewById(R.id.lt_italian);
        LinearLayout arabicLL = dialog.findViewById(R.id.lt_arabic);
        LinearLayout koreanLL = dialog.findViewById(R.id.lt_korean);
        LinearLayout spanishLL = dialog.findViewById(R.id.lt_spanish);
        // The Chinese row is hidden, though its row and checkbox are still registered below and
        // its case in onClick stays reachable only if the row becomes visible.
        chineseLL.setVisibility(View.GONE);

        AppCompatCheckBox check_english = dialog.findViewById(R.id.check_english);
        AppCompatCheckBox check_french = dialog.findViewById(R.id.check_french);
        AppCompatCheckBox check_portuguese = dialog.findViewById(R.id.check_portuguese);
        AppCompatCheckBox check_korean = dialog.findViewById(R.id.check_korean);
        AppCompatCheckBox check_spanish = dialog.findViewById(R.id.check_spanish);
        AppCompatCheckBox check_german = dialog.findViewById(R.id.check_german);
        AppCompatCheckBox check_chinese = dialog.findViewById(R.id.check_chinese);
        AppCompatCheckBox check_italian = dialog.findViewById(R.id.check_italian);
        AppCompatCheckBox check_arabic = dialog.findViewById(R.id.check_arabic);
        AppCompatCheckBox check_polish = dialog.findViewById(R.id.check_polish);

        // Tick the language that is currently shown, English when none is set
        if (languageValue.getText().toString().equalsIgnoreCase(englishText.getText().toString()) || languageValue.getText().length() == 0) {
            // An empty language value, as produced by an unmapped stored code, falls into this
            // branch, so English starts ticked.
            check_english.setChecked(true);
            setCheckBoxTint(check_english, Color.GRAY, Color.RED);
        } else if (languageValue.getText().toString().equalsIgnoreCase(frenchText.getText().toString())) {
            check_french.setChecked(true);
            setCheckBoxTint(check_french, Color.GRAY, Color.RED);
        } else if (languageValue.getText().toString().equalsIgnoreCase(portugueseText.getText().toString())) {
            check_portuguese.setChecked(true);
            setCheckBoxTint(check_portuguese, Color.GRAY, Color.RED);
        } else if (languageValue.getText().toString().equalsIgnoreCase(germanText.getText().toString())) {
            check_german.setChecked(true);
            setCheckBoxTint(check_german, Color.GRAY, Color.RED);
        } else if (languageValue.getText().toString().equalsIgnoreCase(polishText.getText().toString())) {
            check_polish.setChecked(true);
            setCheckBoxTint(check_polish, Color.GRAY, Color.RED);
        } else if (languageValue.getText().toString().equalsIgnoreCase(chineseText.getText().toString())) {
            check_chinese.setChecked(true);
            setCheckBoxTint(check_chinese, Color.GRAY, Color.RED);
        } else if (languageValue.getText().toString().equalsIgnoreCase(italianText.getText().toString())) {
            check_italian.setChecked(true);
            setCheckBoxTint(check_italian, Color.GRAY, Color.RED);
        } else if (languageValue.getText().toString().equalsIgnoreCase(arabicText.getText().toString())) {
            check_arabic.setChecked(true);
            setCheckBoxTint(check_arabic, Color.GRAY, Color.RED);
        } else if (languageValue.getText().toString().equalsIgnoreCase(koreanText.getText().toString())) {
            check_korean.setChecked(true);
            setCheckBoxTint(check_korean, Color.GRAY, Color.RED);
        }  else if (languageValue.getText().toString().equalsIgnoreCase(spanishText.getText().toString())) {
            check_spanish.setChecked(true);
            setCheckBoxTint(check_spanish, Color.GRAY, Color.RED);
        }

        titleText.setTypeface(fontBold);
        englishText.setTypeface(fontBook);
        frenchText.setTypeface(fontBook);
        portugueseText.setTypeface(fontBook);
        germanText.setTypeface(fontBook);
        polishText.setTypeface(fontBook);
        chineseText.setTypeface(fontBook);
        italianText.setTypeface(fontBook);
        arabicText.setTypeface(fontBook);
        koreanText.setTypeface(fontBook);
        spanishText.setTypeface(fontBook);

        check_english.setOnClickListener(this);
        check_french.setOnClickListener(this);
        check_portuguese.setOnClickListener(this);
        check_german.setOnClickListener(this);
        check_polish.setOnClickListener(this);
        check_chinese.setOnClickListener(this);
        check_italian.setOnClickListener(this);
        check_arabic.setOnClickListener(this);
        check_korean.setOnClickListener(this);
        check_spanish.setOnClickListener(this);

        englishLL.setOnClickListener(this);
        frenchLL.setOnClickListener(this);
        portugueseLL.setOnClickListener(this);
        germanLL.setOnClickListener(this);
        polishLL.setOnClickListener(this);
        chineseLL.setOnClickListener(this);
        italianLL.setOnClickListener(this);
        arabicLL.setOnClickListener(this);
        koreanLL.setOnClickListener(this);
        spanishLL.setOnClickListener(this);

        dialog.show();
        // Unlike the unit dialog, closing this one saves nothing; each language case writes prefs
        // itself before restarting the screen.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Clears the highlight that onClick put on the language row when the popup opened.
                resetLayoutBackgrounds();
            }
        });
    }

}
