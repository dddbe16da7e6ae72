/*
 * Checks, under Robolectric, an AboutUsAdapter holding one header, three items and one footer. It
 * must report five rows, give header, data and footer distinct view types, and move an item when
 * it is dragged.
 */
package com.evretec.library.recyclerview.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.view.View;
import com.telvono.travel.adapter.AboutUsAdapter;
import com.telvono.travel.entity.user.TravelAgreementEntity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuickAdapterRowsTest {
    /** Rows run header, data, footer; a drag moves one data item by adapter positions less the headers. */
    @Test
    public void headerDataFooterRowsAndDragMovesTheItem() {
        Application app = RuntimeEnvironment.getApplication();
        AboutUsAdapter adapter = new AboutUsAdapter();
        TravelAgreementEntity a = new TravelAgreementEntity("a", "", 0, 0, false);
        TravelAgreementEntity b = new TravelAgreementEntity("b", "", 0, 1, false);
        TravelAgreementEntity c = new TravelAgreementEntity("c", "", 0, 2, true);
        adapter.setData(new ArrayList<>(Arrays.asList(a, b, c)));
        adapter.addHeaderView(new View(app));
        adapter.addFooterView(new View(app));

        // Three items plus one header plus one footer gives five rows.
        assertEquals(5, adapter.getItemCount());
        int header = adapter.getItemViewType(0);
        int row = adapter.getItemViewType(1);
        int footer = adapter.getItemViewType(4);
        // Positions 1 and 3 are both data rows, so they must share a type.
        assertEquals(row, adapter.getItemViewType(3));
        assertNotEquals(header, row);
        assertNotEquals(footer, row);
        assertNotEquals(header, footer);

        adapter.enableDragItem();
        // Adapter positions 1 and 3, less the one header, are data indices 0 and 2. So a moves
        // from the front to the back, and [a, b, c] becomes [b, c, a].
        adapter.onItemDragMoving(null, null, 1, null, 3);
        List<?> data = adapter.getData();
        assertEquals(Arrays.asList(b, c, a), data);
    }
}
