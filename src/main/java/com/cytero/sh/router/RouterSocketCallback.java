/*
 * Events RouterSocketTask sends: onStart and onError on its worker thread, onResult on the main
 * thread.
 */
package com.cytero.sh.router;

public interface RouterSocketCallback {
    void onError(String msg);

    void onResult(byte[] result);

    void onStart();
}
