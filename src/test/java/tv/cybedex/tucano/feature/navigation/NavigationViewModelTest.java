/*
 * Drives NavigationViewModel with an AccountManager subclass whose session comes from a
 * BehaviorProcessor, and checks which drawer rows and user menu state follow from a guest profile
 * and from a signed-in one. viewModel pushes the profile before building the view model, so the
 * processor already holds it when setRepository links the two. rows maps the view model's current
 * items to their NavigationItem values. A later change of session goes through the same processor
 * and so reaches every view model built in the test.
 */
package tv.cybedex.tucano.feature.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import io.reactivex.Flowable;
import io.reactivex.processors.BehaviorProcessor;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.feature.navigation.items.NavigationContentItem;
import tv.cybedex.tucano.feature.navigation.viewmodel.NavigationViewModel;

/**
 * The drawer's rows follow the session: the user's own pages only for a signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigationViewModelTest {

    /**
     * JUnit makes a new instance for each test, so each test has its own processor, shared by all
     * view models that test builds.
     */
    private final BehaviorProcessor<UserProfile> sessions = BehaviorProcessor.create();

    private NavigationViewModel viewModel(UserProfile session) {
        // A BehaviorProcessor keeps its latest value for getValue and for each new subscriber.
        sessions.onNext(session);
        // Only the two session methods are overridden, both answering from the processor; the
        // other constructor arguments are null.
        AccountManager accounts = new AccountManager(null, RuntimeEnvironment.getApplication(), null) {
            @Override
            public UserProfile getCurrentSession() {
                return sessions.getValue();
            }

            @Override
            public Flowable<UserProfile> getSessionChanges() {
                return sessions;
            }
        };
        NavigationViewModel viewModel = new NavigationViewModel();
        viewModel.setRepository(accounts);
        return viewModel;
    }

    private static List<NavigationItem> rows(NavigationViewModel viewModel) {
        List<NavigationItem> rows = new ArrayList<>();
        // Reads the items' value at the moment of the call, so each call shows the current rows.
        for (NavigationContentItem row : viewModel.items.getValue()) {
            rows.add(row.getItem());
        }
        return rows;
    }

    @Test
    public void userMenuIsOfferedOnlyWhileSignedIn() {
        NavigationViewModel guest = viewModel(new UserProfile(0, false, null, "fr", "fra"));
        // The user menu is asked for, yet the assertions below expect it to stay closed for a
        // guest.
        guest.showUserMenu(null);
        assertNull(guest.getUser());
        assertFalse(guest.isUserMenuShown());
        assertEquals(NavigationItem.HOME, rows(guest).get(0));
        // No guest row may belong to the user menu; each failure names the row.
        for (NavigationItem row : rows(guest)) {
            assertFalse(row.name(), NavigationViewModel.isUserMenuItem(row));
        }

        NavigationViewModel member = viewModel(new UserProfile(7, true, "alice@example.com", "fr", "fra"));
        member.showUserMenu(null);
        assertEquals("alice@example.com", member.getUser().getNickname());
        assertTrue(member.isUserMenuShown());
        assertTrue(rows(member).contains(NavigationItem.LOG_OUT));
        for (NavigationItem row : rows(member)) {
            // With the menu open, every row belongs to the user menu.
            assertTrue(row.name(), NavigationViewModel.isUserMenuItem(row));
        }

        // Signing out while the user menu is open brings the sections back.
        sessions.onNext(new UserProfile(0, false, null, "fr", "fra"));
        // Checked right after onNext with no scheduler or looper in between, so the view model
        // must react during the emission itself.
        assertNull(member.getUser());
        assertFalse(member.isUserMenuShown());
        assertFalse(rows(member).contains(NavigationItem.LOG_OUT));
    }
}
