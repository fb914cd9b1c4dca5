/*
 * Adapts an AppDialogFragment to DialogFactory for the dialog listeners. The target is the
 * fragment's target fragment and the context is its activity. Either can be null, and the
 * listeners check for that before calling back.
 */
package com.cytero.sh.util;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

class FragmentDialogHost extends DialogFactory {

    final AppDialogFragment fragment;

    FragmentDialogHost(AppDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object getTarget() {
        return getFragment();
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    public FragmentActivity getActivity() {
        return fragment.getActivity();
    }

    public Fragment getFragment() {
        return fragment.getTargetFragment();
    }
}
