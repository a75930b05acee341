/*
 * Holds typed references to the opportunity form's views as 44 public final fields, each set once
 * during construction. Two constructors exist because not every variant of the layout contains
 * every view: the full one takes all 44, while the shorter one takes 43 and forwards to the full
 * one with null in place of multiProductSelection. Either path ends in exactly one call to
 * ViewDataBinding's constructor, so base setup happens once. Unlike the other two bindings here,
 * the views are typed as plain platform widgets rather than custom ones.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the create_man_opp_usa bindings: every bound view of the layout, in the order the Impl classes pass them.
 */
public abstract class AbstractOpportunityFormBinding extends ViewDataBinding {

    public final Button btnContinue;
    public final LinearLayout ltConvertedvolume;
    public final LinearLayout ltCsect;
    public final LinearLayout ltDsrname;
    public final LinearLayout ltEstimate;
    public final LinearLayout ltEstimateDate;
    /**
     * b2bOnlyRowTop, b2bOnlyRowCenter and b2bOnlyRowBottom are interleaved among the lt* rows at
     * view positions 7, 10 and 13 of both constructors, so they are easy to misplace when editing
     * the parameter lists.
     */
    public final LinearLayout b2bOnlyRowTop;
    public final LinearLayout ltProdgrp;
    public final LinearLayout ltProductScope;
    public final LinearLayout b2bOnlyRowCenter;
    public final LinearLayout ltTargetvol;
    public final LinearLayout ltTargetvolume;
    public final LinearLayout b2bOnlyRowBottom;
    public final LinearLayout ltVolumeConvertedDate2;
    public final LinearLayout ltfDsrname;
    /**
     * The one field that can be null after construction: the shorter constructor forwards null for
     * it, so any code reading it must handle that case.
     */
    public final ImageView multiProductSelection;
    public final AutoCompleteTextView newAddress;
    /**
     * Among the new* fields, only newAddress (AutoCompleteTextView) and newConvertedvolume,
     * newName, newTargval and newTotval (EditText) have input-widget types; the others are
     * TextView, so only these five offer the editable-widget API without a cast.
     */
    public final EditText newConvertedvolume;
    public final TextView prospectStageText;
    public final TextView newDsrname;
    public final TextView newEstdate;
    public final EditText newName;
    public final TextView newOptype;
    public final TextView newPrdgrp;
    public final TextView newSector;
    public final EditText newTargval;
    public final EditText newTotval;
    public final TextView newVolumeConvertedDate;
    public final TextView proCat;
    public final TextView txtAddress;
    public final TextView txtConvertedvolume;
    public final TextView txtCsect;
    public final TextView txtDsrname;
    public final TextView txtEstimate;
    public final TextView txtName;
    public final TextView txtOptype;
    public final TextView txtProdgrp;
    public final TextView txtStage;
    public final TextView txtTargetvol;
    public final TextView txtTotvol;
    public final TextView txtVolumeConvertedDate;
    /**
     * Declared as plain View, so only View methods such as visibility are reachable without a
     * cast.
     */
    public final View vwDsrname;
    public final View vwVolumeConvertedDate;
    public final View vwVolumeConvertedDate1;

    /**
     * Full constructor: three base arguments followed by all 44 views, 47 parameters in total.
     * Fourteen LinearLayouts arrive consecutively and twelve txt TextViews do too, so order alone
     * decides which widget lands in which field, and a swapped pair of the same type compiles
     * without complaint.
     */
    protected AbstractOpportunityFormBinding(Object bindingComponent, View root, int localFieldCount
        , Button btnContinue
        , LinearLayout ltConvertedvolume
        , LinearLayout ltCsect
        , LinearLayout ltDsrname
        , LinearLayout ltEstimate
        , LinearLayout ltEstimateDate
        , LinearLayout b2bOnlyRowTop
        , LinearLayout ltProdgrp
        , LinearLayout ltProductScope
        , LinearLayout b2bOnlyRowCenter
        , LinearLayout ltTargetvol
        , LinearLayout ltTargetvolume
        , LinearLayout b2bOnlyRowBottom
        , LinearLayout ltVolumeConvertedDate2
        , LinearLayout ltfDsrname
        , ImageView multiProductSelection
        , AutoCompleteTextView newAddress
        , EditText newConvertedvolume
        , TextView prospectStageText
        , TextView newDsrname
        , TextView newEstdate
        , EditText newName
        , TextView newOptype
        , TextView newPrdgrp
        , TextView newSector
        , EditText newTargval
        , EditText newTotval
        , TextView newVolumeConvertedDate
        , TextView proCat
        , TextView txtAddress
        , TextView txtConvertedvolume
        , TextView txtCsect
        , TextView txtDsrname
        , TextView txtEstimate
        , TextView txtName
        , TextView txtOptype
        , TextView txtProdgrp
        , TextView txtStage
        , TextView txtTargetvol
        , TextView txtTotvol
        , TextView txtVolumeConvertedDate
        , View vwDsrname
        , View vwVolumeConvertedDate
        , View vwVolumeConvertedDate1) {
        // Java requires the superclass call first; it is the only place ViewDataBinding is
        // constructed, since the shorter constructor reaches it through this one.
        super(bindingComponent, root, localFieldCount);
        // Field and parameter share each name, so this. is what selects the field; dropping it
        // would leave a final field unassigned and fail compilation.
        this.btnContinue = btnContinue;
        this.ltConvertedvolume = ltConvertedvolume;
        this.ltCsect = ltCsect;
        this.ltDsrname = ltDsrname;
        this.ltEstimate = ltEstimate;
        this.ltEstimateDate = ltEstimateDate;
        this.b2bOnlyRowTop = b2bOnlyRowTop;
        this.ltProdgrp = ltProdgrp;
        this.ltProductScope = ltProductScope;
        this.b2bOnlyRowCenter = b2bOnlyRowCenter;
        this.ltTargetvol = ltTargetvol;
        this.ltTargetvolume = ltTargetvolume;
        this.b2bOnlyRowBottom = b2bOnlyRowBottom;
        this.ltVolumeConvertedDate2 = ltVolumeConvertedDate2;
        this.ltfDsrname = ltfDsrname;
        this.multiProductSelection = multiProductSelection;
        this.newAddress = newAddress;
        this.newConvertedvolume = newConvertedvolume;
        this.prospectStageText = prospectStageText;
        this.newDsrname = newDsrname;
        this.newEstdate = newEstdate;
        this.newName = newName;
        this.newOptype = newOptype;
        this.newPrdgrp = newPrdgrp;
        this.newSector = newSector;
        this.newTargval = newTargval;
        this.newTotval = newTotval;
        this.newVolumeConvertedDate = newVolumeConvertedDate;
        this.proCat = proCat;
        this.txtAddress = txtAddress;
        this.txtConvertedvolume = txtConvertedvolume;
        this.txtCsect = txtCsect;
        this.txtDsrname = txtDsrname;
        this.txtEstimate = txtEstimate;
        this.txtName = txtName;
        this.txtOptype = txtOptype;
        this.txtProdgrp = txtProdgrp;
        this.txtStage = txtStage;
        this.txtTargetvol = txtTargetvol;
        this.txtTotvol = txtTotvol;
        this.txtVolumeConvertedDate = txtVolumeConvertedDate;
        this.vwDsrname = vwDsrname;
        this.vwVolumeConvertedDate = vwVolumeConvertedDate;
        this.vwVolumeConvertedDate1 = vwVolumeConvertedDate1;
    }

