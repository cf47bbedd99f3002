/*
 * Robolectric tests that start the app the way the launcher does and check the main menu: window
 * flags, view sizes computed from the display metrics, which language's set of views is shown and
 * wired, the intents its buttons and icons start, the result round trip with the card picker, and
 * rotation. Each test calls launch first, which stores its controller in the shared field for
 * later use. Handlers must be installed before the click whose intent they should resolve.
 */
package tornevio.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	/**
	 * Set by every launch call and read only by the rotation test, which needs the controller to
	 * deliver a configuration change.
	 */
	private ActivityController<? extends Activity> controller;

	/** Starts the app as Android does: the launcher intent resolved through the manifest. */
	private Activity launch() throws Exception
	{
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("tornevio.main");
		// The launcher's class name comes from the manifest and is loaded reflectively; setup()
		// takes it through create and resume to a visible, laid-out state, so view widths and
		// heights are real when read.
		controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
		return controller.setup().get();
	}

	private Activity launch(String language) throws Exception
	{
		// The default locale is set before launch so the activity reads it while it is being
		// created.
		Locale.setDefault(new Locale(language));
		return launch();
	}

	/**
	 * Returns null when the click started nothing. getNextStartedActivity removes the intent it
	 * returns, so successive calls on one activity each see only their own click.
	 */
	private static Intent clickAndOpened(Activity activity, int id)
	{
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Registers an activity with a VIEW filter for the scheme, as an installed app or browser. */
	private static void installHandler(String packageName, String scheme)
	{
		// Only the package's scheme matters for matching; the ".View" class name just makes a
		// distinct component.
		ComponentName component = new ComponentName(packageName, packageName + ".View");
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme(scheme);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(component);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(component, filter);
	}

	@Test
	public void startsFromLauncherSizedForTheDisplay() throws Exception
	{
		Activity activity = launch("en");
		assertTrue(activity instanceof MainActivity);
		Window window = activity.getWindow();
		assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
		int flags = window.getAttributes().flags;
		assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

		int width = activity.getResources().getDisplayMetrics().widthPixels;
		int height = activity.getResources().getDisplayMetrics().heightPixels;
		View title = activity.findViewById(R.id.title_en);
		assertEquals(width, title.getWidth());
		// Sizes scale from the display width with integer division: at 480 px wide the title is
		// 480 * 500 / 1350 = 177 px tall and each button 480 * 180 / 1350 = 64 px.
		assertEquals(width * 500 / 1350, title.getHeight());
		for (int id : new int[] {R.id.button_1_en, R.id.button_2_en, R.id.button_3_en, R.id.button_4_en})
		{
			assertEquals(width, activity.findViewById(id).getWidth());
			assertEquals(width * 180 / 1350, activity.findViewById(id).getHeight());
			assertTrue(activity.findViewById(id).hasOnClickListeners());
		}
		// On an 800 px tall display the two language panels are 720 px and the bottom bar 160 px.
		assertEquals(height * 90 / 100, activity.findViewById(R.id.LTfr).getHeight());
		assertEquals(height * 90 / 100, activity.findViewById(R.id.LTen).getHeight());
		assertEquals(height * 20 / 100, activity.findViewById(R.id.LinearLayoutbottom).getHeight());

		// An English launch hides the French panels and leaves the French buttons without
		// listeners.
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.LP1_fr).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.LP3_fr).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.LP1_en).getVisibility());
		assertFalse(activity.findViewById(R.id.button_1_fr).hasOnClickListeners());
	}

	@Test
	public void frenchShowsAndWiresTheFrenchSet() throws Exception
	{
		Activity activity = launch("fr");
		int width = activity.getResources().getDisplayMetrics().widthPixels;
		assertEquals(width * 500 / 1350, activity.findViewById(R.id.title_fr).getHeight());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.LP1_en).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.LP3_en).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.LP1_fr).getVisibility());
		for (int id : new int[] {R.id.button_1_fr, R.id.button_2_fr, R.id.button_3_fr, R.id.button_4_fr})
		{
			assertEquals(width * 180 / 1350, activity.findViewById(id).getHeight());
			assertTrue(activity.findViewById(id).hasOnClickListeners());
		}
		assertFalse(activity.findViewById(R.id.button_1_en).hasOnClickListeners());
	}

	@Test
	public void linkIconsAreAFifthOnLargeScreensAndAQuarterOtherwise() throws Exception
	{
		String[] sizes = {"small", "normal", "large", "xlarge"};
		int[] parts = {4, 4, 5, 5};
		for (int i = 0; i < sizes.length; i++)
		{
			// Each pass relaunches under new qualifiers and replaces the controller. Small and
			// normal screens expect width / 4, large and xlarge width / 5; at 480 px that is 120
			// or 96.
			RuntimeEnvironment.setQualifiers(sizes[i]);
			Activity activity = launch();
			int width = activity.getResources().getDisplayMetrics().widthPixels;
			View icon = activity.findViewById(R.id.icon4);
			assertEquals(sizes[i], width / parts[i], icon.getLayoutParams().width);
			assertEquals(sizes[i], width / parts[i], icon.getLayoutParams().height);
		}
	}

	@Test
	public void explanationPageFollowsTheLanguage() throws Exception
	{
		// French uses its own buttons. German still goes through the English buttons but gets a
		// German page, and Korean falls back to the English page.
		assertEquals("https://tricks.example/amazing_rising_card_fr.htm", clickAndOpened(launch("fr"), R.id.button_2_fr).getDataString());
		assertEquals("https://tricks.example/amazing_rising_card_de.htm", clickAndOpened(launch("de"), R.id.button_2_en).getDataString());
		assertEquals("https://tricks.example/amazing_rising_card_en.htm", clickAndOpened(launch("ko"), R.id.button_2_en).getDataString());
	}

	@Test
	public void storeAndWebButtonsOpenTheirPages() throws Exception
	{
		Activity activity = launch("en");
		assertEquals("https://tricks.example/toy_store.htm", clickAndOpened(activity, R.id.button_3_en).getDataString());
		assertEquals("market://search?q=pub:Example Publisher", clickAndOpened(activity, R.id.button_4_en).getDataString());
		assertEquals("https://www.toy-store.example", clickAndOpened(activity, R.id.icon1).getDataString());
		assertEquals("https://videos.example", clickAndOpened(activity, R.id.icon4).getDataString());
	}

	@Test
	public void appLinksOpenTheAppWhenInstalledElseTheWeb() throws Exception
	{
		// With activity checking on, an intent that resolves to no activity fails to start, so an
		// https handler is installed first to let the web fallbacks open.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		installHandler("browser.example", "https");
		Activity activity = launch("en");
		assertEquals("https://www.facebook.com/Example-Page-000000000000000/", clickAndOpened(activity, R.id.icon2).getDataString());
		Intent youtube = clickAndOpened(activity, R.id.icon3);
		assertEquals("https://www.youtube.com/user/examplechannel", youtube.getDataString());
		// With no package set, the web address is left for any matching handler.
		assertNull(youtube.getPackage());

		installHandler("fb.example", "fb");
		installHandler("com.google.android.youtube", "https");
		// After the fb scheme handler exists, the same icon switches to the fb: address.
		// Installing the video package pins the intent to it.
		assertEquals("fb://page/000000000000000", clickAndOpened(activity, R.id.icon2).getDataString());
		youtube = clickAndOpened(activity, R.id.icon3);
		assertEquals("https://www.youtube.com/user/examplechannel", youtube.getDataString());
		assertEquals("com.google.android.youtube", youtube.getPackage());
	}

	@Test
	public void pickedCardClosesCardSelectionAndTheMenu() throws Exception
	{
		Activity menu = launch("en");
		menu.findViewById(R.id.button_1_en).performClick();
		ShadowActivity.IntentForResult started = shadowOf(menu).getNextStartedActivityForResult();
		// The menu is expected to open the picker with request code 8.
		assertEquals(8, started.requestCode);
		assertEquals(CardSelection.class.getName(), started.intent.getComponent().getClassName());

		Activity cards = Robolectric.buildActivity(CardSelection.class, started.intent).setup().get();
		// The picker's list is the content view's only child, because setContentView received the
		// ListView itself.
		ListView list = (ListView) ((ViewGroup) cards.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(52, list.getAdapter().getCount());
		// Position 51 is the last of the 52 entries (0 to 51).
		list.performItemClick(null, 51, 51);
		assertTrue(cards.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(cards).getResultCode());

		// The result is returned with the same intent that was started, so the menu receives it
		// against that request.
		shadowOf(menu).receiveResult(started.intent, shadowOf(cards).getResultCode(), null);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void otherResultsLeaveTheMenuOpen() throws Exception
	{
		MainActivity menu = (MainActivity) launch("en");
		menu.findViewById(R.id.button_1_en).performClick();
		ShadowActivity.IntentForResult started = shadowOf(menu).getNextStartedActivityForResult();
		// Neither a cancelled pick nor RESULT_OK with another request code (9) may finish the
		// menu.
		shadowOf(menu).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
		menu.onActivityResult(9, Activity.RESULT_OK, null);
		assertFalse(menu.isFinishing());
	}

	@Test
	public void rotationKeepsTheMenuAndItsSizes() throws Exception
	{
		Activity activity = launch("en");
		int titleHeight = activity.findViewById(R.id.title_en).getLayoutParams().height;
		Configuration rotated = new Configuration(activity.getResources().getConfiguration());
		rotated.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// Swapping the dp width and height makes the changed configuration look like a real
		// portrait-to-landscape turn.
		int w = rotated.screenWidthDp;
		rotated.screenWidthDp = rotated.screenHeightDp;
		rotated.screenHeightDp = w;
		controller.configurationChange(rotated);
		// The same instance must remain after the change, which means the activity was not
		// recreated. The title's layout height must also stay at the value set at launch.
		assertSame(activity, controller.get());
		assertEquals(titleHeight, activity.findViewById(R.id.title_en).getLayoutParams().height);
	}
}
