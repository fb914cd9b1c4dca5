/*
 * Handles bridge calls on behalf of an Activity. SHOW_TITLE sets the activity title, SHOW_PAGER
 * with index 0 opens the login screen, and SHOW_MAP only has its argument count checked. The
 * result is false for unknown types such as SHOW_COUNTER, for wrong argument counts and for
 * numeric pager indexes other than 0.
 */
package com.cytero.sh.js;

import android.app.Activity;
import android.content.Intent;

import com.cytero.sh.activity.LoginActicity;

public class SimpleJSCallback implements LoginOperation.JavascriptWebViewCallback {
    protected static final int PAGER_INDEX_LOGIN = 0;
    protected static final int PAGER_INDEX_MAP = 2;
    protected static final int PAGER_INDEX_MY_VOUCHER = 1;
    private Activity activity;

    public SimpleJSCallback(Activity activity) {
        this.activity = activity;
    }

    /**
     * Parses the index supplied by the page. Only 0 starts an activity, while 1, 2 and any other
     * number return false.
     */
    private boolean showPager(String index) {
        boolean flag = true;
        Integer pagerIndex = null;
        try {
            pagerIndex = Integer.valueOf(index);
        } catch (NumberFormatException e) {
        }
        if (pagerIndex != null) {
            Intent intent = new Intent();
            switch (pagerIndex) {
                case PAGER_INDEX_LOGIN:
                    intent.setClass(this.activity, LoginActicity.class);
                    this.activity.startActivity(intent);
                    break;
                case PAGER_INDEX_MAP:
                    flag = false;
                    break;
                default:
                    flag = false;
                    break;
            }
        }
        return flag;
    }

    @Override
    public boolean onCallback(int type, String... args) {
        boolean flag = true;
        switch (type) {
            case LoginOperation.SHOW_MAP:
                // Requires exactly two arguments, pointId and id.
                if (args.length != 2) {
                    flag = false;
                    break;
                }
                break;
            case LoginOperation.SHOW_PAGER:
                // Exactly one index argument is expected; the result of showPager becomes the
                // callback's result.
                if (args.length == 1) {
                    flag = showPager(args[0]);
                    break;
                }
                flag = false;
                break;
            case LoginOperation.SHOW_TITLE:
                if (args.length == 1) {
                    this.activity.setTitle(args[0]);
                    break;
                }
                flag = false;
                break;
            default:
                flag = false;
                break;
        }
        return flag;
    }
}
