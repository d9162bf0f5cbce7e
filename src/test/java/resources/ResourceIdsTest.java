/*
 * Checks under Robolectric that ResourceIds' numeric constants equal the generated R ids, and that
 * the resources resolve the message id to its fully qualified name.
 */
package resources;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import org.robolectric.RuntimeEnvironment;
import net.weltanex.pokeroddscamera.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourceIdsTest {

    @Test
    public void numericIdsNameTheDeclaredResources() {
        assertEquals(ResourceIds.dialogTitleId, R.id.dialog_title);
        assertEquals(ResourceIds.dialogMessageId, R.id.dialog_message);
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // getResourceName returns package:type/name, so this shows the id maps to dialog_message
        // in the app's package.
        assertEquals("net.weltanex.pokeroddscamera:id/dialog_message", res.getResourceName(ResourceIds.dialogMessageId));
    }
}
