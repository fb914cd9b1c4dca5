package com.cytero.sh.activity;

/**
 * Runnable that opens the gallery picker through the owning listener's activity.
 */
class DelayedUserInfoRunnable implements Runnable {

    final DismissDialogClickListener owner;

    DelayedUserInfoRunnable(DismissDialogClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.pickImageFromGallery();
    }
}
