/*
 * Calls takePhotoWithCamera on the activity held by its owning TakePhotoClickListener.
 */
package com.cytero.sh.activity;

class TakePhotoRunnable implements Runnable {

    final TakePhotoClickListener owner;

    TakePhotoRunnable(TakePhotoClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.takePhotoWithCamera();
    }
}
