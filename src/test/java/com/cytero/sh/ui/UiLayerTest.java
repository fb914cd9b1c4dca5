/*
 * Exercises shared UI pieces through real activities under Robolectric, with SignedPackageShadow
 * installed for every test. After each click or key the tests drain the main looper with idle, so
 * posted UI work runs before they assert. Views are located by exact text with findText, which
 * searches the tree depth-first. The last two tests check MemoFilter's limits and
 * MiscUtils.compressBitmap on a large photo.
 */
package com.cytero.sh.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.cytero.app.R;
import com.cytero.sh.activity.DialogMainActivity;
import com.cytero.sh.activity.HomeMainActivity;
import com.cytero.sh.accounts.SignedPackageShadow;
import com.cytero.sh.activity.SHTimerTypeActivity;
import com.cytero.sh.util.MemoFilter;
import com.cytero.sh.util.MiscUtils;
import com.cytero.sh.widgets.LoadingDialog;
import com.cytero.sh.widgets.TabLayout;
import com.cytero.sh.widgets.TitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Random;

/** The shared UI layer: title bar, loading dialog, home tab bar and the DialogPlus demo. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SignedPackageShadow.class)
public class UiLayerTest {

	/**
	 * Runs every task queued on the main looper up to now.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void baseActivityShowsTitleBarWhoseBackFinishes() {
		ActivityController<SHTimerTypeActivity> controller = Robolectric.buildActivity(SHTimerTypeActivity.class);
		// Marks the activity as not the task root before setup creates it, and the test then
		// expects the back item to be visible.
		shadowOf(controller.get()).setIsTaskRoot(false);
		SHTimerTypeActivity activity = controller.setup().get();
		idle();
		TitleView title = (TitleView) activity.findViewById(R.id.title_view);
		assertTrue(title.isShown());
		assertTrue(activity.findViewById(R.id.timer_type_custom_layout).isShown());
		View back = findText(title, "返回");
		assertEquals(View.VISIBLE, back.getVisibility());
		findText(title, "重复类型");
		// The title's custom view is a TextView that reads the confirm text.
		assertEquals("确定", ((TextView) title.getCustomView()).getText().toString());
		back.performClick();
		// The back item finishes the activity straight away, with no looper turn needed.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void loadingDialogShowsMessageAndDismisses() {
		SHTimerTypeActivity activity = Robolectric.setupActivity(SHTimerTypeActivity.class);
		activity.showProgressDialog("正在保存");
		idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof LoadingDialog);
		assertTrue(dialog.isShowing());
		// The message is searched for in the dialog's whole decor view.
		findText(dialog.getWindow().getDecorView(), "正在保存");
		activity.disProgressDialog();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void homeTabBarSwitchesTabsAndBackReturnsHome() {
		HomeMainActivity activity = Robolectric.setupActivity(HomeMainActivity.class);
		idle();
		TabLayout tabs = (TabLayout) activity.findViewById(R.id.home_tab);
		assertEquals(R.id.tab_device, tabs.getCurrentTabMember().getId());
		assertTrue(activity.findViewById(R.id.tab_device).isSelected());

		activity.findViewById(R.id.tab_self).performClick();
		idle();
		assertEquals(R.id.tab_self, tabs.getCurrentTabMember().getId());
		assertTrue(activity.findViewById(R.id.tab_self).isSelected());
		assertFalse(activity.findViewById(R.id.tab_device).isSelected());
		// Home fragments are tagged with the decimal string of their tab view's id.
		assertTrue(activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.tab_self)).isVisible());
		assertFalse(activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.tab_device)).isVisible());

		// The back key, sent while another tab is shown, is expected to switch to the device tab
		// rather than finish.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
		assertEquals(R.id.tab_device, tabs.getCurrentTabMember().getId());
		assertTrue(activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.tab_device)).isVisible());
	}

	@Test
	public void dialogDemoOpensEachHolderAtEachGravity() {
		DialogMainActivity activity = Robolectric.setupActivity(DialogMainActivity.class);
		idle();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// The three arrays run in parallel: a holder is chosen once, then each button at index g
		// must give gravities[g], making nine dialogs in all.
		int[] holders = { R.id.basic_holder_radio_button, R.id.list_holder_radio_button, R.id.grid_holder_radio_button };
		int[] buttons = { R.id.button_bottom, R.id.button_center, R.id.button_top };
		int[] gravities = { Gravity.BOTTOM, Gravity.CENTER, Gravity.TOP };
		for (int h = 0; h < holders.length; h++) {
			activity.findViewById(holders[h]).performClick();
			for (int g = 0; g < buttons.length; g++) {
				activity.findViewById(buttons[g]).performClick();
				idle();
				Dialog dialog = ShadowDialog.getLatestDialog();
				assertTrue(dialog.isShowing());
				View content = dialog.findViewById(R.id.content_container);
				assertEquals(gravities[g], ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity);
				View holderView = ((android.view.ViewGroup) content).getChildAt(0);
				// Index 0 expects a FrameLayout, 1 a ListView and 2 a GridView, compared by exact
				// class.
				assertEquals(h == 0 ? FrameLayout.class : h == 1 ? ListView.class : GridView.class, holderView.getClass());
				// Clicking the outer container, outside the content, cancels the dialog and
				// triggers its cancel listener's toast.
				dialog.findViewById(R.id.outmost_container).performClick();
				idle();
				assertFalse(dialog.isShowing());
				assertTrue(ShadowToast.showedToast("cancel listener invoked!"));
			}
		}
	}

	@Test
	public void dialogDemoReportsItemAndHeaderFooterClicks() {
		DialogMainActivity activity = Robolectric.setupActivity(DialogMainActivity.class);
		activity.findViewById(R.id.list_holder_radio_button).performClick();
		// Clicks the header and footer options before opening, which the header click later on
		// relies on.
		activity.findViewById(R.id.header).performClick();
		activity.findViewById(R.id.footer).performClick();
		activity.findViewById(R.id.button_bottom).performClick();
		idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		ListView list = (ListView) dialog.findViewById(R.id.list);
		// The ListView shadow builds the item views so getChildAt can return them.
		shadowOf(list).populateItems();
		// Clicks child 1 at position 1; the expected toast names the item the dialog reports for
		// that position.
		list.performItemClick(list.getChildAt(1), 1, 1);
		idle();
		assertFalse(dialog.isShowing());
		assertTrue(ShadowToast.showedToast("模块五clicked"));

		activity.findViewById(R.id.button_center).performClick();
		idle();
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.header_container).performClick();
		assertTrue(ShadowToast.showedToast("Header clicked"));
		// A header click both shows its toast and closes the dialog.
		assertFalse(dialog.isShowing());
		activity.findViewById(R.id.button_top).performClick();
		idle();
		ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm).performClick();
		assertTrue(ShadowToast.showedToast("Confirm button clicked"));
	}

	@Test
	public void memoFilterRejectsEmojiAndLongRemarks() {
		assertTrue(MemoFilter.containsEmoji("客厅\uD83D\uDE00"));
		assertFalse(MemoFilter.containsEmoji("客厅摄像头 1"));
		// The limit sits between these two: 11 characters pass and 12 are too long.
		assertFalse(MemoFilter.isTooLong("12345678901"));
		assertTrue(MemoFilter.isTooLong("123456789012"));
	}

	@Test
	public void aLargeNoisyPhotoIsCompressedAtFallingQuality() throws Exception {
		// Random pixels compress poorly, and the fixed seed 1 makes the same picture on every run.
		int[] pixels = new int[600 * 600];
		Random random = new Random(1);
		for (int i = 0; i < pixels.length; i++)
			pixels[i] = 0xFF000000 | random.nextInt();
		Bitmap photo = Bitmap.createBitmap(pixels, 600, 600, Bitmap.Config.ARGB_8888);
		Bitmap[] compressed = new Bitmap[1];
		// on its own thread, so a compression that never ends fails the test instead of hanging it
		Thread worker = new Thread(() -> compressed[0] = MiscUtils.compressBitmap(photo));
		worker.setDaemon(true);
		worker.start();
		// Waits at most 120 s; if the worker is still running, compressed[0] stays null and the
		// width check throws.
		worker.join(120000);
		// The test expects compression to keep the 600-pixel width.
		assertEquals(600, compressed[0].getWidth());
	}

	private static View findText(View root, String text) {
		View found = find(root, text);
		if (found == null) {
			throw new AssertionError("no view shows " + text);
		}
		return found;
	}

	/**
	 * Checks root first, then its children in order, returning the first exact text match or null.
	 */
	private static View find(View root, String text) {
		if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
			return root;
		}
		if (root instanceof android.view.ViewGroup) {
			android.view.ViewGroup group = (android.view.ViewGroup) root;
			for (int i = 0; i < group.getChildCount(); i++) {
				View found = find(group.getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
