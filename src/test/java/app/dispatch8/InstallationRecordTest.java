package app.dispatch8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import core.AppInstance;

import installations.InstallationEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** PaymentMethodStore keeps the installation record in a JSON file named by the app's key. */
@RunWith(RobolectricTestRunner.class)
public class InstallationRecordTest {
    @Test
    public void aSavedRecordReadsBack() {
        AppInstance app = new AppInstance(RuntimeEnvironment.getApplication(), "main", "1:42:android:7");
        PaymentMethodStore store = new PaymentMethodStore(true, app);
        InstallationEntry saved = new InstallationEntry("fid-1", 3, "auth", "refresh", 3600L, 1000L, null);

        store.saveInstallation(saved);
        InstallationEntry read = store.readInstallation();

        assertTrue(store.getPersistedFile().getName().contains(app.getPersistenceKey()));
        assertEquals("fid-1", read.fid);
        assertEquals(3, read.status);
        assertEquals("auth", read.authToken);
        assertEquals("refresh", read.refreshToken);
        assertEquals(3600L, read.expiresInSecs);
        assertEquals(1000L, read.tokenCreationEpochInSecs);
    }
}
