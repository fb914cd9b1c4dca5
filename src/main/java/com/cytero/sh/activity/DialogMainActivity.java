/*
 * Shows demo dialogs built with DialogPlus. onCreate finds the option controls, attaches a
 * listener to each of three buttons and immediately shows a cancelable one-item list dialog.
 * showDialog picks a content holder from a radio id and one of four builder variants from the
 * header and footer flags, passing in fresh listeners and a SimpleAdapter.
 */
package com.cytero.sh.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import com.cytero.app.R;
import com.cytero.sh.adapter.SimpleAdapter;
import com.cytero.sh.widgets.dialogplus.DialogPlus;
import com.cytero.sh.widgets.dialogplus.GridHolder;
import com.cytero.sh.widgets.dialogplus.Holder;
import com.cytero.sh.widgets.dialogplus.ListHolder;
import com.cytero.sh.widgets.dialogplus.OnCancelListener;
import com.cytero.sh.widgets.dialogplus.OnClickListener;
import com.cytero.sh.widgets.dialogplus.OnDismissListener;
import com.cytero.sh.widgets.dialogplus.OnItemClickListener;
import com.cytero.sh.widgets.dialogplus.ViewHolder;

public class DialogMainActivity extends Activity {

    /**
     * Option controls found in onCreate.
     */
    CheckBox headerCheckBox, footerCheckBox, cancelableCheckBox;
    RadioGroup gravityGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        gravityGroup = (RadioGroup) findViewById(R.id.gravity);
        headerCheckBox = (CheckBox) findViewById(R.id.header);
        footerCheckBox = (CheckBox) findViewById(R.id.footer);
        cancelableCheckBox = (CheckBox) findViewById(R.id.cancelable);

        // Each button gets its own listener instance, which is given this activity.
        findViewById(R.id.button_bottom).setOnClickListener(new BottomGravityClickListener(this));

        findViewById(R.id.button_center).setOnClickListener(new CenterGravityClickListener(this));

        findViewById(R.id.button_top).setOnClickListener(new TopGravityClickListener(this));


        getLayoutInflater().inflate(R.layout.content, null);
        // Shown as soon as the activity is created: a single-item list that can be cancelled, with
        // dismiss, cancel and back-press listeners.
        DialogPlus dialogPlus = DialogPlus.newDialog(this)
                .setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new String[]{"asdfa"}))
                .setCancelable(true).setOnDismissListener(new NoOpDismissListener(this))
                .setOnCancelListener(new DialogCancelListener(this))
                .setOnBackPressListener(new DialogBackPressListener(this))
                .create();
        dialogPlus.show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * The basic radio id gives a ViewHolder with content_view, the list radio id gives a
     * ListHolder, and any other id gives GridHolder(3). isGrid is passed to SimpleAdapter, so the
     * adapter matches the grid holder.
     */
    final void showDialog(int id, int gravity, boolean hasHeader, boolean hasFooter, boolean isExpanded) {
        Holder holder;
        boolean isGrid = false;
        switch (id) {
            case R.id.basic_holder_radio_button:
                holder = new ViewHolder(R.layout.content_view);
                break;
            case R.id.list_holder_radio_button:
                holder = new ListHolder();
                break;
            default:
                holder = new GridHolder(3);
                isGrid = true;
                break;

        }

        // New listener objects are made on each call and shared by whichever variant runs.
        OnClickListener clickListener = new DialogClickListener(this);
        OnItemClickListener itemClickListener = new DialogItemClickListener(this);
        OnDismissListener dismissListener = new DialogDismissListener(this);
        OnCancelListener cancelListener = new CancelToastListener(this);

        SimpleAdapter adapter = new SimpleAdapter(this, isGrid);

        // Each of the four header and footer combinations has its own builder method; only the
        // variant without either takes no click listener.
        if (hasHeader && hasFooter) {
            showWithHeaderAndFooter(holder, gravity, adapter, clickListener, itemClickListener,
                    dismissListener, cancelListener, isExpanded);
        } else if (hasHeader && !hasFooter) {
            showWithHeader(holder, gravity, adapter, clickListener, itemClickListener,
                    dismissListener, cancelListener, isExpanded);
        } else if (!hasHeader && hasFooter) {
            showWithFooter(holder, gravity, adapter, clickListener, itemClickListener,
                    dismissListener, cancelListener, isExpanded);
        } else {
            showWithoutHeaderAndFooter(holder, gravity, adapter, itemClickListener, dismissListener,
                    cancelListener, isExpanded);
        }

    }

    /**
     * with header and footer
     */
    private void showWithHeaderAndFooter(Holder holder, int gravity, BaseAdapter adapter, OnClickListener clickListener,
                           OnItemClickListener itemClickListener, OnDismissListener dismissListener, OnCancelListener cancelListener, boolean isExpanded) {
        // Only this variant sets the content height to WRAP_CONTENT; all four are cancelable and
        // honour gravity and isExpanded.
        DialogPlus.newDialog(this).setContentHolder(holder)
                .setHeader(R.layout.header).setFooter(R.layout.footer)
                .setCancelable(true).setGravity(gravity)
                .setAdapter(adapter)
                .setOnClickListener(clickListener)
                .setOnItemClickListener(itemClickListener)
                .setOnDismissListener(dismissListener)
                .setExpanded(isExpanded)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnCancelListener(cancelListener).create().show();
    }

    /**
     * without header and footer
     */
    private void showWithoutHeaderAndFooter(Holder holder, int gravity, BaseAdapter adapter,
                                    OnItemClickListener itemClickListener, OnDismissListener dismissListener, OnCancelListener cancelListener, boolean isExpanded) {
        // Sets no header, footer or click listener, so only item clicks, dismiss and cancel are
        // reported.
        DialogPlus.newDialog(this).setContentHolder(holder)
                .setGravity(gravity)
                .setAdapter(adapter)
                .setOnItemClickListener(itemClickListener)
                .setOnDismissListener(dismissListener)
                .setOnCancelListener(cancelListener)
                .setExpanded(isExpanded)
                .setCancelable(true).create().show();
    }

    /**
     * with header
     */
    private void showWithHeader(Holder holder, int gravity, BaseAdapter adapter,
                                      OnClickListener clickListener, OnItemClickListener itemClickListener, OnDismissListener dismissListener, OnCancelListener cancelListener, boolean isExpanded) {
        // Same as the header-and-footer variant without the footer and without the explicit
        // content height.
        DialogPlus.newDialog(this).setContentHolder(holder)
                .setHeader(R.layout.header)
                .setCancelable(true).setGravity(gravity)
                .setAdapter(adapter)
                .setOnClickListener(clickListener)
                .setOnItemClickListener(itemClickListener)
                .setOnDismissListener(dismissListener)
                .setOnCancelListener(cancelListener)
                .setExpanded(isExpanded).create().show();
    }

    /**
     * with footer
     */
    private void showWithFooter(Holder holder, int gravity, BaseAdapter adapter,
                                       OnClickListener clickListener, OnItemClickListener itemClickListener, OnDismissListener dismissListener, OnCancelListener cancelListener, boolean isExpanded) {
        // Same as the header-and-footer variant without the header and without the explicit
        // content height.
        DialogPlus.newDialog(this).setContentHolder(holder)
                .setFooter(R.layout.footer)
                .setCancelable(true).setGravity(gravity)
                .setAdapter(adapter)
                .setOnClickListener(clickListener)
                .setOnItemClickListener(itemClickListener)
                .setOnDismissListener(dismissListener)
                .setOnCancelListener(cancelListener)
                .setExpanded(isExpanded).create().show();

    }
}
