/*
 * Robolectric tests of the data-binding layer. The first test reads the mapper's private static
 * layoutIds table by reflection and inflates every listed layout in an AppTheme context. For each
 * one it checks that the binding is registered on its root and that every public final view or
 * nested-binding field is filled. The second test follows include tags into their own binding
 * classes and checks the ids and parent chains.
 */
package app.databinding.layouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lead.pm.nr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import app.ui.binding.ApplicationListBindingBase;
import app.ui.binding.ImageTitleBinding;
import app.ui.binding.ListScreenBinding3;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayerTest {

    /**
     * The theme wrapper lets theme attributes used in the layouts resolve during inflation.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    private ViewDataBinding inflate(int layoutId) {
        // The LinearLayout parent supplies layout params for the root, and attachToParent false
        // keeps the view out of it.
        return DataBindingUtil.inflate(inflater, layoutId, new LinearLayout(inflater.getContext()), false);
    }

    /** Every layout in the mapper's table inflates into its binding with every bound view present. */
    @Test
    public void everyMappedLayoutBindsAllItsViews() throws Exception {
        Field table = LayoutDataBinderMapper.class.getDeclaredField("layoutIds");
        table.setAccessible(true);
        SparseIntArray layoutIds = (SparseIntArray) table.get(null);
        // The count is fixed, so adding or removing a mapped layout fails this test until the
        // number is updated.
        assertEquals(115, layoutIds.size());
        for (int i = 0; i < layoutIds.size(); i++) {
            int layoutId = layoutIds.keyAt(i);
            String name = inflater.getContext().getResources().getResourceEntryName(layoutId);
            ViewDataBinding binding = inflate(layoutId);
            assertNotNull(name, binding);
            // getBinding on the root must return this same binding, which shows the mapper tagged
            // the root view.
            assertEquals(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            // Walks from the generated class up to ViewDataBinding, so fields declared in base
            // classes such as ApplicationListBindingBase are checked too.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    boolean bound = View.class.isAssignableFrom(f.getType())
                            || ViewDataBinding.class.isAssignableFrom(f.getType());
                    // Only public, final, non-static fields of a View or binding type count as
                    // bound views.
                    if (!Modifier.isPublic(m) || !Modifier.isFinal(m) || Modifier.isStatic(m) || !bound
                            || f.getName().equals("multiProductSelection")) { // layout-xxhdpi only
                        continue;
                    }
                    // The failure message names the layout and field, for example
                    // activity_work_with_call.toolbar.
                    assertNotNull(name + "." + f.getName(), f.get(binding));
                }
            }
        }
    }

    /** An include is bound through the mapper to its own binding, and its views sit inside the parent's root. */
    @Test
    public void includesResolveToTheirBindings() {
        // The toolbar include must sit inside the screen's root, and the header include must have
        // its subtitle bound.
        ListScreenBinding3 screen = (ListScreenBinding3) inflate(R.layout.activity_work_with_call);
        assertTrue(isInside(screen.toolbar.backButton, screen.getRoot()));
        assertNotNull(screen.headerTitle.subtitle);

        ApplicationListBindingBase siteAs = (ApplicationListBindingBase) inflate(R.layout.application_siteas);
        ImageTitleBinding toolbar = siteAs.header;
        // The header include keeps the id txt_title on its title view, and the binding's root is
        // tagged with that same include binding.
        assertEquals(R.id.txt_title, toolbar.title.getId());
        assertEquals(toolbar, DataBindingUtil.getBinding(toolbar.getRoot()));
        // The nested step selector's stepTwo keeps its id, and its root lies inside the outer
        // layout.
        assertEquals(R.id.application, siteAs.stepSelector.stepTwo.getId());
        assertTrue(isInside(siteAs.stepSelector.getRoot(), siteAs.getRoot()));
    }

    private static boolean isInside(View view, View root) {
        // Climbs through parents while each parent is a View, so the walk ends at a non-View
        // parent or at null. It returns true as soon as root is met, including when view is root
        // itself.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == root) {
                return true;
            }
        }
        return false;
    }
}
