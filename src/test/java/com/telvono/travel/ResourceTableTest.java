/*
 * Checks that R.layout.activity_main resolves to the entry name activity_main and still holds the
 * exact id the binding classes inline.
 */
package com.telvono.travel;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceTableTest {
    /** The binding classes inline R.layout values: the compiled table must hold them under their names. */
    @Test
    public void pinnedLayoutIdResolvesUnderItsName() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("activity_main", res.getResourceEntryName(R.layout.activity_main));
        // The id is hard-coded, so any renumbering of resources that moves this layout's id fails
        // here.
        assertEquals(0x7f0c0040, R.layout.activity_main);
    }
}