    /**
     * For the layout folders without the extra views: those fields stay null.
     */
    protected AbstractOpportunityFormBinding(Object bindingComponent, View root, int localFieldCount
        , Button btnContinue
        , LinearLayout ltConvertedvolume
        , LinearLayout ltCsect
        , LinearLayout ltDsrname
        , LinearLayout ltEstimate
        , LinearLayout ltEstimateDate
        , LinearLayout b2bOnlyRowTop
        , LinearLayout ltProdgrp
        , LinearLayout ltProductScope
        , LinearLayout b2bOnlyRowCenter
        , LinearLayout ltTargetvol
        , LinearLayout ltTargetvolume
        , LinearLayout b2bOnlyRowBottom
        , LinearLayout ltVolumeConvertedDate2
        , LinearLayout ltfDsrname
        , AutoCompleteTextView newAddress
        , EditText newConvertedvolume
        , TextView prospectStageText
        , TextView newDsrname
        , TextView newEstdate
        , EditText newName
        , TextView newOptype
        , TextView newPrdgrp
        , TextView newSector
        , EditText newTargval
        , EditText newTotval
        , TextView newVolumeConvertedDate
        , TextView proCat
        , TextView txtAddress
        , TextView txtConvertedvolume
        , TextView txtCsect
        , TextView txtDsrname
        , TextView txtEstimate
        , TextView txtName
        , TextView txtOptype
        , TextView txtProdgrp
        , TextView txtStage
        , TextView txtTargetvol
        , TextView txtTotvol
        , TextView txtVolumeConvertedDate
        , View vwDsrname
        , View vwVolumeConvertedDate
        , View vwVolumeConvertedDate1) {
        // Delegates instead of calling super directly, so all assignments live in one place and
        // base setup runs once. The literal null sits in the sixteenth view position, right after
        // ltfDsrname, which is where multiProductSelection stands in the full signature; moving it
        // would shift every later view into the wrong field. Because the two signatures differ in
        // length (46 versus 47 parameters), a subclass's argument count alone picks which
        // constructor runs, with no ambiguity from the untyped null.
        this(bindingComponent, root, localFieldCount
            , btnContinue
            , ltConvertedvolume
            , ltCsect
            , ltDsrname
            , ltEstimate
            , ltEstimateDate
            , b2bOnlyRowTop
            , ltProdgrp
            , ltProductScope
            , b2bOnlyRowCenter
            , ltTargetvol
            , ltTargetvolume
            , b2bOnlyRowBottom
            , ltVolumeConvertedDate2
            , ltfDsrname
            , null
            , newAddress
            , newConvertedvolume
            , prospectStageText
            , newDsrname
            , newEstdate
            , newName
            , newOptype
            , newPrdgrp
            , newSector
            , newTargval
            , newTotval
            , newVolumeConvertedDate
            , proCat
            , txtAddress
            , txtConvertedvolume
            , txtCsect
            , txtDsrname
            , txtEstimate
            , txtName
            , txtOptype
            , txtProdgrp
            , txtStage
            , txtTargetvol
            , txtTotvol
            , txtVolumeConvertedDate
            , vwDsrname
            , vwVolumeConvertedDate
            , vwVolumeConvertedDate1);
    }
}
