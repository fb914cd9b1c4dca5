/*
 * Calls pickImageFromGallery on the activity held by its owning click listener.
 */
package com.cytero.sh.activity;

class PickImageRunnable implements Runnable {

    final PickImageClickListener owner;

    PickImageRunnable(PickImageClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.pickImageFromGallery();
    }
}
